package com.welsabex.base.net

import android.graphics.Bitmap
import com.app.base.okhttp.OkHttpProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Uploads to a presigned OSS URL with a blocking HTTP PUT; call it off the main thread. A failed
 * upload throws.
 */
object OssUploader {

    /**
     * The file is read when the request body is written; mimeType must parse as a media type or
     * toMediaType throws.
     */
    fun uploadFile(presignUrl: String, file: File, mimeType: String) =
        put(presignUrl, file.asRequestBody(mimeType.toMediaType()))

    /** The bitmap is sent as a JPEG. */
    fun uploadImage(presignUrl: String, bitmap: Bitmap, mimeType: String) {
        val out = ByteArrayOutputStream()
        // The bytes are JPEG at quality 90 whatever mimeType says; mimeType only sets the
        // Content-Type.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        put(presignUrl, out.toByteArray().toRequestBody(mimeType.toMediaType()))
    }

    private fun put(url: String, body: RequestBody) {
        val request = Request.Builder().url(url).put(body).build()
        // use closes the response; a non-2xx status throws with its code, and network errors throw
        // from execute.
        OkHttpProvider.get().newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("upload failed: HTTP ${it.code}")
        }
    }
}
