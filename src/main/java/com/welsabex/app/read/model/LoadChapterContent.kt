/*
 * Loads one chapter's lines and hands them to layout. It tries the memory cache first, then
 * downloaded files, then the disk cache, and only then the server. Only free or paid chapters read
 * or fill the caches, so other chapters are always fetched from the server. The lines go to the
 * optional consumer first and then to contentLoadFinish unless only caching. The loading mark for
 * the index is cleared on both success and failure.
 */
package com.welsabex.app.read.model

import app.util.isFree
import app.util.isPayed
import com.elvishew.xlog.XLog
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.welsabex.app.read.ReadDownloadController
import io.reactivex.functions.Consumer
import java.util.HashMap

/**
 * 加载指定章节内容
 *
 * @param resetPageOffset 跳转章节时重置页偏移
 * @param success 成功回调，在 contentLoadFinish 完成后调用
 */
internal suspend fun loadChapterContent(
    index: Int,
    onChapterLinesLoaded: Consumer<List<ChapterLine>>?,
    justCaching: Boolean,
    upContent: Boolean,
    resetPageOffset: Boolean,
    pageChanged: Boolean,
    success: (() -> Unit)?
) {
    try {
        // book!! throws when no book is set, and the catch turns that into a load error for this
        // index.
        val book = ReadBookController.book!!
        // An out-of-range index throws here and is handled by the same catch.
        val chapter = ReadBookController.mChapters[index]

        val bookId = book.book.bookId
        val chapterId = chapter.chapter.id
        val loggerTag = XLog.tag("ReadDownload")
        // A memory hit skips all disk reads, and downloaded content is preferred over the plain
        // cache.
        val cacheData = when {
            chapter.chapter.isFree() || chapter.chapter.isPayed() -> when {
                ReadBookController.mContentCache.containsKey(chapterId) -> {
                    ReadBookController.mContentCache[chapterId].also {
                        loggerTag.d("load book:$bookId chapter:$chapterId lines from memory cache, count: ${it?.size}")
                    }
                }

                ReadDownloadController.isBookChapterDownloaded(
                    bookId,
                    chapterId
                ) -> ReadDownloadController.loadDownloadedBookChapter(
                    bookId,
                    chapterId
                ).also {
                    loggerTag.d("load book:$bookId chapter:$chapterId lines from download disk cache, count: ${it?.size}")
                }

                ReadDownloadController.isBookChapterCached(bookId, chapterId) ->
                    ReadDownloadController.loadCachedBookChapter(
                        bookId,
                        chapterId
                    ).also {
                        loggerTag.d("load book:$bookId chapter:$chapterId lines from cache, count: ${it?.size}")
                    }

                else -> null
            }

            else -> null
        }
        val paras: MutableList<ChapterLine> = when {
            // An empty cached list counts as a miss, so a chapter cached with zero lines is
            // fetched from the server again.
            cacheData != null && cacheData.isNotEmpty() -> cacheData
            else -> {
                val data = ReadBookController.loadAllLines(book.book, chapter.chapter)
                loggerTag.d("load book:$bookId chapter:$chapterId lines from server, count: ${data.size}")
                // Server data is written to both the memory and disk caches, so the next load of
                // this chapter takes the memory branch above.
                if (chapter.chapter.isFree() || chapter.chapter.isPayed()) {
                    ReadBookController.mContentCache[chapterId] = data
                    ReadDownloadController.cacheBookChapter(bookId, chapterId, data)
                }
                data
            }
        }.toMutableList()
        // This map is always empty here, so layout receives no comment counts from this path.
        val paraCommentCounts = HashMap<Int, Int>()
        onChapterLinesLoaded?.accept(paras)

        // With justCaching true, the lines are fetched and cached but not laid out, and success is
        // never invoked.
        if (!justCaching) {
            ReadBookController.contentLoadFinish(
                book,
                chapter,
                paras,
                paraCommentCounts,
                upContent,
                resetPageOffset,
                pageChanged,
                wrapSuccess(success)
            )
        }

        // Reached only when nothing threw; the error handler clears the mark on the failure path.
        ReadBookController.removeLoading(index)
    } catch (e: Throwable) {
        handleLoadChapterError(index, e)
    }
}
