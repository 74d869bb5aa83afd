/*
 * Queues pop-ups for the main screen and shows them one at a time, only while the screen is
 * resumed. Each pop receives a done-callback and returns whether it displayed something. If it
 * returns true, it must run the callback once it closes, which frees the controller for the next
 * pop.
 */
package app.main.pop

import com.welsabex.app.main.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class MainPopsController(activity: MainActivity) {

    /**
     * Pending pops in display order. queuePop with atHead on [A, B] plus C gives [C, A, B].
     */
    private val mPops = ArrayList<Function<Runnable, Boolean>>()
    private var mResumed = false
    /**
     * Non-null while a pop is active; tryPop does nothing until the done-callback clears it.
     */
    private var mPopping: Function<Runnable, Boolean>? = null

    fun queuePop(pop: Function<Runnable, Boolean>, atHead: Boolean = false) {
        if (atHead) {
            mPops.add(0, pop)
        } else {
            mPops.add(pop)
        }

        if (mResumed) {
            tryPop()
        }
    }

    fun onDestroy() {
        mPops.clear()
    }

    fun onPause() {
        // Pausing stops new pops from starting, but does not close one already showing.
        mResumed = false
    }

    fun onResume() {
        mResumed = true
        tryPop()
    }

    private fun tryPop() {
        if (this.mPopping != null) {
            return
        }

        if (this.mPops.isNotEmpty()) {
            popNext()
        }
    }

    private fun popNext() {
        val callback = Runnable {
            onPopRunnableDone(this)
        }

        mPopping = mPops.removeAt(0)
        // A pop that did not show anything is finished right away
        if (!mPopping!!.apply(callback)) {
            callback.run()
        }
    }

    /**
     * The next pop is posted to the main thread instead of being started directly, so a run of
     * pops that show nothing proceeds through separate posted tasks. The resumed check is made
     * when the task runs, so a pause in between halts the chain until onResume.
     */
    private fun onPopRunnableDone(controller: MainPopsController) {
        controller.mPopping = null
        if (controller.mPops.isNotEmpty()) {
            AndroidSchedulers.mainThread()
                .scheduleDirect(Runnable {
                    if (controller.mResumed) controller.tryPop()
                })
        }
    }

}
