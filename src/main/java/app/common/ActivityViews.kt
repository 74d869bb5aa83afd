package app.common

import android.app.Activity
import android.view.View

/**
 * The content frame holding the activity's set layout, or null if neither lookup finds it.
 */
val Activity.contentRootView: View?
  get() {
    // fall back to the activity's own lookup when the decor view gives none
    return window?.decorView?.findViewById(android.R.id.content) ?: findViewById(android.R.id.content)
  }

/**
 * Always posts, even from the main thread, so the action runs after the current frame of work.
 */
fun runOnMainThread(action: () -> Unit) {
  MainThreadHandler.get().post { action() }
}
