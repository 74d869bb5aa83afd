/*
 * Downloads and caches chapter text for books, storing each chapter's lines as JSON scrambled with
 * a random XOR key, one file per chapter. downloadChapters queues a BookDownloader, and tryNext
 * starts queued downloaders one at a time. Each downloader works on an IO coroutine: it fetches a
 * chapter's lines page by page, writes them to a .tmp file and renames that to .dat, then clears
 * the active slot on the main scope, which starts the next one. cacheBookChapter writes already
 * loaded lines into a separate cache directory, and the two load functions read either location
 * back through decodeContent and Gson.
 */
package com.welsabex.app.read

import com.elvishew.xlog.XLog
import com.google.gson.reflect.TypeToken
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.teltavik.tars.idl.generated.novel.GetBookChapterLinesReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.teltavik.tars.idl.generated.novel.ListMyBooksFromShelfReq
import com.welsabex.app.api.OasisCApi
import app.book.ChapterItem
import app.common.EventCenter
import app.misc.CacheController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.gson.GsonProvider
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.experimental.xor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.RandomUtils

object ReadDownloadController {

    const val TAG = "ReadDownload"

    /**
     * One queued download job for a book. cursor is the index of the next entry in chapters to
     * process, so the job walks the list from that index to its end. completion runs on the main
     * scope after the last chapter.
     */
    class BookDownloader(
        val bookId: Long,
        val chapters: ArrayList<ChapterItem> = arrayListOf(),
        var cursor: Int = 0,
        var completion: Runnable? = null
    ) : Runnable {

        /**
         * Gathers a chapter's lines page by page until the server reports no more. A failed
         * request throws out of this function, and run catches it and skips the chapter.
         */
        private suspend fun loadAllLines(bookId: Long, chapter: Chapter) : List<ChapterLine> {
            val allLines = arrayListOf<ChapterLine>()
            var readOffset = 0
            while (true) {
                val req = GetBookChapterLinesReq()
                req.tId = UserModule.userId()
                req.bookId = bookId
                req.chapterId = chapter.id
                req.offset = readOffset
                req.size = 99
                req.sign = SignUtils.getSign(req.tId.guid)
                val lines = RetrofitProvider.create(OasisCApi::class.java)
                    .getChapterLines(req)
                allLines.addAll(lines.lines)
                if (lines.hasMore) {
                    // For a chapter of 150 lines, the first request at offset 0 returns 99 lines
                    // with hasMore set, and the second at offset 99 returns the remaining 51.
                    readOffset = readOffset + 99
                    continue
                }
                break
            }
            return allLines
        }

        /**
         * Pages through the book's chapter list in steps of 99 until hasMore is false. Each
         * response is only logged here, and nothing is returned.
         */
        private suspend fun cacheAllChapters(bookId: Long) {
            var offset = 0
            while (true) {
                val req = GetBookChapterListReq()
                req.tId = UserModule.userId()
                req.bookId = bookId
                req.offset = offset
                req.size = 99
                req.reverse = 0
                val response = RetrofitProvider.create(OasisCApi::class.java)
                    .getBookChapterList(req)
                XLog.tag(ReadDownloadController.TAG)
                    .d("BookDownloader cacheAllChapters bookId: $bookId, offset: $offset, hasMore: ${response.hasMore}")
                if (!response.hasMore) {
                    break
                }
                offset += 99
            }
        }

        /**
         * Pages through the user's shelf in steps of 18.
         */
        private suspend fun cacheLibraryBooks() {
            var offset = 0
            while (true) {
                val req = ListMyBooksFromShelfReq()
                req.tId = UserModule.userId()
                req.offset = offset
                req.size = 18
                val response = RetrofitProvider.create(OasisCApi::class.java)
                    .listMyBooksFromShelf(req)
                XLog.tag(ReadDownloadController.TAG)
                    .d("BookDownloader cacheLibraryBooks offset: $offset, size: ${response.books.size} hasMore: ${response.hasMore}")
                if (!response.hasMore) {
                    break
                }
                offset += 18
                // The shelf loop stops after at most two requests: offset 0, then 18, and reaching
                // 36 ends the loop even if hasMore is still true.
                if (offset >= 36) {
                    break
                }
            }
        }

        override fun run() {
            // run returns at once, so the controller's active slot stays set until the coroutine
            // finishes and calls setDownloading(null).
            CoroutineScope(Dispatchers.IO).launch {
                val parentFolder = File(CacheController.downloadedDirectory(), bookId.toString())
                if (!parentFolder.exists()) {
                    parentFolder.mkdirs()
                }
                // Event 6010 is posted on the main scope before any network call, after the book
                // folder exists.
                MainScope().launch {
                    EventCenter.post(6010, bookId)
                }
                cacheAllChapters(bookId)
                cacheLibraryBooks()
                while (cursor < chapters.size) {
                    // cursor is advanced before the chapter is handled, so a skipped or failed
                    // chapter is never retried within this run.
                    val chapter = chapters.get(cursor++).chapter
                    val file = File(parentFolder, "${chapter.id}.dat")
                    // An existing .dat counts as complete, because the rename below only happens
                    // after a full write.
                    if (file.exists()) {
                        XLog.tag(TAG).d("BookDownloader bookId: $bookId, chapter: ${chapter.id} already downloaded!!!")
                        continue
                    }
                    XLog.tag(TAG).d("BookDownloader bookId: $bookId, chapter: ${chapter.id} download start")
                    val temp = File(parentFolder, "${chapter.id}.tmp")
                    // A leftover .tmp from an interrupted attempt is removed so the new stream
                    // starts from an empty file.
                    if (temp.exists()) {
                        temp.delete()
                    }
                    val allLines = try {
                        loadAllLines(bookId, chapter)
                    } catch (e: Exception) {
                        XLog.tag(TAG).e("BookDownloader bookId: $bookId, chapter: ${chapter.id} load failed e: $e")
                        // On a failed fetch no file is written, so isBookChapterDownloaded stays
                        // false and a later downloader will try this chapter again.
                        continue
                    }
                    val json = GsonProvider.get().toJson(allLines)
                    val bytes = encodeContent(json)
                    val fileOutput = try {
                        FileOutputStream(temp)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        continue
                    }
                    var written = false
                    try {
                        fileOutput.write(bytes)
                        written = true
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        try {
                            fileOutput.close()
                        } catch (e: Exception) {}
                        // Runs from finally, but the temp file becomes the .dat only after a
                        // completed write; a partial file stays as .tmp and is replaced on later
                        // runs.
                        if (written) {
                            temp.renameTo(file)
                        }
                        // Event 6012 is posted after every attempt that reached the write step,
                        // whether or not the write succeeded.
                        MainScope().launch {
                            EventCenter.post(6012, Pair(bookId, chapter.id))
                        }
                        XLog.tag(TAG).d("BookDownloader bookId: $bookId, chapter: ${chapter.id}, file size: ${file.length()} download end")
                    }
                }
                XLog.tag(TAG).d("BookDownloader bookId: $bookId, all chapters: ${chapters.size} download end")
                // All three steps run on the main scope in this order: the completion callback
                // runs before the slot is cleared and the next queued downloader starts.
                MainScope().launch {
                    EventCenter.post(6011, bookId)
                    completion?.run()
                    setDownloading(null)
                }
            }
        }
    }

