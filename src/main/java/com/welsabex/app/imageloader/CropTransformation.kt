/*
 * A Glide bitmap transformation that scales a bitmap until it covers the requested size and then
 * crops the excess. Each axis's CropType picks which part survives. transform builds one
 * scale-and-translate matrix and draws through it into a bitmap taken from the pool. The cache
 * key, equals and hashCode all derive from the two aligns, so Glide treats differently aligned
 * crops as distinct results.
 */
package com.welsabex.app.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to cover the target size and crops the overflow; the aligns choose which part
 * is kept (START keeps the left/top edge, END the right/bottom one).
 */
class CropTransformation(
    private val horizontalAlign: CropType,
    private val verticalAlign: CropType
) : BitmapTransformation() {

    enum class CropType { START, CENTER, END }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The larger of the two ratios is used so that both sides cover the target. For example, a
        // 200x100 source into 100x100 gives ratios 0.5 and 1.0, so the scale is 1.0 and the scaled
        // size is 200x100.
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        // room is the target size minus the scaled size, which is zero or negative. In the
        // example, 100 - 200 = -100 horizontally, and CENTER gives dx = -50, keeping the middle
        // 100 pixels.
        val dx = offset(horizontalAlign, outWidth - toTransform.width * scale)
        val dy = offset(verticalAlign, outHeight - toTransform.height * scale)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        // A source with a null config falls back to ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(toTransform.hasAlpha())
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG))
        return result
    }

    /**
     * START shifts by nothing (keeps the left or top edge), CENTER by half of the negative room,
     * and END by all of it (keeps the right or bottom edge).
     */
    private fun offset(align: CropType, room: Float): Float = when (align) {
        CropType.START -> 0f
        CropType.CENTER -> room / 2
        CropType.END -> room
    }

    /**
     * Glide caches on this key, so any new field that changes the output must be added here and in
     * equals and hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$horizontalAlign$verticalAlign".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CropTransformation && other.horizontalAlign == horizontalAlign && other.verticalAlign == verticalAlign

    override fun hashCode(): Int = (ID + horizontalAlign + verticalAlign).hashCode()

    companion object {
        private const val ID = "com.welsabex.app.imageloader.CropTransformation"
    }
}
