/*
 * Drives the reader's controller directly, without an activity. It opens book 101 at chapter
 * 10101, turns pages with a TextPageFactory until the next chapter, then resets the controller and
 * reopens it at the saved paragraph and offset, expecting the same page. ReadBookController is
 * shared static state, so its callBack must be set before readChapter. Each readChapter is
 * followed by a wait on curTextChapter before the chapter is read. Only loadChapterList does work
 * in the callback: it feeds the controller the server's chapter list.
 */
package com.welsabex.app.read

import app.reader.core.data.read.ReadBookParams
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.read.model.ChapterViewData
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.entities.TextChapter
import com.welsabex.app.read.page.provider.ChapterProvider
import com.welsabex.app.read.page.provider.TextPageFactory
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.*

/** A chapter's lines are fetched and paged, pages turn into the next chapter, and the book reopens on the same page. */
@RunWith(RobolectricTestRunner::class)
class ReadChapterTest {
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
    }

    // A getter, so each use builds a fresh proxy from RetrofitProvider.
    private val api get() = RetrofitProvider.create(OasisCApi::class.java)

    @Test
    fun pagesTurnAcrossTheChapterBoundaryAndTheBookReopensThere() {
        // A small view size makes the chapter span several pages, which the pageSize > 1 check
        // below relies on.
        ChapterProvider.upViewSize(300, 200)
        val book = runBlocking { api.getBookById(GetBookByIdReq().apply { tId = UserModule.userId(); bookId = 101 }) }
        ReadBookController.callBack = object : ReadBookController.ReadBookControllerCallback {
            override fun pageChanged() {}
            override fun notifyBookChanged() {}
            override fun contentLoadFinish() {}
            override fun upPageAnim() {}
            override fun upMenuView() {}
            override fun contentLoadFailure(throwable: Throwable) {}
            override fun onCurrentChapterChanged(oldChapter: TextChapter?, newChapter: TextChapter?) {}
            override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {}
            override fun loadChapterList(book: ReadBookParams, onAllChapters: Consumer<List<ChapterViewData>>?) {
                val list = runBlocking { api.getBookChapterList(GetBookChapterListReq().apply { tId = UserModule.userId(); bookId = 101; size = 99 }) }
                // Each chapter is wrapped with its position in the returned list, so index 0 is
                // the first chapter the server sent.
                onAllChapters?.accept(list.chapters.mapIndexed { i, c -> ChapterViewData(c, i) })
            }
        }
        ReadBookController.readChapter(ReadBookParams(book), 10101)
        waitFor { ReadBookController.curTextChapter != null }
        val first = ReadBookController.curTextChapter!!
        assertTrue(first.pageSize > 1)

        val pages = TextPageFactory()
        // From page 0, pageSize - 1 moves reach the last page, and move number pageSize crosses
        // into chapter 10102 at page 0; every move must succeed.
        repeat(first.pageSize) { assertTrue(pages.moveToNext(true)) }
        waitFor { ReadBookController.curTextChapter != null }
        assertEquals(10102L, ReadBookController.curTextChapter!!.chapter.chapter.id)
        // One more move from page 0 of 10102 lands on page 1, the index checked next.
        assertTrue(pages.moveToNext(true))
        val page = ReadBookController.durPageIndex
        assertEquals(1, page)

        // The progress as the reader keeps it: the first paragraph on the page and the offset after the title.
        val chapter = ReadBookController.curTextChapter!!
        // Lines whose paraId is not positive are passed over, so the first counted paragraph on
        // the page is kept.
        val paragraph = pages.curPage.lines.first { it.paraId > 0 }.paraId
        // If 480 characters are read up to page 1 and the chapter name is 12 characters long, the
        // saved offset is 468.
        val offset = chapter.getReadLength(page) - chapter.chapter.chapter.name.length
        // Resetting drops the chapter already held, so the reopen below has to find the page from
        // the paragraph and offset alone.
        ReadBookController.resetData(ReadBookParams(book))
        ReadBookController.readChapter(ReadBookParams(book), 10102, paragraph, offset)
        waitFor { ReadBookController.curTextChapter != null }
        assertEquals(10102L, ReadBookController.curTextChapter!!.chapter.chapter.id)
        assertEquals(page, ReadBookController.durPageIndex)
    }
}
