package com.welsabex.app.book

import app.book.ChapterItem
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

/**
 * Fetches the page's book again and hands it to the page. A load the state layout asked for
 * shows the content, or the error page when it fails; otherwise a failure is only toasted.
 */
internal suspend fun loadBookAsync(fromStateLayout: Boolean, fragment: BookDetail2Fragment, runnable: Runnable?) {
    try {
        val book = RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().also {
            it.tId = UserModule.userId()
            it.bookId = fragment.mBook!!.bookId
        })
        fragment.mBook = book
        if (fromStateLayout) fragment.binding?.stateLayout?.showContent()
        runnable?.run()
    } catch (e: CancellationException) {
        // not an error
    } catch (e: Exception) {
        e.printStackTrace()
        if (fromStateLayout) fragment.binding?.stateLayout?.showError() else ToastUtils.toastApiError(fragment.requireActivity(), e)
    }
}

/** One page of 99 chapters from offset on, each with its place in the book, and whether more follow. */
internal suspend fun loadChaptersAsync(offset: Int, onNext: Consumer<Pair<List<ChapterItem>, Boolean>>,
                                       onError: Consumer<Throwable>, fragment: BookDetail2Fragment) {
    try {
        val res = RetrofitProvider.create(OasisCApi::class.java).getBookChapterList(GetBookChapterListReq().also {
            it.tId = UserModule.userId()
            it.offset = offset
            it.size = 99
            it.bookId = fragment.mBook!!.bookId
        })
        onNext.accept(Pair(res.chapters.mapIndexed { index, chapter -> ChapterItem(chapter, offset + index) }, res.hasMore))
    } catch (e: CancellationException) {
        // not an error
    } catch (e: Exception) {
        e.printStackTrace()
        onError.accept(e)
    }
}
