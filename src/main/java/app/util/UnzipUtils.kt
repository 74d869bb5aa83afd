package app.util

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream
import okio.buffer
import okio.sink
import okio.source

object UnzipUtils {
    @Throws(IOException::class)
    fun unzip(inputStream: InputStream, dest: File) {
        val zipIn = ZipInputStream(inputStream)
        val destPath = dest.canonicalPath
        while (true) {
            val ze = zipIn.nextEntry ?: break
            // skip entries whose path would point outside the destination folder
            val entryPath = File(dest.absolutePath + File.separator + ze.name).canonicalPath
            // Accepts the destination itself or anything strictly under it; appending the
            // separator stops a sibling such as "out2" from passing as inside "out".
            if (entryPath != destPath && !entryPath.startsWith(destPath + File.separator)) {
                continue
            }
            if (ze.isDirectory) {
                File(dest.absolutePath + File.separator + ze.name).mkdirs()
            } else {
                val unzippedFile = File(dest.absolutePath + File.separator + ze.name)
                // Reads only the current entry's bytes; the stream reports end at the entry
                // boundary, so the same zipIn serves every entry.
                val source = zipIn.source()
                val output = unzippedFile.sink().buffer()
                output.writeAll(source)
                output.close()
                zipIn.closeEntry()
            }
        }
        zipIn.close()
    }
}
