package com.welsabex.app.read.model

import app.reader.core.data.read.ReadBookParams

/** A snapshot of a reading position, to go back to it later. */
class ReadBookProgress(book: ReadBookParams) {
    /**
     * Both values are read once at construction, so later reading does not move them.
     */
    val durChapterIndex = book.durChapterIndex
    val durChapterPos = book.durChapterPos
}
