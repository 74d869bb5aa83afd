package com.welsabex.app.read.model

import c.i.a.h_2
import n.d.a_2
import com.welsabex.app.read.utils.showToast

/**
 * Logs the failure and also shows it to the user as a toast with the exception text.
 */
internal  fun handleContentLoadError(e: Throwable) {
    h_2.m("ChapterProvider ERROR", e)
    showToast(a_2.b(), "ChapterProvider ERROR:\n${e}")
}
