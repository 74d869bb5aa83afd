package com.welsabex.app.book

import com.teltavik.tars.idl.generated.novel.Book

/** Forwards a book chosen on a pager page to the activity's chapter handler. */
internal class PagerBookChapterClick(private val activity: BookDetail2Activity) :
    (Book) -> Unit {
    override fun invoke(book: Book) {
        // Runs on whatever thread invokes it; no switching happens here.
        activity.showChapters(book)
    }
}
