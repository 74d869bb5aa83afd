/*
 * Logs a chapter content failure with its throwable and shows a short toast containing the
 * exception text.
 */
package com.welsabex.app.read.model

import com.elvishew.xlog.XLog
import com.welsabex.app.OasisApp
import app.util.ToastUtils

internal  fun handleContentLoadError(e: Throwable) {
    XLog.e("ChapterProvider ERROR", e)
    ToastUtils.showShort(OasisApp.getInstance(), "ChapterProvider ERROR:\n${e}")
}
