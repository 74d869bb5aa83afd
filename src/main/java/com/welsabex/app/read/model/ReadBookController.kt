/*
 * Keeps one book's reading session in a single shared object: the book, its chapter list, the
 * current chapter index and character position, and up to three laid-out chapters (previous,
 * current, next). The page and chapter moves change the index or position, shift that
 * three-chapter window, start loads for missing neighbours, write progress back into the book and
 * notify the callback. Each load runs in its own coroutine, is claimed per index in
 * loadingChapters, and ends in contentLoadFinish, which files the chapter by its distance from
 * durChapterIndex. readChapter, resetData or upData must set the book before navigation does
 * anything useful.
 */
package com.welsabex.app.read.model

import android.annotation.SuppressLint
import app.reader.core.data.read.ReadBookParams
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.teltavik.tars.idl.generated.novel.CountParagraphCommentsReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterLinesReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.coroutine.Coroutine
import com.welsabex.app.read.page.entities.TextChapter
import com.welsabex.app.read.prefs.ReadPrefs
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.utils.SignUtils
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import java.util.LinkedHashMap

/**
 * The subscription returned in init is not kept, and this annotation silences the lint check on
 * that ignored result.
 */
@SuppressLint("CheckResult")
object ReadBookController : CoroutineScope by MainScope() {
    var book: ReadBookParams? = null
    /**
     * The loading and navigation code here never reads this field.
     */
    var bookSource: ReadBookProgress? = null
    var callBack: ReadBookControllerCallback? = null
    var chapterChanged = false
    /**
     * Taken from the book's chapter count; moveToNextChapter and setProgress check against it,
     * while loadContent checks against mChapters.size.
     */
    var chapterSize = 0
    var curTextChapter: TextChapter? = null
        set(value) {
            // Every assignment reaches the callback, including nulls from clearTextChapter and
            // reassigning the same chapter.
            val oldChapter = field
            field = value
            callBack?.onCurrentChapterChanged(oldChapter, value)
        }
    val downloadedChapters = hashSetOf<Int>()
    /**
     * Index into mChapters; durChapterPos is a character offset in that chapter that counts the
     * chapter name's length.
     */
    var durChapterIndex = 0
    var durChapterPos = 0
    val durPageIndex: Int
        get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: durChapterPos
    var inBookshelf = false
    var isLocalBook = true
    /**
     * A single snapshot written by saveCurrentBookProcess and consumed by restoreLastBookProcess.
     */
    var lastBookPress: ReadBookProgress? = null
    /** A listener of content loading; the reader clears it when it closes. */
    var loadListener: (() -> Unit)? = null
    /** The latest content load under way, cancelled when the reader closes. */
    var loadTask: Coroutine<*>? = null
    /**
     * Indexes with a load in progress; every read and write shown here holds the lock on this
     * object.
     */
    internal val loadingChapters = arrayListOf<Int>()
    /**
     * The table of contents; a chapter's place in this list is the index used everywhere else.
     */
    internal val mChapters = arrayListOf<ChapterViewData>()

    // 章节正文缓存，按章节 id 存储
    internal val mContentCache = MaxSizeHashMap<Long, List<ChapterLine>>()
    var msg: String? = null
    var nextTextChapter: TextChapter? = null
    var preDownloadTask: Coroutine<*>? = null
    var prevTextChapter: TextChapter? = null
    /**
     * Collects reading time through upReadTime; resetData sets its book name.
     */
    private val readRecord = ReadRecord()
    var readStartTime: Long = System.currentTimeMillis()
    var tocChanged = false
    var webBookProgress: ReadBookProgress? = null

    init {
        // A user change wipes the session by resetting to a new Book whose name is empty, which
        // clears chapters, cache, marks and positions.
        UserModule.userChangeObservable().subscribe {
            val book = Book()
            book.name = ""
            resetData(ReadBookParams(book))
        }
    }

    /**
     * Check and insert happen under one lock, so only the first caller for an index gets true and
     * duplicate loads of that index are skipped.
     */
    private fun addLoading(index: Int): Boolean {
        synchronized(this) {
            if (!loadingChapters.contains(index)) {
                loadingChapters.add(index)
                return true
            }
        }
        return false
    }

