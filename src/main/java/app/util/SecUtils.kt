package app.util

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException
import kotlin.experimental.xor
import org.apache.commons.lang3.RandomUtils

object SecUtils {
	
	/**
	 * Inputs shorter than four bytes, or with the header but fewer than 16 key bytes, make
	 * readByte throw EOFException, which is an IOException.
	 */
	@Throws(IOException::class)
	fun decodeContent(bytes: ByteArray): String {
		ByteArrayInputStream(bytes).use { byteArrayInputStream ->
			DataInputStream(byteArrayInputStream).use { dataInputStream ->
				
				val magic1 = dataInputStream.readByte()
				val magic2 = dataInputStream.readByte()
				val magic3 = dataInputStream.readByte()
				val magic4 = dataInputStream.readByte()
				
				// Encoded content starts with the "zrol" header followed by a 16-byte XOR key
				if (magic1 == 'z'.toByte() && magic2 == 'r'.toByte() && magic3 == 'o'.toByte() && magic4 == 'l'.toByte()) {
					
					val key = ByteArray(16)
					for (i in key.indices) {
						key[i] = dataInputStream.readByte()
					}
					
					// The key repeats every 16 bytes, so payload byte 17 is XORed with key[1].
					val temp = dataInputStream.readBytes()
					for (i in temp.indices) {
						temp[i] = temp[i].xor(key[i % 16])
					}
					return String(temp, Charsets.UTF_8)
				}
				
				// Without the header, the whole input, including the four bytes already read, is
				// returned as plain UTF-8.
				return String(bytes, Charsets.UTF_8)
			}
		}
	}
	
	fun encodeContent(text: String): ByteArray {
		
		// A fresh random key per call means the same text encodes to different bytes each time.
		val key: ByteArray = RandomUtils.nextBytes(16)
		
		val temp: ByteArray = text.toByteArray(Charsets.UTF_8)
		for (i in temp.indices) {
			temp[i] = temp[i].xor(key[i % ((key.size))])
		}
		
		val title: ByteArray = byteArrayOf('z'.toByte(), 'r'.toByte(), 'o'.toByte(), 'l'.toByte())
		// The layout matches what decodeContent expects: the header, then the key, then the
		// payload.
		return (title + key) + temp
	}
}
