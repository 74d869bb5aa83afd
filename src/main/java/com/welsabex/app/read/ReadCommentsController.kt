package com.welsabex.app.read

import android.app.Activity
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.book.BookCommentsActivity

/** Asks a reader who has read a good part of a book to rate and comment on it. */
object ReadCommentsController {

    /** Opens the book's comments, where the reader rates it and writes a comment. */
    fun promptComment(activity: Activity, book: Book) {
        BookCommentsActivity.launch(activity, book)
    }
}
