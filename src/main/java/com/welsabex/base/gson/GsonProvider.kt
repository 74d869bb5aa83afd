package com.welsabex.base.gson

import com.google.gson.Gson

/**
 * The one Gson instance of the app.
 */
object GsonProvider {
    /**
     * Gson instances are thread-safe, so this one is shared by all callers.
     */
    private val mGson = Gson()

    @JvmStatic
    fun get(): Gson = mGson
}
