package lib.ext.codec.text.hex

/**
 * Bytes as text: two lowercase hex digits a byte.
 */
object HexUtils {
    private val DIGITS = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            // Masked to 0..255 so negative bytes index correctly: -1 gives "ff", 10 gives "0a".
            val b = bytes[i].toInt() and 0xff
            out[2 * i] = DIGITS[b shr 4]
            out[2 * i + 1] = DIGITS[b and 0x0f]
        }
        return String(out)
    }
}
