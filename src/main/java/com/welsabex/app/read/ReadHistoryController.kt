/*
 * Keeps a newest-first list of local reading positions, stored as JSON in a key-value store, and
 * merges it with the server's reading history into pages of books. Initialization loads the saved
 * records, then subscribes to EventCenter events that add or remove records. Each change updates
 * mRecords, brings mRecordsMap in line and republishes the list through mRecordsSubject.
 * loadHistory fetches a server page and, at offset 0, book details for the local records, then
 * hands both to a per-context HistoryMerger whose cursor and seen-id cache carry over between
 * pages. isBookUpdated and trySyncBookProgress compare a book's times against these records.
 */
package com.welsabex.app.read

import android.content.Context
import androidx.annotation.Keep
import app.common.EventCenter
import com.app.base.kv.KVUtils
import com.google.gson.reflect.TypeToken
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookList
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.ListBookByIdsReq
import com.teltavik.tars.idl.generated.novel.ListUserBookHistoryReq
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.gson.GsonProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ReadHistoryController {

    @Keep
    class ReadRecord {
        var bookId: Long = 0
        var progressChapterId: Long = 0
        var progressChapterIdx: Int = 0
        var progressOffset = 0
        var progressParagraph = 0
        var progressUpdateTime = 0L
        var progressChapterName: String? = ""
    }

    /**
     * Interleaves server pages with the local book list across successive calls: localCursor
     * counts the local books already consumed, and mergedCache holds every book id already
     * returned, so a book present in both sources is emitted once.
     */
    class HistoryMerger(
        val localBooks: ArrayList<Book> = ArrayList(),
        var localCursor: Int = 0,
        private val mergedCache: HashMap<Long, Book> = HashMap(),
    ) {
        /**
         * Takes whichever head has the newer progress time, with ties going to the server book.
         * Example with server times [9,5], local [7,3] and hasMore false: 9, then 7, then 5; the
         * first loop ends, and the tail loop adds 3, giving [9,7,5,3].
         */
        fun merge(onlineBookList: BookList, targetSize: Int = 0): ArrayList<Book> {
            val result = ArrayList<Book>()
            var oi = 0 // online books cursor
            // Starts where the previous page stopped, so local books not yet used are compared
            // against this page's server books.
            var li = localCursor // local books cursor
            while (oi < onlineBookList.books.size && li < localBooks.size) {
                val onlineBook = onlineBookList.books[oi]
                val localBook = localBooks[li]

                val onlineUpdateTime = onlineBook.progress?.updateTime ?: 0
                val localUpdateTime = localBook.progress?.updateTime ?: 0
                if (onlineUpdateTime >= localUpdateTime) {
                    // Duplicates are skipped, but the cursor still advances past them.
                    if (mergedCache[onlineBook.bookId] == null) {
                        result.add(onlineBook)
                        mergedCache[onlineBook.bookId] = onlineBook
                    }
                    oi++
                } else {
                    if (mergedCache[localBook.bookId] == null) {
                        result.add(localBook)
                        mergedCache[localBook.bookId] = localBook
                    }
                    li++
                    localCursor++
                }

                // With a positive targetSize, returns as soon as enough books are collected;
                // server books of this page not yet reached are not remembered, while local
                // progress stays in localCursor.
                if (targetSize > 0 && result.size >= targetSize) {
                    return result
                }
            }

            while (oi < onlineBookList.books.size) {
                val onlineBook = onlineBookList.books[oi]
                if (mergedCache[onlineBook.bookId] == null) {
                    result.add(onlineBook)
                    mergedCache[onlineBook.bookId] = onlineBook
                }
                oi++

                if (targetSize > 0 && result.size >= targetSize) {
                    return result
                }
            }

            // Leftover local books are appended only once the server has no more pages, since
            // later server pages may still need to be interleaved with them.
            if (!onlineBookList.hasMore && li < localBooks.size) {
                while (li < localBooks.size) {
                    val localBook = localBooks[li]
                    if (mergedCache[localBook.bookId] == null) {
                        result.add(localBook)
                        mergedCache[localBook.bookId] = localBook
                    }
                    li++
                    localCursor++

                    if (targetSize > 0 && result.size >= targetSize) {
                        break
                    }
                }
            }

            return result
        }
    }

    /**
     * The stored list is trimmed to this many newest records.
     */
    private const val MAX_HISTORY_COUNT = 30
    private const val KEY_READ_HISTORY = "key_read_history"

    private val mEventDisposables = CompositeDisposable()
    private val mRecords = ArrayList<ReadRecord>()
    private val mRecordsMap = HashMap<Long, ReadRecord>()
    /**
     * Every emission passes the same mutable mRecords instance, and subscribers receive it at once
     * on subscription.
     */
    private val mRecordsSubject: BehaviorSubject<ArrayList<ReadRecord>> = BehaviorSubject.createDefault(mRecords)
    /**
     * Keyed by context.hashCode(), so each screen pages its own history; clearHistory drops that
     * screen's entry.
     */
    private val mHistoryMergers = HashMap<Int, HistoryMerger>()

    val recordsMap: HashMap<Long, ReadRecord>
        get() = mRecordsMap

    val records: ArrayList<ReadRecord>
        get() = mRecords

    val recordsSubject: BehaviorSubject<ArrayList<ReadRecord>>
        get() = mRecordsSubject

    init {
        // Read or parse failures are caught and printed, so initialization still goes on to
        // subscribe to the events below.
        try {
            val json = KVUtils.getString(KEY_READ_HISTORY, "")
            val recordList: List<ReadRecord> = GsonProvider.get().fromJson(json, object : TypeToken<List<ReadRecord>>() {}.type)
            mRecords.addAll(recordList)
            for (record in mRecords) {
                mRecordsMap[record.bookId] = record
            }
            mRecordsSubject.onNext(mRecords)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // events 6006 and 6007 carry a (bookId, progress) pair
        mEventDisposables.add(EventCenter.subscribe(6006, object: EventCenter.EventListener {
            override fun onEvent(eventId: Int, o: Any?) {
                val pair = o as Pair<Long, ReadProgress>
                addRecord(pair.first, pair.second)
            }
        }))
        mEventDisposables.add(EventCenter.subscribe(6007, object: EventCenter.EventListener {
            override fun onEvent(eventId: Int, o: Any?) {
                val pair = o as Pair<Long, ReadProgress>
                addRecord(pair.first, pair.second)
            }
        }))
        // event 6004 carries the ids of books to remove
        mEventDisposables.add(EventCenter.subscribe(6004, object: EventCenter.EventListener {
            override fun onEvent(eventId: Int, o: Any?) {
                val bookIds = o as List<Long>
                removeRecords(bookIds)
            }
        }))
    }

    fun clearHistory(context: Context) {
        mHistoryMergers.remove(context.hashCode())
    }

    /**
     * When logged in, compares the newest chapter's publish time with the server progress;
     * otherwise compares it with the local record. A missing time counts as 0, so any positive
     * publish time then reports an update.
     */
    fun isBookUpdated(book: Book): Boolean {
        val newestUpdateTime = book.lastUpdateChapter?.publishTime ?: 0
        return if (UserModule.isLogin()) {
            newestUpdateTime > (book.progress?.updateTime ?: 0)
        } else {
            newestUpdateTime > (mRecordsMap[book.bookId]?.progressUpdateTime ?: 0)
        }
    }

    /**
     * Offset 0 always starts a new merger, discarding the previous cursor and cache. A missing
     * merger at a later offset also gets a new one, but without local books, because those are
     * only loaded at offset 0. hasMore comes from the server result alone.
     */
    suspend fun loadHistory(context: Context, offset: Int, size: Int, targetSize: Int = 0): BookList {
        val merger: HistoryMerger
        val ctxId = context.hashCode()
        if (offset == 0 || mHistoryMergers[ctxId] == null) {
            merger = HistoryMerger()
            mHistoryMergers[ctxId] = merger
        } else {
            merger = mHistoryMergers[ctxId]!!
        }

        val onlineBookList = loadServerHistory(offset, size)
        if (offset == 0) {
            val localBookList = loadLocalHistory(targetSize)
            merger.localBooks.addAll(localBookList.books)
        }

        val books = merger.merge(onlineBookList, targetSize)

        val result = BookList()
        result.books = books.toTypedArray()
        result.hasMore = onlineBookList.hasMore
        return result
    }

    fun trySyncBookProgress(book: Book) {
        val record = recordsMap[book.bookId]
        // Applies the local record only when it is at least as recent as the book's own progress,
        // with ties going to local; the book object is modified in place.
        if (record != null && record.progressUpdateTime >= (book.progress?.updateTime ?: 0)) {
            val progress = ReadProgress()
            progress.chapterId = record.progressChapterId
            progress.chapter = Chapter()
            progress.chapter.id = record.progressChapterId
            progress.chapter.name = record.progressChapterName
            progress.chapter.idx = record.progressChapterIdx
            progress.paragraph = record.progressParagraph
            progress.updateTime = record.progressUpdateTime
            progress.offset = record.progressOffset
            book.progress = progress
        }
    }

    /**
     * Removes any earlier record for the book and inserts the new one at the front, so the list
     * stays ordered by most recent event.
     */
    private fun addRecord(bookId: Long, progress: ReadProgress) {
        // cleanup
        records.removeAll { it.bookId == bookId }

        // add latest record
        val record = ReadRecord()
        record.bookId = bookId
        record.progressChapterId = progress.chapterId
        record.progressChapterName = progress.chapter?.name ?: ""
        record.progressChapterIdx = progress.chapter?.idx ?: 0
        record.progressParagraph = progress.paragraph
        record.progressOffset = progress.offset
        record.progressUpdateTime = progress.updateTime
        records.add(0, record)

        // cleanup when history count hits limit
        if (records.size > MAX_HISTORY_COUNT) {
            // With 31 records this selects index 30 only; the view is copied with toList before
            // removeAll because a subList view is backed by the same list.
            val redundantRecords = records.subList(MAX_HISTORY_COUNT, records.size)
            records.removeAll(redundantRecords.toList())
        }

        // The coroutine serializes a snapshot, so later changes to records cannot alter what gets
        // written.
        val jsonRecords = ArrayList<ReadRecord>()
        jsonRecords.addAll(records)
        GlobalScope.launch {
            val json = GsonProvider.get().toJson(jsonRecords)
            KVUtils.putString(KEY_READ_HISTORY, json)
        }

        // Rebuilt from the list instead of updated, so records dropped by the trim also leave the
        // map.
        mRecordsMap.clear()
        for (rd in records) {
            mRecordsMap[rd.bookId] = rd
        }
        mRecordsSubject.onNext(mRecords)
    }

    /**
     * Fetches book details for the first targetSize record ids when targetSize is positive and
     * smaller than the list, otherwise for all of them, then attaches each book's progress from
     * its local record.
     */
    private suspend fun loadLocalHistory(targetSize: Int = 0): BookList {
        if (records.isEmpty()) {
            val result = BookList()
            result.books = arrayOf()
            result.hasMore = false
            return result
        }
        val bookIds = records.map { it.bookId }
        val capi = RetrofitProvider.create(OasisCApi::class.java)
        val req = ListBookByIdsReq()
        req.tId = UserModule.userId()
        req.ids = if (targetSize == 0 || targetSize >= bookIds.size) bookIds.toLongArray() else bookIds.subList(0, targetSize).toLongArray()
        val books = capi.listBookByIds(req)
        for (book in books.books) {
            val localRecord = mRecordsMap[book.bookId]
            val progress = ReadProgress()
            progress.chapterId = localRecord?.progressChapterId ?: 0
            progress.chapter = Chapter()
            progress.chapter.id = localRecord?.progressChapterId ?: 0
            progress.chapter.name = localRecord?.progressChapterName ?: ""
            progress.chapter.idx = localRecord?.progressChapterIdx ?: 0
            progress.paragraph = localRecord?.progressParagraph ?: 0
            progress.offset = localRecord?.progressOffset ?: 0
            // A book without a local record gets the current time, which places it first during
            // merging.
            progress.updateTime = localRecord?.progressUpdateTime ?: System.currentTimeMillis()
            book.progress = progress
        }
        return books
    }

    private suspend fun loadServerHistory(offset: Int, size: Int): BookList {
        // For a guest, an empty page with hasMore false makes merge append the local books
        // directly, capped by targetSize.
        if (!UserModule.isLogin()) {
            val result = BookList()
            result.books = arrayOf()
            result.hasMore = false
            return result
        }
        val capi = RetrofitProvider.create(OasisCApi::class.java)
        val req = ListUserBookHistoryReq()
        req.tId = UserModule.userId()
        req.offset = offset
        req.size = size
        return capi.listUserBookHistory(req)
    }

    /**
     * Saves a snapshot in the same way as addRecord, but removes map entries one by one instead of
     * rebuilding the map.
     */
    private fun removeRecords(ids: List<Long>) {
        records.removeAll { it.bookId in ids }
        val jsonRecords = ArrayList<ReadRecord>()
        jsonRecords.addAll(records)
        GlobalScope.launch {
            val json = GsonProvider.get().toJson(jsonRecords)
            KVUtils.putString(KEY_READ_HISTORY, json)
        }
        for (bookId in ids) {
            mRecordsMap.remove(bookId)
        }
        mRecordsSubject.onNext(mRecords)
    }
}
