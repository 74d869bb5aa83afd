package com.welsabex.app.read.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

fun View.visible(visible: Boolean = true) {
    // GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Runs [onEvent] with each value posted under [key] while this owner is active. */
fun <T> LifecycleOwner.observeEvent(key: String, onEvent: (T) -> Unit) {
    // Bound to this owner, so observation ends with its lifecycle.
    LiveEventBus.get<T>(key).observe(this) { onEvent(it) }
}
