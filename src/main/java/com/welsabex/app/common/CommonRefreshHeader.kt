/*
 * Pull-to-refresh header that centres a 32 dp spinner in the pulled space. The refresh layout
 * calls onStartAnimator when refreshing begins, which sets the spinner turning. It calls onFinish
 * when refreshing ends, which stops the spinner and asks for no extra delay.
 */
package com.welsabex.app.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The app's pull-to-refresh header: a spinner in the middle of the pulled space, turning while the
 * list refreshes.
 */
class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SimpleComponent(context, attrs, defStyle), RefreshHeader {

    private val mProgress = ProgressBar(context)

    init {
        gravity = Gravity.CENTER
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(mProgress, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        // The spinner starts still, so it does not turn while the user is only dragging.
        mProgress.isIndeterminate = false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mProgress.isIndeterminate = true
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mProgress.isIndeterminate = false
        return 0
    }
}