    // Layout: magic bytes "uvwx", a random 16-byte key, then the UTF-8 text XOR-ed with that key.
    private fun encodeContent(text: String): ByteArray {
        // Each call uses a fresh key, so the same text encodes differently each time.
        val key = RandomUtils.nextBytes(16)
        val bytes = text.toByteArray()
        for (i in bytes.indices) {
            // Byte i is XOR-ed with key[i % 16], so for example byte 17 uses key[1]; applying the
            // same XOR again restores the text.
            bytes[i] = bytes[i].xor(key[i % key.size])
        }
        // The output length is 4 + 16 + n for n bytes of text.
        return byteArrayOf('u'.code.toByte()) + byteArrayOf('v'.code.toByte()) + byteArrayOf('w'.code.toByte()) + byteArrayOf('x'.code.toByte()) + key + bytes
    }

    // Data without the "uvwx" header is treated as plain UTF-8 text.
    private fun decodeContent(bytes: ByteArray) : String {
        val inputStream = ByteArrayInputStream(bytes)
        val dataInputStream = DataInputStream(inputStream)
        // Input shorter than four bytes makes readByte throw EOFException, which both load
        // functions catch and turn into null.
        val u = dataInputStream.readByte()
        val v = dataInputStream.readByte()
        val w = dataInputStream.readByte()
        val x = dataInputStream.readByte()
        if (u == 'u'.code.toByte() && v == 'v'.code.toByte() && w == 'w'.code.toByte() && x == 'x'.code.toByte()) {
            val key = ByteArray(16)
            for (i in key.indices) {
                key[i]= dataInputStream.readByte()
            }
            // Reads everything after the 20-byte header; the key index restarts at 0 here,
            // matching encodeContent.
            val readBytes = dataInputStream.readBytes()
            for (index in readBytes.indices) {
                readBytes[index] = readBytes[index].xor(key[index % key.size])
            }
            return String(readBytes)
        }
        return String(bytes)
    }

    /**
     * The downloader currently running, or null when none is active. tryNext only starts another
     * downloader while this is null.
     */
    private var downloading: BookDownloader? = null

    /**
     * FIFO queue of downloaders waiting to run; tryNext takes from index 0.
     */
    private val downloads = arrayListOf<BookDownloader>()

