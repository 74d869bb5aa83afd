/*
 * Checks EventCenter's delivery rules: a listener gets only posts to its own id, gets nothing
 * after its handle is disposed, and runs on the main thread when the post comes from another
 * thread.
 */
package app.common

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventCenterTest {

    @Test
    fun deliversToListenersOfTheIdUntilDisposed() {
        val got = ArrayList<Any?>()
        val d = EventCenter.subscribe(6008) { _, data -> got.add(data) }
        EventCenter.subscribe(6001) { _, data -> got.add("other $data") }

        EventCenter.post(6008, true)
        d.dispose()
        EventCenter.post(6008, false)

        assertEquals(listOf<Any?>(true), got)
    }

    @Test
    fun eventsPostedOffTheMainThreadArriveOnIt() {
        var thread: Thread? = null
        EventCenter.subscribe(6010) { thread = Thread.currentThread() }

        Thread { EventCenter.post(6010, 1L) }.apply { start(); join() }
        // The post from the worker only reaches the main looper's queue, and idling the looper
        // here is what runs the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Looper.getMainLooper().thread, thread)
    }
}
