package com.welsabex.app.read.page

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welsabex.app.databinding.ViewBookPageBinding
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.page.entities.TextPage
import com.welsabex.app.read.page.entities.TextPos

/** One page on screen: the chapter title above, the text, the page number below. */
class PageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    val contentTextView: ContentTextView get() = binding.contentText
    val textPage: TextPage get() = contentTextView.textPage
    val headerHeight: Int get() = binding.headerLayout.height
    val selectStartPos: TextPos get() = contentTextView.selectStart
    val selectedText: String get() = contentTextView.selectedText

    init {
        // Colours are applied once at construction; later changes to the style need another
        // upStyle call.
        upStyle()
    }

    fun setContent(page: TextPage, title: String?, pageCount: Int) {
        contentTextView.textPage = page
        binding.headerLeft.text = title
        // The page number is one-based, for example "3/12". The footer is left blank when the page
        // count is unknown (0).
        binding.footerRight.text = if (pageCount > 0) "${page.index + 1}/$pageCount" else ""
    }

    /** The page shown (0), or the one after (1) or before (-1) it. */
    fun relativePage(relativePagePos: Int): TextPage = when (relativePagePos) {
        0 -> textPage
        // Requires this view to sit directly in a ReadView; any other parent makes the cast throw.
        1 -> (parent as ReadView).pageFactory.nextPage
        else -> (parent as ReadView).pageFactory.prevPage
    }

    /** Selects the character under a point of this page, in the page's coordinates. */
    fun selectText(x: Float, y: Float) = contentTextView.selectText(x - contentTextView.left, y - contentTextView.top)

    /** A tap on a paragraph's comment count, in the page's coordinates. */
    fun click(x: Float, y: Float) = contentTextView.click(x - contentTextView.left, y - contentTextView.top)

    /** Moves the selection's start to a point on the screen. */
    fun selectStartMove(rawX: Float, rawY: Float) = onScreen(rawX, rawY, contentTextView::selectStartMove)

    /** Moves the selection's end to a point on the screen. */
    fun selectEndMove(rawX: Float, rawY: Float) = onScreen(rawX, rawY, contentTextView::selectEndMove)

    /**
     * Converts raw screen coordinates into the text view's coordinates. For example, a touch at
     * (500, 900) with the view at (40, 120) on screen becomes (460, 780).
     */
    private fun onScreen(rawX: Float, rawY: Float, block: (Float, Float) -> Unit) {
        val location = IntArray(2)
        contentTextView.getLocationOnScreen(location)
        block(rawX - location[0], rawY - location[1])
    }

    fun selectedTop(): Int = contentTextView.selectedTop()

    fun cancelSelect() = contentTextView.cancelSelect()

    fun upStyle() {
        val config = ReadBookConfig.getConfig()
        // curBg already follows night mode, so this call also recolours the page for it.
        setBackgroundColor(Color.parseColor(config.curBg))
        listOf(binding.headerLeft, binding.footerRight).forEach { it.setTextColor(config.tipColor) }
        contentTextView.invalidate()
    }
}
