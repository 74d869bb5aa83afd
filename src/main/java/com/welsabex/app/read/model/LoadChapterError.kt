package com.welsabex.app.read.model

import c.i.a.h_2

internal fun handleLoadChapterError(index: Int, e: Throwable) {
    ReadBookController.setChapterIndex(index)
    // The error view is shown only when the failed chapter is the current one; neighbour failures
    // are only logged.
    if (index == ReadBookController.currentChapterIndex) {
        ReadBookController.callback?.showLoadError(e)
    }
    h_2.l("加载正文出错\n" + e.localizedMessage)
}
