package com.welsabex.app.read.page.entities

import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.welsabex.app.read.model.ChapterViewData
import com.welsabex.app.read.page.provider.ChapterProvider

/**
 * A chapter laid out into pages for the reader's current size and style. Positions count the
 * characters of the title and then of each paragraph, the way reading progress is kept.
 */
class TextChapter(
    val book: Book,
    val chapter: ChapterViewData,
    paras: List<ChapterLine>,
    paraCommentCounts: Map<Int, Int>
) {
    /**
     * Each page is stamped with this chapter's index, which ContentTextView uses to find the
     * chapter for comments.
     */
    val pages: List<TextPage> = ChapterProvider.layoutPages(chapter.chapter.name.orEmpty(), paras, paraCommentCounts)
        .onEach { it.chapterIndex = chapter.index }
    val pageSize: Int get() = pages.size
    /**
     * Needs at least one page; with none, coerceIn(0, -1) throws.
     */
    val lastReadLength: Int get() = getReadLength(pages.size - 1)

    fun page(index: Int): TextPage? = pages.getOrNull(index)

    /** The position of the first character of a page; past the end, of the last page. */
    fun getReadLength(pageIndex: Int): Int = pages[pageIndex.coerceIn(0, pages.size - 1)].chapterPosition

    /** The page that holds the character at a position; past the end, the last page. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        // For example, with pages starting at 0, 420 and 860, position 500 is on page 1. A
        // position before the first page's start gives 0.
        val index = pages.indexOfLast { it.chapterPosition <= charIndex }
        return index.coerceAtLeast(0)
    }

    /** The start of the page after the one holding a position, or -1 on the last page. */
    fun getNextPageLength(charIndex: Int): Int = pages.getOrNull(getPageIndexByCharIndex(charIndex) + 1)?.chapterPosition ?: -1

    /** The start of the page before the one holding a position, or -1 on the first page. */
    fun getPrevPageLength(charIndex: Int): Int = pages.getOrNull(getPageIndexByCharIndex(charIndex) - 1)?.chapterPosition ?: -1
}
