/*
 * Renders one laid-out page of reader text and handles selection and comment-count taps on it.
 * ChapterProvider supplies the paddings and paints and is told this view's size on every change.
 * Line positions in TextPage are measured from the padded top. Touch handling calls selectText
 * first, then selectStartMove or selectEndMove. Each selection change reports the handle positions
 * to the hosting context through CallBack, when that context implements it. Assigning a new
 * textPage drops any selection.
 */
package com.welsabex.app.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.entities.TextLine
import com.welsabex.app.read.page.entities.TextPage
import com.welsabex.app.read.page.entities.TextPos
import com.welsabex.app.read.page.provider.ChapterProvider

/**
 * Draws the lines of one page, and after a paragraph's last line its comment count; keeps the
 * selected characters (from [selectStart] to [selectEnd], lineIndex -1 when none) and the
 * highlighted paragraph.
 */
class ContentTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var textPage: TextPage = TextPage(0, emptyList(), 0)
        set(value) {
            field = value
            // Only the start's lineIndex is reset, because hasSelection reads that field alone.
            // selectEnd keeps its old values until the next selectText sets both ends.
            selectStart.lineIndex = -1
            invalidate()
        }
    val selectStart = TextPos(0, -1, 0)
    val selectEnd = TextPos(0, -1, 0)
    var highlightParaId: Int? = null
        set(value) {
            field = value
            invalidate()
        }
    private val selectPaint = Paint().apply { color = Color.argb(80, 63, 127, 191) }
    private val commentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(202, 44, 84); textAlign = Paint.Align.CENTER }
    /**
     * Null when the context does not implement CallBack, and every call made through it is then
     * skipped.
     */
    private val callBack get() = context as? CallBack

    val hasSelection: Boolean get() = selectStart.lineIndex >= 0

    val selectedText: String
        get() = if (!hasSelection) "" else (selectStart.lineIndex..selectEnd.lineIndex).joinToString("") { i ->
            val text = textPage.lines[i].text
            val breakBefore = i > selectStart.lineIndex && textPage.lines[i - 1].paraId != textPage.lines[i].paraId
            (if (breakBefore) "\n" else "") + text.substring(if (i == selectStart.lineIndex) selectStart.charIndex else 0,
                if (i == selectEnd.lineIndex) selectEnd.charIndex + 1 else text.length)
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps ChapterProvider's view size in step with this view's, since the paddings and
        // paints used in onDraw come from it.
        ChapterProvider.upViewSize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat()
        textPage.lines.forEachIndexed { index, line ->
            val paint = paint(line)
            if (line.paraId == highlightParaId) {
                // The highlight box spans the measured width of the line's text, not the whole
                // view width.
                canvas.drawRect(left, top + line.lineTop, left + paint.measureText(line.text), top + line.lineBottom, selectPaint)
            }
            if (hasSelection && index in selectStart.lineIndex..selectEnd.lineIndex) {
                val start = if (index == selectStart.lineIndex) selectStart.charIndex else 0
                // selectEnd.charIndex is inclusive, hence +1. An end at char 3 of "abcdef",
                // starting from 0, shades "abcd".
                val end = if (index == selectEnd.lineIndex) selectEnd.charIndex + 1 else line.text.length
                canvas.drawRect(charLeft(line, start), top + line.lineTop, charLeft(line, end), top + line.lineBottom, selectPaint)
            }
            // Text is drawn after the translucent boxes so it sits on top of them.
            canvas.drawText(line.text, left, top + line.lineBase, paint)
            line.commentColumn?.takeIf { it.count > 0 }?.let {
                // The count is drawn at 70% of the body size, so 20 px text gives a 14 px count.
                // It is centred between the column's start and end because commentPaint aligns to
                // the centre.
                commentPaint.textSize = ChapterProvider.contentPaint.textSize * 0.7f
                canvas.drawText(it.count.toString(), left + (it.start + it.end) / 2, top + line.lineBase, commentPaint)
            }
        }
    }

    private fun paint(line: TextLine) = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint

    private fun charLeft(line: TextLine, index: Int) = ChapterProvider.paddingLeft + paint(line).measureText(line.text, 0, index)

    /** The line at a height of this view: the first whose bottom lies below it, else the last; -1 on an empty page. */
    private fun lineAt(y: Float): Int {
        val index = textPage.lines.indexOfFirst { y < ChapterProvider.paddingTop + it.lineBottom }
        // A y below the last line's bottom yields the last line. On a page with no lines, size - 1
        // gives -1.
        return if (index < 0) textPage.lines.size - 1 else index
    }

    /** The character of a line under a horizontal position. */
    private fun charAt(line: TextLine, x: Float): Int {
        var index = 0
        // Walks forward while the next character's left edge is at or before x, so an x inside a
        // character picks that character. An x left of the text gives 0 and an x past the end
        // gives the last index. Each step measures from the line start, so work grows with line
        // length.
        while (index < line.text.length - 1 && charLeft(line, index + 1) <= x) index++
        return index
    }

    /** A tap on a paragraph's comment count opens its comments; false when the tap is elsewhere. */
    fun click(x: Float, y: Float): Boolean {
        val line = textPage.lines.getOrNull(lineAt(y)) ?: return false
        val column = line.commentColumn ?: return false
        // The column's start and end are relative to the padded left, so the tap is compared after
        // adding paddingLeft.
        if (x < ChapterProvider.paddingLeft + column.start || x > ChapterProvider.paddingLeft + column.end) return false
        // A chapterIndex outside ReadBookController's chapter list makes the tap count as missed
        // instead of throwing.
        val chapter = ReadBookController.allChapters().getOrNull(textPage.chapterIndex) ?: return false
        callBack?.onOpenComments(chapter.chapter.id, column.paraId)
        return true
    }

    /** Selects the character under a point of this view; false on an empty page. */
    fun selectText(x: Float, y: Float): Boolean {
        val lineIndex = lineAt(y)
        if (lineIndex < 0 || textPage.lines[lineIndex].text.isEmpty()) return false
        val charIndex = charAt(textPage.lines[lineIndex], x)
        selectStart.upData(lineIndex, charIndex)
        selectEnd.upData(lineIndex, charIndex)
        upSelection()
        return true
    }

    /** Moves the start of the selection to a point of this view, never past its end. */
    fun selectStartMove(x: Float, y: Float) {
        if (!hasSelection) return
        val lineIndex = lineAt(y)
        val pos = TextPos(0, lineIndex, charAt(textPage.lines[lineIndex], x))
        // TextPos comparison orders positions by line, then character. A start past the end is
        // refused, but upSelection still runs and re-reports the unchanged handles.
        if (pos <= selectEnd) selectStart.upData(pos.lineIndex, pos.charIndex)
        upSelection()
    }

    /** Moves the end of the selection to a point of this view, never before its start. */
    fun selectEndMove(x: Float, y: Float) {
        if (!hasSelection) return
        val lineIndex = lineAt(y)
        val pos = TextPos(0, lineIndex, charAt(textPage.lines[lineIndex], x))
        // An empty line is refused as the end, since its charIndex would point at no character.
        if (pos >= selectStart && textPage.lines[lineIndex].text.isNotEmpty()) selectEnd.upData(pos.lineIndex, pos.charIndex)
        upSelection()
    }

    /** The top of the selection's first line, in the reading area. */
    fun selectedTop(): Int = if (!hasSelection) 0 else (top + ChapterProvider.paddingTop + textPage.lines[selectStart.lineIndex].lineTop).toInt()

    /**
     * Clears only the start's lineIndex, which is enough for hasSelection to turn false. The host
     * is told only when there was a selection.
     */
    fun cancelSelect() {
        if (!hasSelection) return
        selectStart.lineIndex = -1
        invalidate()
        callBack?.onCancelSelect()
    }

    /**
     * Must be called only while a selection exists, because it indexes lines by the selection's
     * line numbers.
     */
    private fun upSelection() {
        invalidate()
        val startLine = textPage.lines[selectStart.lineIndex]
        val endLine = textPage.lines[selectEnd.lineIndex]
        val textTop = top + ChapterProvider.paddingTop
        callBack?.upSelectedStart(left + charLeft(startLine, selectStart.charIndex), textTop + startLine.lineBottom, textTop + startLine.lineTop)
        // The end handle sits at the right edge of the last selected character, hence +1.
        callBack?.upSelectedEnd(left + charLeft(endLine, selectEnd.charIndex + 1), textTop + endLine.lineBottom)
    }

    /** What the page text asks of the screen it is shown in. */
    interface CallBack {
        val headerHeight: Int
        val isScroll: Boolean
        fun onImageLongPress(x: Float, y: Float, src: String)
        fun onOpenComments(chapterId: Long, paragraph: Int)
        fun onCancelSelect()
        fun upSelectedStart(x: Float, y: Float, top: Float)
        fun upSelectedEnd(x: Float, y: Float)
    }
}
