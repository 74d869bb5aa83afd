package com.welsabex.app.book

import com.welsabex.app.config.ConfigManager
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The words that go with a shared book: one of the texts the remote config lists under
 * "share_texts", picked at random; null when the config names none.
 */
object BookShareController {

    fun loadShareText(onText: (String?) -> Unit) = chooseShareTitle(onText)

    fun chooseShareTitle(onTitle: (String?) -> Unit) {
        val text = ConfigManager.getStringArraySync("share_texts").randomOrNull()
        AndroidSchedulers.mainThread().scheduleDirect { onTitle(text) }
    }
}
