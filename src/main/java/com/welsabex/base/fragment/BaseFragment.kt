package com.welsabex.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Base of every fragment: work deferred to the next resume, and the re-tap hook of tab pages.
 */
open class BaseFragment : Fragment() {

    private val mResumeRunnables = ArrayList<Runnable>()

    /**
     * Runs now when the fragment is resumed, otherwise at its next onResume, in the order given.
     */
    fun runOnResume(runnable: Runnable) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            runnable.run()
        } else {
            mResumeRunnables.add(runnable)
        }
    }

    override fun onResume() {
        super.onResume()
        while (mResumeRunnables.isNotEmpty() && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            mResumeRunnables.removeAt(0).run()
        }
    }

    /**
     * Called when the tab showing this page is tapped again; pages with a list override it.
     */
    open fun scrollToTopAndRefreshIfNeeded() {
    }
}
