package com.welsabex.app.read.config

import android.graphics.Color
import com.app.base.kv.KVUtils

/** The reader's layout and colours: text size, line spacing, page-turn animation, colour style and typeface, kept across starts. */
object ReadBookConfig {
    private const val KEY_TEXT_SIZE = "read_text_size"
    private const val KEY_LINE_SPACING = "read_line_spacing"
    private const val KEY_PAGE_ANIM = "read_page_anim"
    private const val KEY_COLOR_STYLE = "read_color_style"
    private const val KEY_FONT = "read_font"

    /** A prebuilt colour style: colours as "#rrggbb", and whether the navigation bar is light. */
    class ColorStyle(val textColor: String, val bg: String, val tipColor: String, val lightBar: Boolean)

    /** The colours in use, drawn by the page views; in night mode the dark style's. */
    class Config {
        /**
         * In night mode the getter returns the last style's colour and ignores the field. The
         * setter still stores the field, so the chosen style shows again once night mode is off.
         */
        var curTextColor = Color.BLACK
            get() = if (ThemeSettings.isNightMode()) Color.parseColor(colorStyles.last().textColor) else field
            private set
        var curBg = "#ffffff"
            get() = if (ThemeSettings.isNightMode()) colorStyles.last().bg else field
            private set
        var tipColor = Color.GRAY
            private set

        fun setCurTextColor(color: Int) { curTextColor = color }

        fun setCurBg(type: Int, bg: String) { curBg = bg }

        fun setTipColor(color: Int) { tipColor = color }
    }

    /**
     * The last entry is the night style. Config reads colorStyles.last() whenever night mode is
     * on, so the night style must stay last.
     */
    private val colorStyles = listOf(
        ColorStyle("#202020", "#ffffff", "#999999", true),
        ColorStyle("#3a3226", "#f5ecd7", "#a39a88", true),
        ColorStyle("#263a2a", "#d9ecd9", "#8aa08e", true),
        ColorStyle("#bbbbbb", "#202020", "#666666", false)
    )
    private val config = Config()
    private var textSize = 18
    private var colorStyle = 0
    private var fontTypeface = 0
    /** Extra space between lines, in tenths of the text size. */
    var lineSpacingExtra = 6
    /**
     * 0 is flip; ReadView.PAGE_ANIM_SCROLL and PAGE_ANIM_SLIDE are the others.
     */
    var pageAnim = 0

    /**
     * Stored values replace the defaults. A stored colorStyle must be a valid index into
     * colorStyles, or the lookup below throws.
     */
    init {
        textSize = KVUtils.getInt(KEY_TEXT_SIZE, textSize)
        lineSpacingExtra = KVUtils.getInt(KEY_LINE_SPACING, lineSpacingExtra)
        pageAnim = KVUtils.getInt(KEY_PAGE_ANIM, pageAnim)
        colorStyle = KVUtils.getInt(KEY_COLOR_STYLE, colorStyle)
        fontTypeface = KVUtils.getInt(KEY_FONT, fontTypeface)
        val style = colorStyles[colorStyle]
        config.setCurTextColor(Color.parseColor(style.textColor))
        config.setCurBg(0, style.bg)
        config.setTipColor(Color.parseColor(style.tipColor))
    }

    fun getConfig() = config

    fun getTextSize() = textSize

    fun setTextSize(size: Int) { textSize = size }

    fun getColorStyle() = colorStyle

    fun setColorStyle(index: Int) { colorStyle = index }

    fun getFontTypeface() = fontTypeface

    fun setFontTypeface(index: Int) { fontTypeface = index }

    fun getPrebuiltColorStyles() = colorStyles

    /** Index 0 is the system serif face; the others come from the assets. */
    fun getPrebuiltFontNames() = listOf("Default", "Georgia")

    /**
     * In the same order as getPrebuiltFontNames; fontTypeface indexes both lists.
     */
    fun getPrebuiltFontAssets() = listOf("", "font/Georgia.ttf")

    /**
     * The setters change memory only; nothing is kept across starts until this writes every value.
     */
    fun save() {
        KVUtils.putInt(KEY_TEXT_SIZE, textSize)
        KVUtils.putInt(KEY_LINE_SPACING, lineSpacingExtra)
        KVUtils.putInt(KEY_PAGE_ANIM, pageAnim)
        KVUtils.putInt(KEY_COLOR_STYLE, colorStyle)
        KVUtils.putInt(KEY_FONT, fontTypeface)
    }
}
