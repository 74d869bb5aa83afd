/*
 * A single shared object that hands Runnables to runOnMainThread.
 */
package lib.base.ui.thread

import app.common.runOnMainThread

/** Runs work on the main thread. */
class UiExecutor private constructor() {

    fun post(task: Runnable) = runOnMainThread { task.run() }

    companion object {
        private val INSTANCE = UiExecutor()

        @JvmStatic
        fun getInstance(): UiExecutor = INSTANCE
    }
}
