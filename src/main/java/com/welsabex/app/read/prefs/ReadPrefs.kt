package com.welsabex.app.read.prefs

import com.app.base.kv.KVUtils

/** Reader preferences kept across starts. */
object ReadPrefs {
    /** How many chapters ahead of the current one are fetched while reading; under 2 fetches none beyond the next. */
    var preDownloadNum: Int
        get() = KVUtils.getInt("read_pre_download_num", 5)
        set(value) = KVUtils.putInt("read_pre_download_num", value)
}
