/*
 * Clears the loading mark for a failed chapter, notifies the callback only for the current
 * chapter, and logs the message.
 */
package com.welsabex.app.read.model

import com.elvishew.xlog.XLog

internal fun handleLoadChapterError(index: Int, e: Throwable) {
    ReadBookController.removeLoading(index)
    if (index == ReadBookController.durChapterIndex) {
        ReadBookController.callBack?.contentLoadFailure(e)
    }
    XLog.e("加载正文出错\n" + e.localizedMessage)
}
