package com.welsabex.app.read.model

/** The time spent reading the current book in this session. */
class ReadRecord {
    /**
     * Starts as an empty string, though null may be assigned.
     */
    var bookName: String? = ""
    var readTime = 0L
}
