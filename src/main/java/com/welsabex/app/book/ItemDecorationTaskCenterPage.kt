package com.welsabex.app.book

import com.welsabex.app.ui.ext.DimenUtils

/** The gap between the items of a horizontal row of books. */
object ItemDecorationTaskCenterPage {
    /**
     * 12 dp in this device's pixels, for example 36 px at density 3.
     */
    fun getItemSpacing(): Int = DimenUtils.dp2px(12)
}