    fun allChapters(): ArrayList<ChapterViewData> {
        // The live list is returned, not a copy, so changes by the caller affect the controller.
        return mChapters
    }

    // 未给出偏移时，按段落 id 累加之前各段的长度；结果包含章节名的长度
    private fun calculateDurChapterPos(
        chapter: Chapter,
        lines: List<ChapterLine>,
        paragraph: Int,
        offset: Int
    ): Int {
        var pos = offset
        // With lines of 10 and 20 characters before paragraph 3 and a 5-character chapter name, a
        // zero offset gives 10 + 20 + 5 = 35; an id that matches no line sums all lines.
        if (pos <= 0) {
            pos = 0
            for (line in lines) {
                if (line.pid == paragraph) {
                    break
                }
                pos += line.content.length
            }
        }
        return pos + chapter.name.length
    }

    fun clearTextChapter() {
        prevTextChapter = null
        // Each setter call below fires onCurrentChapterChanged on the callback.
        curTextChapter = null
        nextTextChapter = null
    }

    fun contentLoadFinish(
        book: ReadBookParams,
        chapter: ChapterViewData,
        paras: List<ChapterLine>,
        paraCommentCounts: Map<Int, Int>,
        upContent: Boolean = true,
        resetPageOffset: Boolean,
        pageChanged: Boolean,
        success: (() -> Unit)? = null
    ) {
        Coroutine.async {
            val textChapter = TextChapter(book.book, chapter, paras, paraCommentCounts)
            // The slot comes from the chapter's distance to durChapterIndex: with durChapterIndex
            // 4, chapter 5 gives 1 and fills next; any distance other than -1, 0 or 1 drops the
            // result, since the reader has moved on.
            when (val relativePosition = mChapters.indexOf(chapter) - durChapterIndex) {
                0 -> {
                    curTextChapter = textChapter
                    if (upContent) callBack?.upContent(relativePosition, resetPageOffset)
                    // Only the current chapter can trigger curPageChanged, so a neighbour
                    // finishing does not count as a page turn.
                    if (pageChanged) curPageChanged()
                }
                -1 -> {
                    prevTextChapter = textChapter
                    if (upContent) callBack?.upContent(relativePosition, resetPageOffset)
                }
                1 -> {
                    nextTextChapter = textChapter
                    if (upContent) callBack?.upContent(relativePosition, resetPageOffset)
                }
            }
        }.onFinally {
            // Runs on failure too, so the callback learns that loading ended; success runs only
            // when the block completes.
            callBack?.contentLoadFinish()
        }.onSuccess {
            success?.invoke()
        }
    }

    private fun curPageChanged() {
        // Notify the view, add the elapsed reading time, then schedule pre-download for chapters
        // beyond the next one.
        callBack?.pageChanged()
        upReadTime()
        preDownload()
    }

    private fun download(
        scope: CoroutineScope,
        chapter: ChapterViewData,
        resetPageOffset: Boolean,
        pageChanged: Boolean,
        success: (() -> Unit)? = null
    ) {
    }

    private suspend fun download(index: Int) {
    }

    /**
     * Fetches a chapter in requests of 99 lines until the server reports no more; 250 lines take
     * offsets 0, 99 and 198. Errors from a request propagate to the caller.
     */
    internal suspend fun loadAllLines(book: Book, chapter: Chapter): List<ChapterLine> {
        val mc = ArrayList<ChapterLine>()
        var start = 0
        var currPage: Array<ChapterLine>

        do {
            val result = RetrofitProvider.create(OasisCApi::class.java)
                .getChapterLines(
                    GetBookChapterLinesReq().apply {
                        tId = UserModule.userId()
                        bookId = book.bookId
                        chapterId = chapter.id
                        offset = start
                        size = 99
                        sign = SignUtils.getSign(tId.guid)
                    }
                )
            currPage = result.lines
            mc.addAll(currPage)
            start += 99
        } while (result.hasMore)

        return mc
    }

