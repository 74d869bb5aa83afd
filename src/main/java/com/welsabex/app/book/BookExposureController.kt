package com.welsabex.app.book

import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.analytics.OasisReporter

/**
 * Reports the books a list shows (book exposure): whenever the list comes to rest or the screen
 * resumes, every visible row that is a [BookExposureCollector] names the books it shows, and each
 * book is reported once per module (mdl) while the controller runs.
 */
class BookExposureController(private val lifecycle: Lifecycle, private val recyclerView: RecyclerView) {

    /** A row that shows books tells which of them are on screen now. */
    interface BookExposureCollector {
        fun findExposingBooks(): List<BookExposureData>
    }

    data class BookExposureData(val bookId: Long, val mdl: String)

    /**
     * Keyed by book and module together, so one book shown in two modules is reported twice, once
     * for each. stop() keeps these keys; only release() clears them.
     */
    private val mReported = HashSet<BookExposureData>()
    private var mStarted = false

    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) collect()
        }
    }

    /**
     * Also collects after every layout, so rows that appear without a scroll, such as on first
     * load or after a data change, are reported.
     */
    private val mLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { collect() }

    private val mObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> collect()
            // When the screen is destroyed, the listeners go and the reported set is forgotten.
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    fun start() {
        // Calling start twice must not add the listeners twice.
        if (mStarted) return
        mStarted = true
        recyclerView.addOnScrollListener(mScrollListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(mLayoutListener)
        lifecycle.addObserver(mObserver)
    }

    fun stop() {
        if (!mStarted) return
        mStarted = false
        recyclerView.removeOnScrollListener(mScrollListener)
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(mLayoutListener)
        lifecycle.removeObserver(mObserver)
    }

    fun release() {
        stop()
        mReported.clear()
    }

    private fun collect() {
        // Nothing is reported below RESUMED. The ON_RESUME event catches up on what is visible.
        if (!mStarted || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? BookExposureCollector ?: continue
            // add returns false for a pair already reported, so only new pairs get through the
            // filter.
            holder.findExposingBooks().filter { mReported.add(it) }.forEach {
                OasisReporter.report("book_exposure", hashMapOf("bookid" to it.bookId.toString(), "mdl" to it.mdl))
            }
        }
    }
}
