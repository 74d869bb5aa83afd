/*
 * Runs a suspending block in another context inside a caller's scope, then passes its value to
 * optional success and finally callbacks that run back in the scope's own context.
 */
package com.welsabex.app.read.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** A task run in the background whose success and end callbacks run on the main thread. */
class Coroutine<T>(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null
    /**
     * The job starts when the object is built, but the callbacks are read only after the block
     * ends, so chaining them right away takes effect.
     */
    private val job: Job = scope.launch {
        try {
            val value = withContext(context) { block() }
            success?.invoke(this, value)
        } catch (e: Exception) {
            // A failure skips success and is never rethrown; cancellations are not printed.
            if (e !is kotlinx.coroutines.CancellationException) e.printStackTrace()
        } finally {
            finally?.invoke(this)
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> = also { success = block }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> = also { finally = block }

    fun cancel() = job.cancel()

    companion object {
        // By default the block runs on the IO dispatcher and the callbacks on the main thread.
        fun <T> async(
            scope: CoroutineScope = MainScope(),
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }
}
