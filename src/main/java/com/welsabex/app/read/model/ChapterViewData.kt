package com.welsabex.app.read.model

import com.teltavik.tars.idl.generated.novel.Chapter

/** A chapter of the book being read and its index in the book's chapter list. */
data class ChapterViewData(val chapter: Chapter, val index: Int) {
    /**
     * get() and info() both return the same chapter.
     */
    fun get(): Chapter = chapter

    fun info(): Chapter = chapter
}
