/*
 * Signs a guid: getSign puts it with a random UUID nonce into JSON, and encrypt passes that text
 * and a random IV to the native routine, then hex-encodes IV plus signature.
 */
package com.welsabex.app.utils

import app.env.Env
import lib.ext.codec.text.hex.HexUtils
import org.json.JSONObject
import java.security.SecureRandom
import java.util.UUID

object SignUtils {
    const val TAG = "SignUtils"
    const val PWD = "YOUR_PWD_HERE"
    init {
        // Runs on first use of the object, so the native library loads before getSignImpl is
        // called.
        System.loadLibrary("signing")
    }

    // Signs the text with a random 16-byte IV; the result is the IV followed by the signature, hex-encoded.
    fun encrypt(text: String): String {
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        val sign = getSignImpl(text,iv, Env.getTest())
        val iSign = iv+sign
        return HexUtils.encode(iSign)
    }

    fun getSign(guid: String): String {
        val params = JSONObject()
        params.put("guid", guid)
        // A fresh nonce per call makes repeated signatures of one guid differ.
        val nonce = UUID.randomUUID().toString()
        params.put("nonce", nonce)

        val content = params.toString()
        return encrypt(content)
    }

    external fun getSignImpl(input: String, iv: ByteArray, test: Boolean): ByteArray
}