    /**
     * Event 6009 is posted when the job is queued. The job starts immediately only if no other
     * downloader is active.
     */
    fun downloadChapters(bookId: Long, chapters: List<ChapterItem>, completion: Runnable) {
        val download = BookDownloader(bookId = bookId)
        download.chapters.addAll(chapters)
        download.completion = completion
        downloads.add(download)
        EventCenter.post(6009, bookId)
        tryNext()
    }

    /**
     * Clearing the slot with null immediately pulls the next queued downloader.
     */
    private fun setDownloading(download: BookDownloader?) {
        this.downloading = download
        if (this.downloading == null) {
            tryNext()
        }
    }

    private fun tryNext() {
        if (downloading == null) {
            if (downloads.isNotEmpty()) {
                downloading = downloads.removeAt(0)
                downloading!!.run()
            }
        }
    }

    /**
     * Writes lines to the cache directory on an IO coroutine. The encoded bytes go to a .tmp file
     * that is renamed to "$bookId-$chapterId.dat" in the finally block.
     */
    fun cacheBookChapter(bookId: Long, chapterId: Long, lines: List<ChapterLine>) {
        CoroutineScope(Dispatchers.IO).launch {
            val destFile = File(CacheController.cacheDirectory(), "$bookId-$chapterId.dat")
            // The old .dat is deleted first, so isBookChapterCached returns false until the rename
            // completes.
            if (destFile.exists()) {
                destFile.delete()
            }
            val tmpFile = File(CacheController.cacheDirectory(), "$bookId-$chapterId.tmp")
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            val json = GsonProvider.get().toJson(lines)
            val bytes = encodeContent(json)
            XLog.tag(TAG).d("BookDownloader bookId: $bookId, chapter: $chapterId, start caching")
            val fileOutput = FileOutputStream(tmpFile)
            try {
                fileOutput.write(bytes)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fileOutput.close()
                } catch (ignored: Exception) {}
                tmpFile.renameTo(destFile)
                XLog.tag(TAG).d("BookDownloader bookId: $bookId, chapter: $chapterId, cache done")
            }
        }
    }

    /**
     * Only checks that the file exists; it does not validate the content.
     */
    fun isBookChapterCached(bookId: Long, chapterId: Long) : Boolean {
        val file = File(CacheController.cacheDirectory(), "$bookId-$chapterId.dat")
        return file.exists()
    }

    fun isBookChapterDownloaded(bookId: Long, chapterId: Long) : Boolean {
        val parentFolder = File(CacheController.downloadedDirectory(), bookId.toString())
        return parentFolder.exists() && File(parentFolder, "$chapterId.dat").exists()
    }

    /**
     * True as soon as the book folder exists, which run creates before fetching any chapter, so a
     * book counts here while its download is still in progress.
     */
    fun isBookDownloaded(bookId: Long) : Boolean {
        return File(CacheController.downloadedDirectory(), bookId.toString()).exists()
    }

    /**
     * Checks the active downloader first, then searches the queue.
     */
    fun isBookDownloading(bookId: Long) : Boolean {
        var isDownloading = downloading?.bookId == bookId
        if (!isDownloading) {
            isDownloading = downloads.firstOrNull {
                it.bookId == bookId
            } != null
        }
        return isDownloading
    }

    /**
     * Returns null if the file is absent or if reading, decoding or JSON parsing throws; the
     * failure is logged.
     */
    fun loadCachedBookChapter(bookId: Long, chapterId: Long) : List<ChapterLine>? {
        if (!isBookChapterCached(bookId, chapterId)) {
            return null
        }
        val cachedFile = File(CacheController.cacheDirectory(), "$bookId-$chapterId.dat")
        try {
            val readBytes = FileInputStream(cachedFile).readBytes()
            val json = decodeContent(readBytes)
            return GsonProvider.get().fromJson<List<ChapterLine>>(
                json,
                object : TypeToken<List<ChapterLine>>() {}.type
            )
        } catch (e: Exception) {
            XLog.tag(TAG).e("loadCachedBookChapter e: $e")
        }
        return null
    }

    /**
     * Same as loadCachedBookChapter but reads from the per-book download folder, and returns null
     * on a missing file or any failure.
     */
    fun loadDownloadedBookChapter(bookId: Long, chapterId: Long) : List<ChapterLine>? {
        if (!isBookChapterDownloaded(bookId, chapterId)) {
            return null
        }
        val parentFolder = File(CacheController.downloadedDirectory(), "$bookId")
        val file = File(parentFolder, "$chapterId.dat")
        try {
            val readBytes = FileInputStream(file).readBytes()
            val json = decodeContent(readBytes)
            return GsonProvider.get().fromJson<List<ChapterLine>>(
                json,
                object : TypeToken<List<ChapterLine>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