    fun loadContent(
        resetPageOffset: Boolean,
        onChapterLinesLoaded: Consumer<List<ChapterLine>>? = null,
        success: (() -> Unit)? = null
    ) {
        // Loads the current chapter, then its neighbours, then index + 2 only to cache it; success
        // and the lines consumer apply to the current chapter alone.
        loadContent(
            durChapterIndex,
            resetPageOffset = resetPageOffset,
            onChapterLinesLoaded = onChapterLinesLoaded
        ) {
            success?.invoke()
        }
        loadContent(durChapterIndex + 1, resetPageOffset = resetPageOffset)
        // Out-of-range indexes such as -1 at the first chapter are ignored inside the overload.
        loadContent(durChapterIndex - 1, resetPageOffset = resetPageOffset)
        loadContent(durChapterIndex + 2, justCaching = true)
    }

    fun loadContent(
        index: Int,
        upContent: Boolean = true,
        resetPageOffset: Boolean = false,
        pageChanged: Boolean = false,
        justCaching: Boolean = false,
        onChapterLinesLoaded: Consumer<List<ChapterLine>>? = null,
        success: (() -> Unit)? = null
    ) {
        // Both the range check and the claim must pass; a claim already held means that chapter is
        // in flight and this call does nothing.
        if (index >= 0 && index < mChapters.size && addLoading(index)) {
            // Overwritten on each accepted call, so it refers only to the most recently started
            // load.
            loadTask = Coroutine.async {
                // Memory, then downloaded and cached chapters on disk, then the server.
                loadChapterContent(index, onChapterLinesLoaded, justCaching, upContent, resetPageOffset, pageChanged, success)
            }.onFinally {
                // Releasing the claim in onFinally lets a failed or cancelled load be requested
                // again.
                removeLoading(index)
            }
        }
    }

    private suspend fun loadParagraphCommentCounts(
        book: Book,
        chapter: Chapter,
        paraIds: List<Int>
    ): Map<Int, Int> {
        // No paragraphs means no request; any exception also yields an empty map, so missing
        // comment counts never fail the chapter load.
        if (paraIds.isEmpty()) return HashMap()
        return try {
            val result = RetrofitProvider.create(OasisCApi::class.java)
                .countParagraphComments(
                    CountParagraphCommentsReq().apply {
                        tId = UserModule.userId()
                        bookId = book.bookId
                        chapterId = chapter.id
                        pids = paraIds.toIntArray()
                    }
                )
            result.paragraphCommentsCount
        } catch (e: Exception) {
            HashMap()
        }
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        // With chapterSize 10, index 9 is the last chapter and the move fails.
        if (durChapterIndex < chapterSize - 1) {
            durChapterPos = 0
            durChapterIndex++
            prevTextChapter = curTextChapter
            curTextChapter = nextTextChapter
            nextTextChapter = null
            if (curTextChapter == null) {
                com.elvishew.xlog.XLog.d("moveToNextChapter-章节未加载,开始加载")
                // pageChanged is true here, so the page change is reported again once this chapter
                // arrives.
                loadContent(durChapterIndex, upContent, false, true)
            } else if (upContent) {
                com.elvishew.xlog.XLog.d("moveToNextChapter-章节已加载,刷新视图")
                callBack?.upContent()
            }
            loadContent(durChapterIndex + 1, upContent, false)
            // Only the new next chapter is shown-ready; index + 2 is fetched only for the cache.
            loadContent(durChapterIndex + 2, justCaching = true)
            saveRead()
            callBack?.upMenuView()
            com.elvishew.xlog.XLog.d("moveToNextChapter-curPageChanged()")
            curPageChanged()
            return true
        }
        com.elvishew.xlog.XLog.d("跳转下一章失败,没有下一章")
        return false
    }

