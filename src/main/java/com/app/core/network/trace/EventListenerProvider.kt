/*
 * Each call gets its own TraceListener, which stamps the start time in callStart and, on callEnd
 * or callFailed, logs the request's encoded path, the elapsed milliseconds and the outcome under
 * the ApiTrace tag.
 */
package com.app.core.network.trace

import com.elvishew.xlog.XLog
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/**
 * API tracing (OkHttpProvider attaches it when trace is on): logs each call's path, time and outcome.
 */
object EventListenerProvider {
    /**
     * OkHttp asks the factory once per call, so mStartNanos is never shared between calls running
     * at once.
     */
    fun factory(): EventListener.Factory = EventListener.Factory { TraceListener() }

    private class TraceListener : EventListener() {
        private var mStartNanos = 0L

        override fun callStart(call: Call) {
            mStartNanos = System.nanoTime()
        }

        override fun callEnd(call: Call) {
            report(call, "ok")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            report(call, "failed: $ioe")
        }

        private fun report(call: Call, outcome: String) {
            // Whole milliseconds, truncated: 2_499_999 ns logs as 2ms.
            val millis = (System.nanoTime() - mStartNanos) / 1_000_000
            XLog.tag("ApiTrace").d("${call.request().url.encodedPath} ${millis}ms $outcome")
        }
    }
}
