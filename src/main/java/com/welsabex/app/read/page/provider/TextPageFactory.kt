package com.welsabex.app.read.page.provider

import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.entities.TextPage

/** The pages around the reading position, and turning to the next or previous one across chapter boundaries. */
class TextPageFactory {
    /**
     * Stands in wherever no chapter is loaded, so the page getters never return null.
     */
    private val emptyPage = TextPage(0, emptyList(), 0)

    fun hasPrev(): Boolean = ReadBookController.durChapterIndex > 0 || ReadBookController.durPageIndex > 0

    /**
     * With no current chapter the page test becomes durPageIndex < -1, so only a later chapter
     * counts.
     */
    fun hasNext(): Boolean = ReadBookController.durChapterIndex < ReadBookController.chapterSize - 1 ||
        ReadBookController.durPageIndex < (ReadBookController.curTextChapter?.pageSize ?: 0) - 1

    /** The next page of this chapter, else the first of the next chapter. */
    fun moveToNext(upContent: Boolean): Boolean =
        hasNext() && (ReadBookController.moveToNextPage() || ReadBookController.moveToNextChapter(upContent))

    /** The previous page of this chapter, else the last of the previous chapter. */
    fun moveToPrev(upContent: Boolean): Boolean =
        hasPrev() && (ReadBookController.moveToPrevPage() || ReadBookController.moveToPrevChapter(upContent))

    val curPage: TextPage
        get() = ReadBookController.curTextChapter?.page(ReadBookController.durPageIndex) ?: emptyPage

    /**
     * When the current chapter gives null for the following index, this falls back to the next
     * chapter's first page.
     */
    val nextPage: TextPage
        get() = ReadBookController.curTextChapter?.page(ReadBookController.durPageIndex + 1)
            ?: ReadBookController.nextTextChapter?.page(0) ?: emptyPage

    /**
     * Mirrors nextPage: the previous chapter's last page when the current chapter gives none
     * before this one.
     */
    val prevPage: TextPage
        get() = ReadBookController.curTextChapter?.page(ReadBookController.durPageIndex - 1)
            ?: ReadBookController.prevTextChapter?.let { it.page(it.pageSize - 1) } ?: emptyPage
}
