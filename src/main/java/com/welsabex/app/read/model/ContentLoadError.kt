package com.welsabex.app.read.model

import com.elvishew.xlog.XLog
import com.welsabex.app.OasisApp
import com.welsabex.app.read.utils.showToast

/**
 * Logs the failure and also shows it to the user as a toast with the exception text.
 */
internal  fun handleContentLoadError(e: Throwable) {
    XLog.e("ChapterProvider ERROR", e)
    showToast(OasisApp.getInstance(), "ChapterProvider ERROR:\n${e}")
}
