/*
 * Fetches comment counts for the paragraphs of one chapter, writes them onto that chapter's
 * comment columns and redraws the current page. It gathers the columns from every page, sends all
 * their paragraph ids in one request and matches the reply by paragraph id. Failures are printed
 * and swallowed.
 */
package com.welsabex.app.read

import com.teltavik.tars.idl.generated.novel.CountParagraphCommentsReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.read.page.entities.TextChapter
import com.welsabex.app.read.page.entities.column.CommentColumn
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CancellationException

internal suspend fun ReadBookActivity.loadChapterParagraphCommentCounts(textChapter: TextChapter) {
    try {
        val list = mutableListOf<CommentColumn>()
        textChapter.pages.forEach {
            list.addAll(it.allCommentColumns)
        }
        // no comment columns on this chapter: skip the request
        val countMap = if (list.isNullOrEmpty()) {
            mutableMapOf()
        } else {
            RetrofitProvider.create(OasisCApi::class.java)
                .countParagraphComments(
                    CountParagraphCommentsReq().also {
                        it.tId = UserModule.userId()
                        it.bookId = mBook.bookId
                        it.chapterId = textChapter.chapter.info().id
                        // Each column adds its own paraId, so a repeated id is sent more than
                        // once, and every column with that id gets the same count.
                        it.pids = list.map { it.paraId }.toIntArray()
                    }
                )
                .paragraphCommentsCount
        }
        list.forEach {
            // An id missing from the reply gets 0 instead of keeping its old count, e.g. paraId 7
            // against a reply of {3=2}.
            it.count = countMap[it.paraId] ?: 0
        }
        // Only the current page's text view is invalidated.
        binding.readView.curPage.contentTextView.invalidate()
    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
