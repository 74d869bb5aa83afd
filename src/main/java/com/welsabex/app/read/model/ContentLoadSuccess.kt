/*
 * Invokes the optional success callback and does nothing when it is null.
 */
package com.welsabex.app.read.model

/**
 * 内容加载成功处理
 */
internal fun onContentLoadSuccess(success: (() -> Unit)?) {
    success?.invoke()
}
