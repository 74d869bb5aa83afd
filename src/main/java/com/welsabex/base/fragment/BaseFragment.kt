package com.welsabex.base.fragment

import androidx.fragment.app.Fragment

/**
 * Base of every fragment: work deferred to the next resume, and the re-tap hook of tab pages.
 */
open class BaseFragment : Fragment() {

    private val mResumeRunnables = ArrayList<Runnable>()
    private var mResumed = false

    /**
     * Runs now when the fragment is resumed, otherwise at its next onResume, in the order given.
     */
    fun runOnResume(runnable: Runnable) {
        if (mResumed) {
            runnable.run()
        } else {
            mResumeRunnables.add(runnable)
        }
    }

    override fun onResume() {
        super.onResume()
        mResumed = true
        // Checked before each runnable: one that leads to onPause leaves the rest queued for the
        // next resume.
        while (mResumed && mResumeRunnables.isNotEmpty()) {
            mResumeRunnables.removeAt(0).run()
        }
    }

    override fun onPause() {
        // Cleared before super so runOnResume calls made while pausing are queued.
        mResumed = false
        super.onPause()
    }

    /**
     * Called when the tab showing this page is tapped again; pages with a list override it.
     */
    open fun scrollToTopAndRefreshIfNeeded() {
    }
}
