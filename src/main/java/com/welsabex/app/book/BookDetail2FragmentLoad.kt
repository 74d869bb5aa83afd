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
 * Fetches the fragment's book and hands it to [BookDetail2Fragment.mBook], which renders it; then
 * runs [runnable]. With [fromStateLayout] the state layout shows the loading and error states.
 */
internal suspend fun loadBookAsync(fromStateLayout: Boolean, fragment: BookDetail2Fragment, runnable: Runnable?) {
    // A book handed over complete is not fetched again.
    if (!fragment.mReloadBook) return
    try {
        // Only the state layout form shows progress. Otherwise the screen stays as it is while
        // loading.
        if (fromStateLayout) fragment.binding?.stateLayout?.showLoading()
        val book = RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().also {
            it.tId = UserModule.userId()
            it.bookId = fragment.mBookId
        })
        // The book is set before showContent, so the content shown is the fetched book.
        fragment.mBook = book
        if (fromStateLayout) fragment.binding?.stateLayout?.showContent()
        // The runnable runs only after a successful load. It is skipped on failure and on
        // cancellation.
        runnable?.run()
    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (e: Exception) {
        e.printStackTrace()
        // Errors go to the state layout when it shows the loading, and to a toast otherwise.
        if (fromStateLayout) fragment.binding?.stateLayout?.showError()
        else ToastUtils.toastApiError(fragment.requireActivity(), e)
    }
}

/** Fetches the page of 99 chapters at [offset]; [onNext] gets them and whether more follow. */
internal suspend fun loadChaptersAsync(
    offset: Int, onNext: Consumer<Pair<List<ChapterItem>, Boolean>>,
    onError: Consumer<Throwable>, fragment: BookDetail2Fragment
) {
    try {
        val res = RetrofitProvider.create(OasisCApi::class.java).getBookChapterList(
            GetBookChapterListReq().also {
                it.tId = UserModule.userId()
                it.offset = offset
                it.size = 99
                it.bookId = fragment.mBookId
                it.reverse = 0
            }
        )
        // Positions count on from offset, so in the page at offset 99 the first chapter gets
        // position 99.
        onNext.accept(Pair(res.chapters.mapIndexed { index, chapter -> ChapterItem(chapter, offset + index) }, res.hasMore))
    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (e: Exception) {
        e.printStackTrace()
        // A cancelled load reaches neither onNext nor onError.
        onError.accept(e)
    }
}
