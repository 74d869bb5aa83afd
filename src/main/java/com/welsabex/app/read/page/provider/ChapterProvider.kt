package com.welsabex.app.read.page.provider

import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.welsabex.app.OasisApp
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.page.entities.TextLine
import com.welsabex.app.read.page.entities.TextPage
import com.welsabex.app.read.page.entities.column.CommentColumn

/** Lays a chapter's title and paragraphs out into lines and pages for the page view's size and the configured style. */
object ChapterProvider {
    private val metrics get() = Resources.getSystem().displayMetrics
    /**
     * The whole screen's size until upViewSize gives the page view's.
     */
    var viewWidth = metrics.widthPixels
        private set
    var viewHeight = metrics.heightPixels
        private set
    var paddingLeft = dp(16f).toInt()
    var paddingTop = dp(16f).toInt()
    val visibleWidth get() = viewWidth - 2 * paddingLeft
    /**
     * The padding is taken off both sides, so a 1080px view with 16dp at density 3 leaves 1080 -
     * 96 = 984px.
     */
    val visibleHeight get() = viewHeight - 2 * paddingTop
    var typeface: Typeface = Typeface.SERIF
    val contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    val titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    init {
        upStyle()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)

    /** Reads the text size, colour and typeface from ReadBookConfig. */
    fun upStyle(face: Typeface = configuredTypeface()) {
        typeface = face
        // In sp, so the text follows the system font scale as well as density.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ReadBookConfig.getTextSize().toFloat(), metrics)
        contentPaint.textSize = size
        contentPaint.typeface = face
        contentPaint.color = ReadBookConfig.getConfig().curTextColor
        titlePaint.textSize = size * 1.2f
        titlePaint.typeface = Typeface.create(face, Typeface.BOLD)
        titlePaint.color = ReadBookConfig.getConfig().curTextColor
    }

    /** The typeface ReadBookConfig names: the system serif face, or one of the assets. */
    private fun configuredTypeface(): Typeface {
        val asset = ReadBookConfig.getPrebuiltFontAssets()[ReadBookConfig.getFontTypeface()]
        return if (asset.isEmpty()) Typeface.SERIF else Typeface.createFromAsset(OasisApp.getInstance().assets, asset)
    }

    fun upViewSize(width: Int, height: Int) {
        // A zero or negative size, as before the view is measured, keeps the previous size.
        if (width > 0 && height > 0) {
            viewWidth = width
            viewHeight = height
        }
    }

    /**
     * The title, then each paragraph, broken into lines that fit the visible width and stacked
     * into pages that fit the visible height; every character lands on exactly one line.
     */
    fun layoutPages(title: String, paras: List<ChapterLine>, paraCommentCounts: Map<Int, Int>): List<TextPage> {
        // lineSpacingExtra is in tenths of the text size: 5 with 40px text puts 40 * 5 / 10 = 20px
        // between lines.
        val spacing = contentPaint.textSize * ReadBookConfig.lineSpacingExtra / 10f
        val pages = arrayListOf<TextPage>()
        var lines = arrayListOf<TextLine>()
        var pageStart = 0
        var y = 0f
        var position = 0
        fun addLine(text: String, paraId: Int, paint: TextPaint, last: Boolean) {
            val height = paint.fontSpacing
            // A new page starts only once the current one has a line, so a line taller than the
            // page still gets a page of its own.
            if (y + height > visibleHeight && lines.isNotEmpty()) {
                pages += TextPage(pages.size, lines, pageStart)
                lines = arrayListOf()
                pageStart = position
                y = 0f
            }
            val width = paint.measureText(text)
            // Only a paragraph's last line carries the comment column. It starts half a line
            // height after the text and is one line height wide: with width 300 and height 40 it
            // spans 320 to 360.
            val column = if (last && paraId >= 0) CommentColumn(paraId, paraCommentCounts[paraId] ?: 0, width + height / 2, width + height * 3 / 2) else null
            // ascent() is negative, so the baseline lies below the line top.
            lines += TextLine(text, paraId, position, y, y - paint.ascent(), y + height, paraId < 0, column)
            position += text.length
            // A paragraph's last line is followed by one and a half times the spacing, which sets
            // paragraphs apart.
            y += height + if (last) spacing * 1.5f else spacing
        }
        fun addParagraph(text: String, paraId: Int, paint: TextPaint) {
            var start = 0
            while (start < text.length) {
                // At least one character per line, so a width too narrow for a glyph still
                // advances.
                var end = start + maxOf(1, paint.breakText(text, start, text.length, true, visibleWidth.toFloat(), null))
                // A line ends after a word: back to its last space, unless one word fills the line.
                val space = text.lastIndexOf(' ', end - 1)
                // The space stays on the earlier line; space > start keeps a line from coming out
                // empty.
                if (end < text.length && text[end] != ' ' && space > start) end = space + 1
                addLine(text.substring(start, end), paraId, paint, end >= text.length)
                start = end
            }
        }
        // The title goes first, with paraId -1, so its lines are marked isTitle and get no comment
        // column.
        addParagraph(title, -1, titlePaint)
        // A paragraph whose content is null or empty adds no line and so no comment column.
        paras.forEach { addParagraph(it.content.orEmpty(), it.pid, contentPaint) }
        // Flushes the last page; a chapter with no text at all still yields one empty page.
        if (lines.isNotEmpty() || pages.isEmpty()) pages += TextPage(pages.size, lines, pageStart)
        return pages
    }
}
