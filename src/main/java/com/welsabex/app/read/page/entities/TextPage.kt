package com.welsabex.app.read.page.entities

import com.welsabex.app.read.page.entities.column.CommentColumn

/** One page of a chapter; chapterPosition is the index of its first character in the chapter. */
class TextPage(val index: Int, val lines: List<TextLine>, val chapterPosition: Int) {
    /** The index of the page's chapter in the book's chapter list. */
    var chapterIndex = 0
    /**
     * Joined with nothing between lines, since a wrapped line keeps its own trailing space.
     */
    val text: String get() = lines.joinToString("") { it.text }
    val charSize: Int get() = lines.sumOf { it.charSize }
    /**
     * An out-of-range index gives the first or last line; on a page with no lines, coerceIn(0, -1)
     * throws.
     */
    fun getLine(index: Int): TextLine = lines[index.coerceIn(0, lines.size - 1)]
    val allCommentColumns: List<CommentColumn> get() = lines.mapNotNull { it.commentColumn }
}
