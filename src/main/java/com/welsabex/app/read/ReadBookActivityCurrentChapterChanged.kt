/*
 * Handles a switch between chapters. A null new chapter only dismisses loading. A chapter that is
 * neither TTS nor short-play goes to updateChapter, along with whether the old chapter was one of
 * those kinds. Otherwise loading is dismissed, a reader chapter pageshow event is reported with
 * book and chapter ids, and notifyChapterStart may run.
 */
package com.welsabex.app.read

import com.welsabex.app.analytics.Event
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.entities.TextChapter
import core.shared.app.util.isShortPlay
import core.shared.app.util.isTTS

private suspend fun ReadBookActivity.onCurrentChapterChanged(newChapter: TextChapter?, oldChapter: TextChapter?) {
    if (null == newChapter) {
        dismissLoading()

        return
    }

    if (!newChapter.chapter.get().isTTS() && !newChapter.chapter.get().isShortPlay()) {
        updateChapter(
            newChapter.chapter.get(),
            null != oldChapter && (oldChapter.chapter.get().isTTS() || oldChapter.chapter.get().isShortPlay())
        )

        return
    }

    dismissLoading()
    Event.sys_pageshow_reader_chapter.report(
        "bookid", mBook.bookId,
        "chapterid", newChapter.chapter.get().id
    )

    if (null != oldChapter &&
        (oldChapter.chapter.get().isTTS() || oldChapter.chapter.get().isShortPlay()) &&
        ReadBookController.allChapters().indexOf(newChapter.chapter) > 0) {
        notifyChapterStart()
    }
}
