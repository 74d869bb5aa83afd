package com.welsabex.base.net

import android.graphics.Bitmap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Uploads to a presigned object-storage URL with one blocking HTTP PUT; call it off the main thread.
 */
object OssUploader {
    private val mClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    @Throws(IOException::class)
    fun uploadFile(presignUrl: String, file: File, contentType: String) {
        put(presignUrl, file.asRequestBody(contentType.toMediaType()))
    }

    /**
     * The bitmap is sent as JPEG at quality 90, or as PNG when the type says so.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun uploadImage(presignUrl: String, bitmap: Bitmap, mimeType: String) {
        val out = ByteArrayOutputStream()
        val format = if (mimeType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        bitmap.compress(format, 90, out)
        put(presignUrl, out.toByteArray().toRequestBody(mimeType.toMediaType()))
    }

    private fun put(url: String, body: RequestBody) {
        val request = Request.Builder().url(url).put(body).build()
        mClient.newCall(request).execute().use { rsp ->
            if (!rsp.isSuccessful) {
                throw IOException("upload failed: HTTP ${rsp.code}")
            }
        }
    }
}
