package app.common

import android.os.Looper
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * App-wide events by id (see AppEvent). Listeners are called on the main thread: at once when the
 * event is posted there, otherwise posted to it.
 */
object EventCenter {

    fun interface EventListener {
        fun onEvent(id: Int, data: Any?)
    }

    /**
     * Guarded by itself, because subscribe and dispose may run on any thread.
     */
    private val mListeners = HashMap<Int, MutableList<EventListener>>()

    fun post(id: Int, data: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(id, data)
        } else {
            // From other threads, post returns before the listeners run.
            MainThreadHandler.get().post { dispatch(id, data) }
        }
    }

    private fun dispatch(id: Int, data: Any?) {
        // The list is copied under the lock so listeners may subscribe or dispose while being
        // called. A listener removed during dispatch still gets the current event.
        val listeners = synchronized(mListeners) { mListeners[id]?.toList() } ?: return
        listeners.forEach { it.onEvent(id, data) }
    }

    /** Disposing the result removes the listener. */
    fun subscribe(id: Int, listener: EventListener): Disposable {
        synchronized(mListeners) { mListeners.getOrPut(id) { ArrayList() }.add(listener) }
        // Removes one registration only; a listener subscribed twice needs both disposed. Emptied
        // lists stay in the map.
        return Disposables.fromAction { synchronized(mListeners) { mListeners[id]?.remove(listener) } }
    }

    fun subscribe(id: Int, action: () -> Unit): Disposable = subscribe(id, EventListener { _, _ -> action() })
}
