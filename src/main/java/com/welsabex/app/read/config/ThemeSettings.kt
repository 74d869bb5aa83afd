package com.welsabex.app.read.config

import com.app.base.kv.KVUtils

/** The reader's night theme, kept across starts. */
object ThemeSettings {
    private const val KEY_NIGHT_MODE = "read_night_mode"

    /**
     * Read from storage on every call rather than cached, so setNightMode applies at once.
     */
    fun isNightMode(): Boolean = KVUtils.getBoolean(KEY_NIGHT_MODE)

    fun setNightMode(night: Boolean) = KVUtils.putBoolean(KEY_NIGHT_MODE, night)
}
