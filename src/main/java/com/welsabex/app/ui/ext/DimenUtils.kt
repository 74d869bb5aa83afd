package com.welsabex.app.ui.ext

import android.content.res.Resources

object DimenUtils {
    /** Dips to whole pixels with the display's density. */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/**
 * Uses the system display density: 10.dp at density 2.75 is (27.5 + 0.5).toInt() = 28.
 */
val Int.dp: Int
    get() = DimenUtils.dp2px(this)
