package com.welsabex.app.read.page

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welsabex.app.databinding.ViewBookPageBinding
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.page.entities.TextPage

/** One page on screen: the chapter title above, the text, the page number below. */
class PageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    val contentTextView: ContentTextView get() = binding.contentText
    val textPage: TextPage get() = contentTextView.textPage
    val headerHeight: Int get() = binding.headerLayout.height

    init {
        upStyle()
    }

    fun setContent(page: TextPage, title: String?, pageCount: Int) {
        contentTextView.textPage = page
        binding.headerLeft.text = title
        binding.footerRight.text = if (pageCount > 0) "${page.index + 1}/$pageCount" else ""
    }

    fun upStyle() {
        val config = ReadBookConfig.getConfig()
        setBackgroundColor(Color.parseColor(config.curBg))
        listOf(binding.headerLeft, binding.footerRight).forEach { it.setTextColor(config.tipColor) }
        contentTextView.invalidate()
    }
}
