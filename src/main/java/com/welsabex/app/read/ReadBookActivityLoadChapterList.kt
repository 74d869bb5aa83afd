/*
 * Fetches a book's whole chapter list page by page and numbers each chapter by its position in the
 * combined list. On success the optional success consumer gets the list as ChapterViewData, and
 * mPendingChapters gets the ChapterItems. On failure mPendingChapters gets the exception, an API
 * error toast is shown and resetReadingTask runs. Cancellation exits without either path.
 */
package com.welsabex.app.read

import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import app.book.ChapterItem
import com.welsabex.app.read.model.ChapterViewData
import app.util.ToastUtils
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

internal suspend fun ReadBookActivity.loadChapterList(success: Consumer<List<ChapterViewData>>?) {
    try {
        val data = arrayListOf<ChapterItem>()
        var times = 0
        // Pages of 99 chapters are requested until the server reports no more.
        while (true) {
            val response = RetrofitProvider.create(OasisCApi::class.java)
                .getBookChapterList(GetBookChapterListReq().apply {
                    this.tId = UserModule.userId()
                    this.bookId = mBook.bookId
                    this.size = 99
                    // The offset steps by the page size: 0, then 99, then 198.
                    this.offset = times * 99
                    this.reverse = 0
                })
            times++

            response.chapters.forEach {
                // The count before adding is a zero-based running index, so after a first page of
                // 99 the next chapter gets 99.
                data += ChapterItem(it, data.count())
            }

            // The chapters of the page that reports hasMore false are still kept before the loop
            // ends.
            if (!response.hasMore) {
                break
            }
        }

        success?.accept(data.map { ChapterViewData(it.chapter, it.readIdx) })
        mPendingChapters?.accept(data)
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        e.printStackTrace()
        mPendingChapters?.accept(e)
        ToastUtils.toastApiError(this@loadChapterList, e)
        resetReadingTask()
    }
}
