/*
 * Load-more footer for the refresh layout that stacks a 24 dp spinner and a "no more" label in the
 * same centred spot. setNoMoreData shows exactly one of the two. The layout calls onStartAnimator
 * when loading begins, which sets the spinner turning, and onFinish when loading ends, which stops
 * it.
 */
package com.welsabex.app.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.welsabex.app.R

/**
 * The app's load-more footer: a spinner while the next page loads, and a line saying that there is
 * no more once the list is complete.
 */
class CommonRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SimpleComponent(context, attrs, defStyle), RefreshFooter {

    private val mProgress = ProgressBar(context)
    private val mNoMore = TextView(context)
    /**
     * Remembered so that onStartAnimator leaves the hidden spinner alone once the list is
     * complete.
     */
    private var mNoMoreData = false

    init {
        gravity = Gravity.CENTER
        // Converts 12 dp of vertical padding to pixels. At density 3.0 this gives 36 px above and
        // 36 px below.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(mProgress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        mNoMore.setText(R.string.label_no_more)
        mNoMore.visibility = View.GONE
        addView(mNoMore, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        mNoMoreData = noMoreData
        // The label and the spinner always get opposite visibilities, so the footer never shows
        // both or neither.
        mNoMore.visibility = if (noMoreData) View.VISIBLE else View.GONE
        mProgress.visibility = if (noMoreData) View.GONE else View.VISIBLE
        return true
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        if (!mNoMoreData) {
            mProgress.isIndeterminate = true
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgress.isIndeterminate = false
        // The value returned is the delay, in milliseconds, before the footer closes. 0 asks for
        // no extra wait.
        return 0
    }
}
