/*
 * Encodes a bitmap as JPEG, lowering quality in steps of 6 until the bytes fit maxSize or quality
 * hits its floor.
 */
package app.share

import android.graphics.Bitmap
import com.welsabex.app.log.reportLog
import java.io.ByteArrayOutputStream

object Utils {

    fun getImageThumbByteArr(src: Bitmap?, maxSize: Long): ByteArray? {
        if (src == null) return null
        var stream = ByteArrayOutputStream(src.width * src.height)
        // 先尝试压缩100%
        var quality = 100
        src.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        if (stream.size() > maxSize) reportLog("裁剪后的预览图仍旧过大，需要进一步压缩")
        // Quality runs 100, 94, … 10, 4; the loop stops at 4 even if still too large.
        while (stream.size() > maxSize && quality > 6) {
            quality -= 6
            stream.reset()//stream.flush()只能清空缓存而不能清空已写入流
            src.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        reportLog("最终的预览图大小：${stream.size()}, 目标大小：$maxSize")
        return stream.toByteArray()
    }
}
