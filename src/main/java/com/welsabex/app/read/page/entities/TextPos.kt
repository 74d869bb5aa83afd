package com.welsabex.app.read.page.entities

/** A character on screen: the page relative to the current one, the line on that page, the character in the line. */
class TextPos(var relativePagePos: Int, var lineIndex: Int, var charIndex: Int) : Comparable<TextPos> {
    fun upData(lineIndex: Int, charIndex: Int) {
        this.lineIndex = lineIndex
        this.charIndex = charIndex
    }

    /**
     * Orders by page, then line, then character, so positions sort in reading order.
     */
    override fun compareTo(other: TextPos): Int =
        compareValuesBy(this, other, { it.relativePagePos }, { it.lineIndex }, { it.charIndex })
}
