package com.welsabex.app.read.page

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.welsabex.app.read.page.entities.TextPage
import com.welsabex.app.read.page.provider.ChapterProvider

/** Draws the lines of one page, and after a paragraph's last line its comment count. */
class ContentTextView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var textPage: TextPage = TextPage(0, emptyList(), 0)
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ChapterProvider.upViewSize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat()
        textPage.lines.forEach { line ->
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            canvas.drawText(line.text, left, top + line.lineBase, paint)
            line.commentColumn?.takeIf { it.count > 0 }?.let {
                canvas.drawText(it.count.toString(), left + it.start, top + line.lineBase, ChapterProvider.contentPaint)
            }
        }
    }
}
