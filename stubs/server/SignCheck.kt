// Part of the stand-in server (see StandInServer.kt): the server's half of the app's request signing
// (src/main/c/signing.c). A sign is hex(iv || ciphertext || tag) made by SignUtils.encrypt; the server
// checks the tag and reads the signed text back.
package stubs.server

import com.google.gson.JsonParser
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignCheck {
    /**
     * The sign of the empty guid of the test environment with a zero IV: for the tests that call the
     * server without the app (a JVM loads the native library into one class loader only, the Robolectric one).
     */
    const val EMPTY_GUID_TEST_SIGN = "00000000000000000000000000000000df8be00365ae79c27123de5cce13516481192c72c086ca96ce126010d0e56711dd12aa6dc33fe71d82ea1b"

    private const val KEY_TEST = "welsabex-signing-test-key"
    private const val KEY_PRODUCTION = "welsabex-signing-production-key"

    private fun hmac(key: String, vararg parts: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        parts.forEach { mac.update(it) }
        return mac.doFinal()
    }

    /** The signed text, or null when the sign was not made with the key of that environment. */
    fun open(sign: String, test: Boolean): String? {
        if (sign.length % 2 != 0 || sign.length < 2 * (16 + 32)) return null
        val bytes = ByteArray(sign.length / 2) { sign.substring(2 * it, 2 * it + 2).toIntOrNull(16)?.toByte() ?: return null }
        val key = if (test) KEY_TEST else KEY_PRODUCTION
        val iv = bytes.copyOfRange(0, 16)
        val body = bytes.copyOfRange(16, bytes.size - 32)
        if (!hmac(key, iv, body).contentEquals(bytes.copyOfRange(bytes.size - 32, bytes.size))) return null
        val text = ByteArray(body.size)
        var block = ByteArray(0)
        for (i in body.indices) {
            if (i % 32 == 0) {
                val n = i / 32
                block = hmac(key, iv, byteArrayOf((n shr 24).toByte(), (n shr 16).toByte(), (n shr 8).toByte(), n.toByte()))
            }
            text[i] = (body[i].toInt() xor block[i % 32].toInt()).toByte()
        }
        return String(text, Charsets.UTF_8)
    }

    /** Whether sign is SignUtils.getSign(guid) of that environment. */
    fun signs(sign: String?, guid: String, test: Boolean): Boolean {
        val text = open(sign ?: return false, test) ?: return false
        return try {
            JsonParser.parseString(text).asJsonObject.get("guid")?.asString == guid
        } catch (e: Exception) {
            false
        }
    }
}
