/*
 * Paints a copy of the current section's header over the top of the list. On each scroll, the
 * listener works out which header applies and how far the next header pushes it up. dispatchDraw
 * then paints it after the children, so it sits on top of them.
 */
package com.welsabex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.ListAdapter
import android.widget.ListView

/**
 * A ListView that keeps the header of the section at the top pinned while its items scroll under
 * it; the adapter says which view types are section headers.
 */
open class PinnedSectionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.listViewStyle,
) : ListView(context, attrs, defStyle) {

    interface PinnedSectionListAdapter : ListAdapter {
        fun isItemViewTypePinned(viewType: Int): Boolean
    }

    /**
     * Built by adapter.getView with no convertView and laid out by hand, not attached as a child;
     * null when nothing is pinned.
     */
    private var mPinnedView: View? = null
    private var mPinnedPosition = -1
    /**
     * Zero or negative: how far the pinned header is shifted up.
     */
    private var mPinnedOffset = 0

    init {
        // A listener set later with setOnScrollListener replaces this one, and the pinned header
        // then stops updating.
        setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                updatePinnedView(firstVisibleItem, visibleItemCount)
            }
        })
    }

    private fun isPinned(position: Int): Boolean {
        // An adapter that is not a PinnedSectionListAdapter makes every row unpinned, so the list
        // pins nothing.
        val adapter = adapter as? PinnedSectionListAdapter ?: return false
        return position in 0 until adapter.count && adapter.isItemViewTypePinned(adapter.getItemViewType(position))
    }

    private fun updatePinnedView(firstVisibleItem: Int, visibleItemCount: Int) {
        var section = firstVisibleItem
        // Walks back from the first visible row to the nearest header at or above it.
        while (section >= 0 && !isPinned(section)) {
            section--
        }
        // nothing to pin above the first section, or the section header itself is fully in place
        if (section < 0 || (section == firstVisibleItem && getChildAt(0)?.top ?: 0 >= 0)) {
            mPinnedView = null
            mPinnedPosition = -1
            invalidate()
            return
        }
        if (section != mPinnedPosition) {
            // Rebuilt only when the section changes; measured at the list's inner width with
            // unconstrained height.
            val view = adapter.getView(section, null, this)
            val widthSpec = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
            view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            mPinnedView = view
            mPinnedPosition = section
        }
        // the next section's header pushes the pinned one up
        mPinnedOffset = 0
        val pinnedHeight = mPinnedView!!.height
        // Child i shows position firstVisibleItem + i, and only the first visible header counts.
        // Example: a pinned height of 40 and a next-header top of 25 give an offset of -15.
        for (i in 1 until visibleItemCount) {
            if (isPinned(firstVisibleItem + i)) {
                val top = getChildAt(i)?.top ?: break
                if (top < pinnedHeight) {
                    mPinnedOffset = top - pinnedHeight
                }
                break
            }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val view = mPinnedView ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), (paddingTop + mPinnedOffset).toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
