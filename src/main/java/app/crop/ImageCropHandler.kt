package app.crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Crops the picked image to the requested size: scaled to cover it, centred, the overflow cut off.
 * The result is a file in the activity's cache directory.
 */
class ImageCropHandler(private val activity: Activity) : base.crop.ImageCropHandler {

    @Throws(IOException::class)
    override fun cropImage(uri: Uri, requestWidth: Int, requestHeight: Int, png: Boolean, callback: Consumer<Uri>) {
        // The image is decoded at full size. A null stream or an undecodable image throws
        // IOException.
        val source = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("cannot decode $uri")
        // Scales to cover the target, then cuts the overflow. For example, 2000x1000 to 500x500
        // scales to 1000x500 and cuts 250 from each side. The pool adapter keeps no bitmaps.
        val cropped = TransformationUtils.centerCrop(
            BitmapPoolAdapter(), source, requestWidth, requestHeight)
        // The time in the name keeps crops from overwriting one another; the files are not deleted
        // here.
        val out = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.${if (png) "png" else "jpg"}")
        FileOutputStream(out).use {
            // The quality of 90 applies to JPEG only; PNG ignores it.
            cropped.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Called on the caller's thread, after the file is closed.
        callback.accept(Uri.fromFile(out))
    }
}
