package com.welsabex.app.analytics

import android.app.Application
import com.welsabex.base.gson.GsonProvider
import java.io.File
import java.util.concurrent.Executors

/**
 * The app's own event log: each reported event is appended, with the user id and the time, as one
 * JSON line to files/report/events.log, on a background thread.
 */
object OasisReporter {
    /**
     * One worker thread runs the writes one at a time in the order reported, so lines from this
     * object never interleave.
     */
    private val mExecutor = Executors.newSingleThreadExecutor()
    private var mFile: File? = null
    @Volatile
    private var mUid: Long = 0

    fun init(app: Application) {
        val dir = File(app.filesDir, "report")
        dir.mkdirs()
        mFile = File(dir, "events.log")
    }

    fun setUid(uid: Long) {
        mUid = uid
    }

    /**
     * Events reported before init are dropped.
     */
    fun report(eventId: String, params: Map<String, String>) {
        val file = mFile ?: return
        // uid and time are taken on the caller's thread when the event is reported, not when the
        // write runs.
        val line = GsonProvider.get().toJson(mapOf(
            "event" to eventId,
            "uid" to mUid,
            "ts" to System.currentTimeMillis(),
            "params" to HashMap(params),
        ))
        mExecutor.execute {
            file.appendText(line + "\n")
        }
    }
}
