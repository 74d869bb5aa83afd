/*
 * Writes Base64-encoded images as PNG files in the app's external files directory, and deletes
 * files by path.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.welsabex.base.BaseApp
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.UUID

/**
 * @description: 文件工具类
 */
object FileUtils {

    /**
     * 保存图片
     */
    @Throws(FileNotFoundException::class)
    fun saveFile(imgFrame: String):String {

        // The text is decoded to bytes, then to a Bitmap, and written as PNG at quality 100. The
        // random UUID file name keeps each save apart.
        val decodedString = Base64.decode(imgFrame, Base64.DEFAULT)
        val bm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val file = File(BaseApp.getInstance().getExternalFilesDir(""), "${UUID.randomUUID()}.png")
        FileOutputStream(file).use {
            bm.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.path
    }

    fun deleteFile(uri: String) {
        // The boolean result is ignored, so a failed delete is silent.
        File(uri).delete()
    }

}
