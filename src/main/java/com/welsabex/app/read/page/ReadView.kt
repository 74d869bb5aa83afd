package com.welsabex.app.read.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.provider.ChapterProvider
import com.welsabex.app.read.page.provider.TextPageFactory

/**
 * The reading area: shows the current page. A tap on the right third turns to the next page, on
 * the left third to the previous, in the middle opens the menu; a swipe turns pages too (up and
 * down in scroll mode); a long press selects text; a tap on a paragraph's comment count opens its
 * comments. Turning slides the page in (slide and scroll modes) or replaces it (flip).
 */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val pageFactory = TextPageFactory()
    val curPage = PageView(context)
    /**
     * Read once here; upPageAnim refreshes it when the setting changes.
     */
    var isScroll = ReadBookConfig.pageAnim == PAGE_ANIM_SCROLL
        private set
    private val callBack get() = context as? CallBack
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down is what lets the detector go on to report taps, flings and long
        // presses.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // The order matters. With a selection, a tap only ends it; then a tap on a comment
            // count; then the thirds. For example, at width 1080 a tap right of x = 720 turns
            // forward and one left of x = 360 turns back.
            when {
                curPage.contentTextView.hasSelection -> curPage.cancelSelect()
                curPage.click(e.x, e.y) -> Unit
                e.x > width * 2 / 3f -> turnPage(true)
                e.x < width / 3f -> turnPage(false)
                else -> callBack?.showActionMenu()
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (curPage.selectText(e.x, e.y)) callBack?.showTextActionMenu()
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val velocity = if (isScroll) velocityY else velocityX
            // A fling left (or up in scroll mode) has negative velocity and turns forward. Flings
            // never turn the page while text is selected.
            if (velocity != 0f && !curPage.contentTextView.hasSelection) turnPage(velocity < 0)
            return true
        }
    })

    init {
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the page at the reading position. */
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true) {
        val chapter = ReadBookController.curTextChapter
        // Without a current chapter there is no title and the page count is 0, which blanks the
        // footer.
        curPage.setContent(pageFactory.curPage, chapter?.chapter?.chapter?.name, chapter?.pageSize ?: 0)
    }

    private fun turnPage(next: Boolean) {
        // A move that fails at the first or last page changes nothing. Only a failed forward move
        // with no next page reports the end of the book.
        if (if (next) pageFactory.moveToNext(true) else pageFactory.moveToPrev(true)) {
            upContent()
            // Any running animation is cut off before the new page gets its start offset.
            stopScroll()
            val from = if (next) 1f else -1f
            when (ReadBookConfig.pageAnim) {
                // The new page starts a full height or width away on the side it comes from and
                // slides back to 0. Flip sets no offset, so its animation has nothing to move.
                PAGE_ANIM_SCROLL -> curPage.translationY = from * height
                PAGE_ANIM_SLIDE -> curPage.translationX = from * width
            }
            curPage.animate().translationX(0f).translationY(0f).setDuration(300).start()
        } else if (next && !pageFactory.hasNext()) {
            callBack?.onEndOfBook(true)
        }
    }

    /** Ends a page turn under way, leaving the page in place. */
    fun stopScroll() {
        curPage.animate().cancel()
        curPage.translationX = 0f
        curPage.translationY = 0f
    }

    /** Takes the page-turn animation from ReadBookConfig. */
    fun upPageAnim() {
        stopScroll()
        isScroll = ReadBookConfig.pageAnim == PAGE_ANIM_SCROLL
    }

    /** Shows the page of the current chapter where a paragraph starts, and highlights the paragraph. */
    fun highlightParagraph(chapterIndex: Int, paragraph: Int) {
        val chapter = ReadBookController.curTextChapter ?: return
        // Only the chapter being read can be highlighted; any other index is ignored.
        if (chapterIndex != ReadBookController.durChapterIndex) return
        // The first page that holds any line of the paragraph; if no page has one, nothing
        // changes.
        val page = chapter.pages.indexOfFirst { page -> page.lines.any { it.paraId == paragraph } }
        if (page < 0) return
        ReadBookController.skipToPage(page)
        curPage.contentTextView.highlightParaId = paragraph
    }

    /** Lays the text out again after the size, spacing or colours changed. */
    fun upStyle() {
        // ChapterProvider takes the new style before the page is repainted from it.
        ChapterProvider.upStyle()
        curPage.upStyle()
    }

    /** Repaints the page background from the configured colour style. */
    fun upBg() = curPage.upStyle()

    /** The colour styles' backgrounds are opaque, so their alpha comes back with the colour. */
    fun upBgAlpha() = upBg()

    /** Recolours the header and footer tips from the configured colour style. */
    fun upTipStyle() = curPage.upStyle()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    companion object {
        /** ReadBookConfig.pageAnim: the page panel's scroll and slide effects (0 is flip). */
        const val PAGE_ANIM_SCROLL = 1
        const val PAGE_ANIM_SLIDE = 2
    }

    interface CallBack {
        fun showActionMenu()
        var isAutoPage: Boolean
        var autoPageProgress: Int
        var isSelectingSearchResult: Boolean
        val isInitFinish: Boolean
        val pageFactory: TextPageFactory
        fun onEndOfBook(end: Boolean)
        fun onScrollToEnd()
        fun onLongScreenshotTouchEvent(event: MotionEvent): Boolean
        fun openSearchActivity(searchWord: String?)
        fun upSystemUiVisibility()
        fun addBookmark()
        fun autoPageStop()
        fun changeReplaceRuleState()
        fun openChapterList()
        fun screenOffTimerStart()
        fun showTextActionMenu()
    }
}
