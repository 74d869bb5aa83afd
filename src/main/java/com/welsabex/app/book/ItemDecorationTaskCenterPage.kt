package com.welsabex.app.book

import com.welsabex.app.ui.ext.DimenUtils

/** The gap between the cards of a horizontal row. */
object ItemDecorationTaskCenterPage {
    @JvmStatic
    fun getItemSpacing(): Int = DimenUtils.dp2px(8)
}
