package com.welsabex.app.screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Tells its listener when a screenshot is saved: it watches the images added to the media store
 * and reports those whose path or name says "screenshot". One instance serves the whole app, so
 * the instance that starts listening is the one that stops.
 */
class ScreenShotListener private constructor(private val context: Context) {

    interface OnScreenShotListener {
        fun onShot(picPath: String)
    }

    private var listener: OnScreenShotListener? = null
    private var observer: ContentObserver? = null

    fun setListener(listener: OnScreenShotListener?) {
        this.listener = listener
    }

    fun startListen() {
        if (observer != null) return
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                latestImagePath()?.takeIf { it.contains("screenshot", ignoreCase = true) }
                    ?.let { listener?.onShot(it) }
            }
        }
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        this.observer = observer
    }

    fun stopListen() {
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        observer = null
        listener = null
    }

    private fun latestImagePath(): String? = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME),
        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) ?: cursor.getString(1) else null
    }

    companion object {
        @Volatile
        private var instance: ScreenShotListener? = null

        fun newInstance(context: Context): ScreenShotListener =
            instance ?: synchronized(this) {
                instance ?: ScreenShotListener(context.applicationContext).also { instance = it }
            }
    }
}
