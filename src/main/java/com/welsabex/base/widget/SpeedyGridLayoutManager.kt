/*
 * Speeds up smooth scrolling in a grid by replacing the scroller used for smoothScrollToPosition.
 */
package com.welsabex.base.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A GridLayoutManager whose smooth scrolls run four times faster than the default.
 */
open class SpeedyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Dividing the milliseconds spent per pixel by 4 makes each smooth scroll four
                // times faster over the same distance.
                return super.calculateSpeedPerPixel(displayMetrics) / 4
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
