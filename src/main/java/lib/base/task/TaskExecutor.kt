/*
 * A single shared executor that runs submitted Runnables on background threads.
 */
package lib.base.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread. */
class TaskExecutor private constructor() {
    /**
     * A cached pool reuses idle threads and creates new ones without limit.
     */
    private val mExecutor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(task: Runnable) = mExecutor.execute(task)

    companion object {
        private val INSTANCE = TaskExecutor()

        @JvmStatic
        fun getInstance(): TaskExecutor = INSTANCE
    }
}
