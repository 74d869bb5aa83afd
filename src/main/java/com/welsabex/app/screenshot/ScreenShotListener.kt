package com.welsabex.app.screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new pictures whose path names them a screenshot, and tells the
 * listener the picture's path. One instance for the app: newInstance gives the same one, so the
 * screen that starts it can stop it.
 */
class ScreenShotListener private constructor(private val context: Context) {

    interface OnScreenShotListener {
        fun onShot(picPath: String)
    }

    private var listener: OnScreenShotListener? = null
    private var startTime = 0L
    /**
     * Changes are delivered on the main thread, so handleChange queries the resolver there.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // A change reported without a uri is checked against the whole external images table.
            handleChange(uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
    }
    private var listening = false

    fun setListener(listener: OnScreenShotListener?) {
        this.listener = listener
    }

    fun startListen() {
        // A repeated start keeps the first start time and registers only once.
        if (listening) return
        startTime = System.currentTimeMillis()
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        listening = true
    }

    fun stopListen() {
        if (!listening) return
        context.contentResolver.unregisterContentObserver(observer)
        listening = false
        // Stopping also drops the listener, so it has to be set again before the next start.
        listener = null
    }

    private fun handleChange(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
        // Newest first, so only the most recently added picture is checked.
        context.contentResolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use {
            if (!it.moveToFirst()) return
            val path = it.getString(0) ?: return
            // a picture added before listening started is not a new screenshot
            if (it.getLong(1) * 1000 < startTime - 1000) return
            if (KEYWORDS.any { k -> path.lowercase().contains(k) }) listener?.onShot(path)
        }
    }

    companion object {
        private val KEYWORDS = listOf("screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screencap")

        @Volatile
        private var instance: ScreenShotListener? = null

        @JvmStatic
        fun newInstance(context: Context): ScreenShotListener =
            instance ?: synchronized(this) { instance ?: ScreenShotListener(context.applicationContext).also { instance = it } }
    }
}
