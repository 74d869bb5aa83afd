package com.welsabex.app.read.model

import app.reader.core.data.read.ReadBookParams

/**
 * A bookId of zero or below marks a book as local.
 */
object BookHelper {
    /** A book with no server id has no chapters to fetch ahead. */
    fun isLocalBook(book: ReadBookParams) = book.book.bookId <= 0
}
