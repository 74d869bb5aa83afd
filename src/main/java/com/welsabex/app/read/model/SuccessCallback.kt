package com.welsabex.app.read.model

/**
 * 包装成功回调
 */
internal fun wrapSuccess(success: (() -> Unit)?): () -> Unit = {
    success?.invoke()
}
