package com.welsabex.app.book

import com.welsabex.app.config.ConfigManager

/** Picks the text shared with a book link from the texts the app config lists under "book_share_texts". */
object BookShareController {

    fun loadShareText(onText: (String?) -> Unit) = chooseShareTitle(onText)

    fun chooseShareTitle(onTitle: (String?) -> Unit) {
        // With no texts configured, the callback gets null. The callback runs at once, on the
        // caller's thread.
        onTitle(ConfigManager.getStringArraySync("book_share_texts").randomOrNull())
    }
}
