package app.crop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Crops the middle of an image to the requested aspect ratio, scales it to the requested size and
 * writes it to the activity's cache folder.
 */
class ImageCropHandler(private val activity: Activity) : base.crop.ImageCropHandler {

    @Throws(IOException::class)
    override fun cropImage(uri: Uri, requestWidth: Int, requestHeight: Int, png: Boolean, callback: Consumer<Uri>) {
        val source = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("cannot decode $uri")
        val scale = maxOf(requestWidth.toFloat() / source.width, requestHeight.toFloat() / source.height)
        val srcWidth = (requestWidth / scale).toInt().coerceAtMost(source.width)
        val srcHeight = (requestHeight / scale).toInt().coerceAtMost(source.height)
        val left = (source.width - srcWidth) / 2
        val top = (source.height - srcHeight) / 2
        val cropped = Bitmap.createBitmap(requestWidth, requestHeight, Bitmap.Config.ARGB_8888)
        Canvas(cropped).drawBitmap(source, Rect(left, top, left + srcWidth, top + srcHeight),
            Rect(0, 0, requestWidth, requestHeight), Paint(Paint.FILTER_BITMAP_FLAG))
        val file = File(activity.cacheDir, UUID.randomUUID().toString() + if (png) ".png" else ".jpg")
        FileOutputStream(file).use {
            cropped.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        callback.accept(Uri.fromFile(file))
    }
}
