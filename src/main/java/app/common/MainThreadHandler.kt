package app.common

import android.os.Handler
import android.os.Looper

/** The one handler of the main looper. */
object MainThreadHandler {
    /**
     * Looper.getMainLooper() works from any thread, so the handler can be created off the main
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    fun get(): Handler = mHandler
}
