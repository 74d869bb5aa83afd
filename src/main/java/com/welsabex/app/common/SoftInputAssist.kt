/*
 * Resizes the activity's first content child so its height tracks the visible window frame after
 * the soft keyboard opens or closes. onResume attaches a global-layout listener to that child's
 * view tree observer, onPause detaches it, and onDestroy drops the view references. On each layout
 * pass the frame's bottom is compared with the last applied value, and the child is laid out and
 * re-requested only when the value has changed.
 */
package com.welsabex.app.common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.common.contentRootView
import app.common.runOnMainThread

/**
 * View parent would pan up after soft-input popped. Add a listener can solve this bug.
 */
class SoftInputAssist(activity: Activity) {
    private var contentContainer: ViewGroup? = activity.contentRootView as? ViewGroup
    private var rootView: View? = contentContainer?.getChildAt(0)
    private val rootViewLayout: FrameLayout.LayoutParams? = rootView?.layoutParams as? FrameLayout.LayoutParams

    private var viewTreeObserver: ViewTreeObserver? = null

    private val contentAreaOfWindowBounds = Rect()
    /**
     * Starts at 0, so the first layout pass with a nonzero frame bottom always applies a height.
     */
    private var usableHeightPrevious: Int = 0

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        possiblyResizeChildOfContent()
    }

    fun onDestroy() {
        // 清除持有的对象
        contentContainer = null
        rootView = null
        viewTreeObserver = null
    }

    fun onPause() {
        viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
    }

    fun onResume() {
        // The observer is stored here so onPause removes the listener from the same instance;
        // onPause checks isAlive because a dead observer cannot be used.
        viewTreeObserver = rootView?.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    private fun possiblyResizeChildOfContent() = runOnMainThread {
        contentContainer?.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds)
        // Bottom is used as the height, not bottom minus top: a frame with top 80 and bottom 1200
        // gives a height of 1200.
        val usableHeightNow: Int = contentAreaOfWindowBounds.bottom
        if (usableHeightNow != usableHeightPrevious) {
            rootViewLayout?.height = usableHeightNow
            // Subtracting the container's x and y converts window-frame coordinates into the
            // container's own coordinates.
            rootView?.layout(
                contentAreaOfWindowBounds.left - (contentContainer?.x?.toInt() ?: 0),
                contentAreaOfWindowBounds.top - (contentContainer?.y?.toInt() ?: 0),
                contentAreaOfWindowBounds.right - (contentContainer?.x?.toInt() ?: 0),
                contentAreaOfWindowBounds.bottom - (contentContainer?.y?.toInt() ?: 0)
            )
            rootView?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }
}
