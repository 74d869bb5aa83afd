package com.welsabex.app.log

import com.elvishew.xlog.XLog

/**
 * The app's log, written through XLog (set up in OasisApp.initXLog: logcat and the log files that
 * feedback uploads).
 */
object Logger {

    /**
     * Tagged lines carry the given tag; the untagged methods use XLog's default one.
     */
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun debug(msg: String) = XLog.d(msg)

    @JvmStatic
    fun info(msg: String) = XLog.i(msg)

    /**
     * log writes at info level, the same as info, and adds the throwable's trace when one is
     * given.
     */
    @JvmStatic
    @JvmOverloads
    fun log(msg: String, t: Throwable? = null) = if (t == null) XLog.i(msg) else XLog.i(msg, t)

    @JvmStatic
    @JvmOverloads
    fun error(msg: String, t: Throwable? = null) = if (t == null) XLog.e(msg) else XLog.e(msg, t)

    class Tagged(private val tag: String) {
        fun debug(msg: String) = XLog.tag(tag).d(msg)

        fun info(msg: String) = XLog.tag(tag).i(msg)

        fun log(msg: String) = XLog.tag(tag).i(msg)

        fun error(msg: String, t: Throwable? = null) =
            if (t == null) XLog.tag(tag).e(msg) else XLog.tag(tag).e(msg, t)

        // Logs the throwable's toString as the message, followed by its stack trace.
        fun exception(t: Throwable) = XLog.tag(tag).e(t.toString(), t)
    }
}

/** Logs a line that goes into the uploaded log files. */
fun reportLog(msg: String) = XLog.i(msg)
