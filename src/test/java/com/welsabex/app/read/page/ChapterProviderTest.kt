/*
 * Lays out one chapter in a 480 by 640 view and checks its paging. The title and all paragraph
 * text survive in order across several pages, and character offsets find the page holding them.
 * Page-length steps stop at both ends, and a paragraph's comment count reaches its column.
 */
package com.welsabex.app.read.page

import com.app.base.kv.KVUtils
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.welsabex.app.read.model.ChapterViewData
import com.welsabex.app.read.page.entities.TextChapter
import com.welsabex.app.read.page.provider.ChapterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChapterProviderTest {
    @Test
    fun chapterIsPagedWithoutLosingTextAndPositionsFindTheirPage() {
        KVUtils.init(RuntimeEnvironment.getApplication().filesDir.path)
        // The view size is set before the chapter is built and paged.
        ChapterProvider.upViewSize(480, 640)
        val paras = (1..30).map { i -> ChapterLine().apply { pid = i; content = "Paragraph $i goes on. ".repeat(8) } }
        // The map gives paragraph 3 a comment count of 7, which the last assertion finds on that
        // paragraph's column.
        val chapter = TextChapter(Book(), ChapterViewData(Chapter().apply { name = "Chapter 1" }, 0), paras, mapOf(3 to 7))

        assertTrue(chapter.pageSize > 1)
        assertEquals("Chapter 1" + paras.joinToString("") { it.content }, chapter.pages.joinToString("") { it.text })
        // Reading progress counts the title, then the paragraphs before the one read.
        val start21 = "Chapter 1".length + paras.take(20).sumOf { it.content.length }
        assertTrue(chapter.pages[chapter.getPageIndexByCharIndex(start21)].lines.any { it.paraId == 21 })
        // There is no next page after the last read position and no previous page before 0; both
        // cases give -1.
        assertEquals(-1, chapter.getNextPageLength(chapter.lastReadLength))
        assertEquals(-1, chapter.getPrevPageLength(0))
        // Stepping forward from offset 0 lands on the read length of page index 1.
        assertEquals(chapter.getReadLength(1), chapter.getNextPageLength(0))
        assertEquals(7, chapter.pages.flatMap { it.allCommentColumns }.first { it.paraId == 3 }.count)
    }
}