    fun moveToNextPage(): Boolean {
        var hasNextPage = false
        curTextChapter?.let {
            // A negative result means there is no further page in this chapter, and the position
            // stays unchanged.
            val nextPagePos = it.getNextPageLength(durChapterPos)
            if (nextPagePos >= 0) {
                hasNextPage = true
                durChapterPos = nextPagePos
                callBack?.upContent()
                saveRead()
            }
        }
        return hasNextPage
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex > 0) {
            // Going back to the end uses the previous chapter's lastReadLength, or Int.MAX_VALUE
            // when it is not laid out, a position past the end of any text.
            durChapterPos = if (toLast) prevTextChapter?.lastReadLength ?: Int.MAX_VALUE else 0
            durChapterIndex--
            nextTextChapter = curTextChapter
            curTextChapter = prevTextChapter
            prevTextChapter = null
            if (curTextChapter == null) {
                loadContent(durChapterIndex, upContent, false, true)
            } else if (upContent) {
                callBack?.upContent()
            }
            // Unlike moving forward, only one chapter behind is preloaded.
            loadContent(durChapterIndex - 1, upContent, false)
            saveRead()
            callBack?.upMenuView()
            curPageChanged()
            return true
        }
        return false
    }

    fun moveToPrevPage(): Boolean {
        var hasPrevPage = false
        curTextChapter?.let {
            // A negative result means this is the first page, and nothing changes.
            val prevPagePos = it.getPrevPageLength(durChapterPos)
            if (prevPagePos >= 0) {
                hasPrevPage = true
                durChapterPos = prevPagePos
                callBack?.upContent()
                saveRead()
            }
        }
        return hasPrevPage
    }

    fun pageAnim(): Int {
        return ReadBookConfig.pageAnim
    }

    private fun preDownload() {
        // Local books and settings below 2 skip this, because the range starts two chapters ahead;
        // with preDownloadNum 4 at index 10 it covers 12 to 14.
        if (book?.let { BookHelper.isLocalBook(it) } == true) return
        if (ReadPrefs.preDownloadNum < 2) return
        // Cancelling first keeps only one pre-download run active.
        preDownloadTask?.cancel()
        preDownloadTask = Coroutine.async {
            for (index in durChapterIndex + 2..durChapterIndex + ReadPrefs.preDownloadNum) {
                download(index)
            }
        }
    }

    fun readAloud(play: Boolean = true, startPos: Int = 0) {
        val readBook = book
    }

    // 加载章节核心方法
    fun readChapter(
        book: ReadBookParams,
        chapterId: Long,
        paragraph: Int = 0,
        offset: Int = 0,
        onChapter: Consumer<Chapter>? = null
    ) {
        // The same book keeps its chapter list through upData; a different one goes through
        // resetData, which empties the list so the callback must reload it.
        if (this.book?.book?.bookId == book.book.bookId) upData(book) else resetData(book)
        val runnable = Runnable {
            // A chapter id not in the list gives -1, which is clamped to the first chapter.
            val tocIndex = mChapters.indexOfFirst { it.chapter.id == chapterId }
            durChapterIndex = tocIndex.coerceAtLeast(0)
            // The position is computed only once the lines arrive, and is written to both the book
            // and the controller.
            loadContent(false, Consumer { lines ->
                val chapter = mChapters[durChapterIndex].chapter
                book.durChapterPos = calculateDurChapterPos(chapter, lines, paragraph, offset)
                durChapterPos = book.durChapterPos
            })
            // Called right after the loads start, before any content has arrived.
            onChapter?.accept(mChapters[durChapterIndex].chapter)
        }
        if (mChapters.isNotEmpty()) {
            runnable.run()
        } else {
            callBack?.loadChapterList(book, Consumer { res ->
                mChapters.clear()
                mChapters.addAll(res)
                runnable.run()
            })
        }
    }

    fun removeLoading(index: Int) {
        synchronized(this) {
            loadingChapters.remove(index)
        }
    }

    fun resetData(book: ReadBookParams) {
        this.book = book
        readRecord.bookName = book.book.name
        chapterSize = book.book.chapterCount
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        isLocalBook = BookHelper.isLocalBook(book)
        clearTextChapter()
        callBack?.upMenuView()
        callBack?.upPageAnim()
        upWebBook(book)
        lastBookPress = null
        webBookProgress = null
        synchronized(this) {
            // Clearing marks held by running loads lets the same indexes be requested for the new
            // book; their later removeLoading calls find nothing to remove.
            loadingChapters.clear()
        }
        mChapters.clear()
        mContentCache.clear()
    }

    fun restoreLastBookProcess() {
        val inBook = lastBookPress
        if (inBook != null) {
            // setProgress reloads only when the stored position differs, and the snapshot is
            // dropped either way.
            setProgress(inBook)
            lastBookPress = null
        }
    }

    fun saveCurrentBookProcess() {
        // The first snapshot is kept until restored or reset, so repeated calls cannot overwrite
        // it with a later position.
        if (lastBookPress != null) return
        val thisReadBook = book
        lastBookPress = if (thisReadBook == null) null else ReadBookProgress(thisReadBook)
    }

    fun saveRead() {
        // The values are read when the coroutine runs, not when saveRead is called.
        Coroutine.async {
            book?.let {
                it.durChapterIndex = durChapterIndex
                it.durChapterPos = durChapterPos
            }
        }
    }

    fun setCharset(charset: String) {
        book?.let {
            it.charset = charset
            // The chapter list is reloaded with no consumer, so mChapters is not replaced here.
            callBack?.loadChapterList(it)
        }
        saveRead()
    }

    fun setPageIndex(index: Int) {
        // Maps a page index to the character offset where that page starts; without a laid-out
        // chapter the index itself is stored.
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        saveRead()
        curPageChanged()
    }

    fun setProgress(progress: ReadBookProgress) {
        // An index at or past chapterSize, or a position equal to the current one, is ignored;
        // otherwise all three chapters are dropped and reloaded around the new index.
        if (progress.durChapterIndex < chapterSize &&
            (durChapterIndex != progress.durChapterIndex || durChapterPos != progress.durChapterPos)
        ) {
            durChapterIndex = progress.durChapterIndex
            durChapterPos = progress.durChapterPos
            clearTextChapter()
            loadContent(resetPageOffset = true)
        }
    }

    fun skipToPage(index: Int, success: (() -> Unit)? = null) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        // Unlike setPageIndex, this redraws, and success runs when the callback finishes the
        // redraw.
        callBack?.upContent {
            success?.invoke()
        }
        curPageChanged()
        saveRead()
    }

    fun textChapter(chapterOnDur: Int = 0): TextChapter? {
        // Takes the same -1, 0 and 1 offsets that contentLoadFinish uses; other values give null.
        return when (chapterOnDur) {
            0 -> curTextChapter
            -1 -> prevTextChapter
            1 -> nextTextChapter
            else -> null
        }
    }

    fun upData(book: ReadBookParams) {
        this.book = book
        chapterSize = book.book.chapterCount
        // With the same chapter index and an unchanged table of contents, the laid-out chapters
        // and the current position are kept, and the book's durChapterPos is not applied.
        if (durChapterIndex != book.durChapterIndex || tocChanged) {
            durChapterIndex = book.durChapterIndex
            durChapterPos = book.durChapterPos
            clearTextChapter()
        }
        callBack?.upMenuView()
        upWebBook(book)
    }

    fun upMsg(msg: String?) {
        // The content is redrawn only when the message actually changes.
        if (this.msg != msg) {
            this.msg = msg
            callBack?.upContent()
        }
    }

    fun upReadTime() {
        Coroutine.async {
            // Adds the time since the last restart of the clock: readTime 60000 with a start 10
            // seconds ago becomes 70000.
            readRecord.readTime = readRecord.readTime + System.currentTimeMillis() - readStartTime
            readStartTime = System.currentTimeMillis()
        }
    }

    @Synchronized
    fun upToc() {
    }

    fun upWebBook(book: ReadBookParams) {
    }

    fun uploadProgress() {
        book?.let {
            Coroutine.async {
            }
        }
    }

    // 只保留最近的 maxSize 条记录
    class MaxSizeHashMap<K, V> : LinkedHashMap<K, V>() {
        private var maxSize = 5
        /**
         * Checked after each insertion; LinkedHashMap keeps insertion order here, so the sixth
         * distinct chapter id evicts the first one stored, not the least recently read.
         */
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
            return size > maxSize
        }
    }

    interface ReadBookControllerCallback {
        fun pageChanged()
        fun notifyBookChanged()
        fun contentLoadFinish()
        fun upPageAnim()
        fun upMenuView()
        fun contentLoadFailure(throwable: Throwable)
        /**
         * readChapter passes a consumer and replaces mChapters with its list; setCharset passes
         * none.
         */
        fun loadChapterList(book: ReadBookParams, onAllChapters: Consumer<List<ChapterViewData>>? = null)
        fun onCurrentChapterChanged(oldChapter: TextChapter?, newChapter: TextChapter?)
        /**
         * relativePosition uses the same -1, 0 and 1 slots as textChapter.
         */
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)
    }
}
