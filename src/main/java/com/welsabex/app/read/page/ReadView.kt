package com.welsabex.app.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.provider.ChapterProvider
import com.welsabex.app.read.page.provider.TextPageFactory

/** The reading area: shows the current page; a tap on the right third turns to the next page, on the left third to the previous, in the middle opens the menu. */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val pageFactory = TextPageFactory()
    val curPage = PageView(context)
    val isScroll = false
    private var downX = 0f

    init {
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the page at the reading position. */
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true) {
        val chapter = ReadBookController.curTextChapter
        curPage.setContent(pageFactory.curPage, chapter?.chapter?.chapter?.name, chapter?.pageSize ?: 0)
    }

    /** Lays the text out again after the size, spacing or colours changed. */
    fun upStyle() {
        ChapterProvider.upStyle()
        curPage.upStyle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                when {
                    downX > width * 2 / 3f -> if (pageFactory.moveToNext(true)) upContent()
                    downX < width / 3f -> if (pageFactory.moveToPrev(true)) upContent()
                    else -> (context as? CallBack)?.showActionMenu()
                }
            }
        }
        return true
    }

    interface CallBack {
        fun showActionMenu()
    }
}
