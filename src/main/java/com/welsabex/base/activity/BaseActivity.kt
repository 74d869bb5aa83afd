/*
 * Gives each screen callback-based services: Runnables deferred to the next resume, a
 * single-permission request, and image picking and cropping. Each request stores its callback in a
 * field and starts the system flow under its own request code. onRequestPermissionsResult or
 * onActivityResult clears the field before invoking the callback, so each callback fires at most
 * once. Only one callback of each kind is held, so a second request made before the first is
 * answered replaces the first callback.
 */
package com.welsabex.base.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import base.crop.ImageCropHandler
import io.reactivex.functions.Consumer

/**
 * Base of every screen: work deferred to the next resume, permission requests, picking and cropping
 * images, each answered through a callback.
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Distinct codes let the result methods tell these flows apart; results with any other
         * code pass through for subclasses to handle.
         */
        private const val REQUEST_PERMISSION = 0x7A01
        private const val REQUEST_PICK_IMAGE = 0x7A02
        private const val REQUEST_PICK_IMAGES = 0x7A03
    }

    private val mResumeRunnables = ArrayList<Runnable>()
    var resumed = false
        private set
    private var mImageCropHandler: ImageCropHandler? = null
    private var mPermissionCallback: ((Boolean) -> Unit)? = null
    private var mPickImageCallback: ((Uri) -> Unit)? = null
    private var mPickImagesCallback: Consumer<Intent>? = null

    /**
     * Runs now when the activity is resumed, otherwise at its next onResume, in the order given.
     */
    fun runOnResume(runnable: Runnable) {
        if (resumed) {
            runnable.run()
        } else {
            mResumeRunnables.add(runnable)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // resumed is set first, so a runnable that calls runOnResume has its new work run at once,
        // ahead of the rest of the queue. The loop re-checks resumed: if a runnable pauses the
        // activity, the remaining runnables wait for the next resume.
        while (resumed && mResumeRunnables.isNotEmpty()) {
            mResumeRunnables.removeAt(0).run()
        }
    }

    override fun onPause() {
        // Cleared before super.onPause, so work requested during the pause is queued rather than
        // run.
        resumed = false
        super.onPause()
    }

    /**
     * Lays the content out under a transparent status bar; screens pad their top bar by the inset.
     */
    fun forceFullscreen() {
        // ORs the flags onto the current ones, so other system UI flags stay set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun requestPermission(permission: String, callback: (Boolean) -> Unit) {
        // If the permission is already granted, the callback runs synchronously and no dialog is
        // shown.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        mPermissionCallback = callback
        ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_PERMISSION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // The field is cleared before calling back, so the callback may start a new request.
            // An interrupted request arrives with empty grantResults and counts as denied.
            val callback = mPermissionCallback ?: return
            mPermissionCallback = null
            callback(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    /**
     * Asks for read access to images, then lets the user pick one from the gallery.
     */
    fun pickImage(onPicked: (Uri) -> Unit, onDenied: (() -> Unit)? = null) {
        // From Android 13 (TIRAMISU), reading gallery images needs READ_MEDIA_IMAGES; older
        // versions use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestPermission(permission) { granted ->
            if (granted) {
                mPickImageCallback = onPicked
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK_IMAGE)
            } else {
                onDenied?.invoke()
            }
        }
    }

    fun pickImages(intent: Intent, onPicked: Consumer<Intent>) {
        // No permission is asked for here. The caller's intent is launched as is, and the whole
        // result Intent is passed on.
        mPickImagesCallback = onPicked
        startActivityForResult(intent, REQUEST_PICK_IMAGES)
    }

    fun setImageCropHandler(handler: ImageCropHandler) {
        mImageCropHandler = handler
    }

    fun cropImage(uri: Uri, targetWidth: Int, targetHeight: Int, autoCorrect: Boolean, callback: (Uri) -> Unit) {
        // Without a handler from setImageCropHandler, this call does nothing and the callback
        // never runs.
        mImageCropHandler?.cropImage(uri, targetWidth, targetHeight, autoCorrect, Consumer { callback(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                val callback = mPickImageCallback
                // The callback is cleared even on cancel. A cancelled pick, or a result without a
                // Uri, calls neither onPicked nor onDenied.
                mPickImageCallback = null
                val uri = data?.data
                if (resultCode == RESULT_OK && uri != null) {
                    callback?.invoke(uri)
                }
            }
            REQUEST_PICK_IMAGES -> {
                val callback = mPickImagesCallback
                mPickImagesCallback = null
                if (resultCode == RESULT_OK && data != null) {
                    callback?.accept(data)
                }
            }
        }
    }
}
