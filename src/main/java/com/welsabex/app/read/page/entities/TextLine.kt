package com.welsabex.app.read.page.entities

import com.welsabex.app.read.page.entities.column.CommentColumn

/**
 * One laid-out line: its text, the paragraph it belongs to (-1 for the title), its place in the
 * chapter's characters and its vertical position on the page.
 */
class TextLine(
    val text: String,
    val paraId: Int,
    val chapterPosition: Int,
    val lineTop: Float,
    val lineBase: Float,
    val lineBottom: Float,
    val isTitle: Boolean,
    val commentColumn: CommentColumn? = null
) {
    /**
     * Counted in UTF-16 units, the same unit chapterPosition counts, so chapterPosition plus
     * charSize is the next line's chapterPosition.
     */
    val charSize: Int get() = text.length
}
