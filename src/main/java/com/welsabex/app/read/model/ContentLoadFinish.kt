/*
 * Lays out freshly loaded chapter lines and stores the result in the controller's slot for the
 * previous, current or next chapter. Chapters more than one away from the current index are
 * dropped without any layout. Each slot can ask the callback to redraw its page. Only the current
 * chapter also triggers, in this order, the chapter-updated callback, optional page-change
 * handling and page readiness.
 */
package com.welsabex.app.read.model

import app.reader.core.data.read.ChapterLayoutParams
import com.welsabex.app.read.model.ChapterViewData
import app.reader.core.data.read.ReadBookParams
import com.teltavik.tars.idl.generated.novel.ChapterLine
import com.welsabex.app.read.page.provider.ChapterProvider

internal suspend fun layoutLoadedChapter(
    book: ReadBookParams,
    chapter: ChapterViewData,
    paras: MutableList<ChapterLine>,
    paraCommentCounts: MutableMap<Int, Int>,
    upContent: Boolean,
    resetPageOffset: Boolean,
    pageChanged: Boolean
) {
    // Range gate: with durChapterIndex 10, only indexes 9, 10 and 11 pass, and an index of 12 is
    // ignored before any layout work is done.
    if (chapter.index in (ReadBookController.durChapterIndex - 1)..(ReadBookController.durChapterIndex + 1)) {

        // 加载完成章节并排版
        val textChapter = ChapterProvider.layout(
            book,
            chapter,
            chapter.chapter.name,
            ChapterLayoutParams(
                false,
                paras,
                paraCommentCounts,
                null
            ),
            ReadBookController.contentWidth
        )

        // 分发到对应位置
        when (chapter.index - ReadBookController.durChapterIndex) {
            -1 -> {
                // The offset is read again after layout. If durChapterIndex changed in the
                // meantime and the difference falls outside -1..1, no branch matches and the
                // layout is discarded.
                ReadBookController.prevTextChapter = textChapter
                if (upContent) {
                    ReadBookController.callBack?.updatePage(
                        chapter.index - ReadBookController.durChapterIndex,
                        resetPageOffset
                    )
                }
            }
            0 -> {
                ReadBookController.curTextChapter = textChapter
                if (upContent) {
                    ReadBookController.callBack?.updatePage(
                        chapter.index - ReadBookController.durChapterIndex,
                        resetPageOffset
                    )
                }

                // curTextChapter is already assigned at this point, so this callback runs against
                // the new layout.
                ReadBookController.callBack?.onChapterUpdated()

                if (pageChanged) {
                    ReadBookController.curPageChanged()
                }

                // Called even when upContent and pageChanged are both false.
                ReadBookController.callBack?.onPageReady()
            }
            1 -> {
                ReadBookController.nextTextChapter = textChapter
                if (upContent) {
                    ReadBookController.callBack?.updatePage(
                        chapter.index - ReadBookController.durChapterIndex,
                        resetPageOffset
                    )
                }
            }
        }
    }
}
