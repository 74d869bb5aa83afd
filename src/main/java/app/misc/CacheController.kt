/*
 * Finds the app's cache, temp, api and downloaded directories, measures their total size and
 * empties them, with bit flags choosing which groups to touch. Both calculateCacheSize and
 * clearCache read the same flags: the system group is cacheDir plus temp, and the downloaded group
 * is api plus downloaded. Sizes come from a recursive walk of each tree. Clearing removes the
 * contents but keeps the directories, and for the system group it also clears Glide's disk cache.
 */
package app.misc

import android.content.Context
import com.bumptech.glide.Glide
import com.welsabex.app.OasisApp
import java.io.File
import org.apache.commons.io.FileUtils

object CacheController {
    // Bit flags selecting which cache groups to measure or clear
    const val CACHE_SYSTEM = 1 shl 0
    const val CACHE_DOWNLOADED = 1 shl 1
    /**
     * CACHE_ALL is 3, with both bits set, and is the default for both size and clear.
     */
    private const val CACHE_ALL = CACHE_SYSTEM or CACHE_DOWNLOADED

    fun apiCacheMaxStale(): Int {
        return 2592000
    }

    fun apiCacheMaxAge(): Int {
        return 2592000
    }

    fun cacheDirectory(): File {
        return OasisApp.getInstance().cacheDir
    }

    fun tempDirectory(): File {
        // The temp, api and downloaded paths sit under filesDir, not cacheDir, and may not exist
        // yet.
        return File(OasisApp.getInstance().applicationContext.filesDir.absolutePath + "/temp")
    }

    fun apiDirectory(): File {
        return File(OasisApp.getInstance().applicationContext.filesDir.absolutePath + "/api")
    }

    fun downloadedDirectory(): File {
        return File(OasisApp.getInstance().applicationContext.filesDir.absolutePath + "/downloaded")
    }

    /**
     * Only the temp directory is created here.
     */
    fun initDirs(context: Context) {
        val tempDir = File(context.filesDir.absolutePath + "/temp")
        tempDir.mkdirs()
    }

    fun calculateCacheSize(cache: Int = CACHE_ALL): Long {
        var size: Long = 0
        // For example, with cache = CACHE_DOWNLOADED (2), 2 and 1 is 0, so the system directories
        // are skipped, while 2 and 2 is 2, so api and downloaded are summed.
        if (cache and CACHE_SYSTEM > 0) {
            size += calculateFileSize(cacheDirectory()) + calculateFileSize(tempDirectory())
        }
        if (cache and CACHE_DOWNLOADED > 0) {
            size += calculateFileSize(apiDirectory()) + calculateFileSize(downloadedDirectory())
        }
        return size
    }

    // Sums file lengths, descending into directories
    private fun calculateFileSize(file: File?): Long {
        var size: Long = 0
        if (file != null) {
            if (file.isFile) {
                size = file.length()
            } else {
                val files = file.listFiles()
                if (files != null) {
                    for (child in files) {
                        size += calculateFileSize(child)
                    }
                }
            }
        }
        return size
    }

    fun clearCache(cache: Int = CACHE_ALL) {
        if (cache and CACHE_SYSTEM > 0) {
            // Each directory is cleaned in its own try, so a missing or unreadable one does not
            // stop the rest.
            try {
                FileUtils.cleanDirectory(cacheDirectory())
            }catch (e:Exception) {
                e.printStackTrace()
            }
            try {
                FileUtils.cleanDirectory(tempDirectory())
            }catch (e:Exception) {
                e.printStackTrace()
            }
            // Glide requires clearDiskCache to run off the main thread, so clearCache with the
            // system flag must too.
            Glide.get(OasisApp.getInstance().applicationContext).clearDiskCache()
        }
        if (cache and CACHE_DOWNLOADED > 0) {
            try {
                FileUtils.cleanDirectory(apiDirectory())
            }catch (e:Exception) {
                e.printStackTrace()
            }
            try {
                FileUtils.cleanDirectory(downloadedDirectory())
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }
}
