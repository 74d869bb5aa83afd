/*
 * Checks MainPopsController's queue under Robolectric. Three pops are queued before the screen
 * resumes. Each is a Function that receives a done callback and returns whether it showed
 * anything. Nothing runs until onResume. Closing the first pop while paused starts nothing. On the
 * next resume, the pop that returns false is passed over and the third is shown.
 */
package app.main.pop

import android.os.Looper
import com.welsabex.app.main.MainActivity
import io.reactivex.functions.Function
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's pop-ups come one at a time, and only while the screen is in front. */
@RunWith(RobolectricTestRunner::class)
class MainPopsControllerTest {

    @Test
    fun popsWaitForTheOneShowingAndForTheScreenToResume() {
        val pops = MainPopsController(Robolectric.buildActivity(MainActivity::class.java).get())
        val shown = ArrayList<String>()
        var closeFirst: Runnable? = null
        pops.queuePop(Function { done -> shown += "ota"; closeFirst = done; true })
        pops.queuePop(Function { shown += "nothing to show"; false })
        pops.queuePop(Function { shown += "sign-in"; true })
        assertEquals(emptyList<String>(), shown)

        pops.onResume()
        assertEquals(listOf("ota"), shown)

        pops.onPause()
        // Closing while paused must not start the next pop, even after the main looper has run its
        // pending tasks.
        closeFirst!!.run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ota"), shown)

        pops.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        // The second pop returned false, so the queue went straight on to the third in the same
        // pass.
        assertEquals(listOf("ota", "nothing to show", "sign-in"), shown)
    }
}
