/*
 * Limits usage while the mode is enabled. It counts foreground minutes and opens
 * WelvoMexInterruptActivity when the count reaches 41 or the clock leaves the 06:00 to 21:00
 * window. enable and disable set the password and persist state under the teen_mode keys. init
 * restores that state and registers a listener that starts the timer in the foreground and saves
 * the count and timestamp in the background. verifyAndResetUsage lets the password holder zero the
 * count and restart the timer.
 */
package app.welvomex

import android.content.Intent
import android.text.TextUtils
import app.util.ActivityStack
import app.util.InsetsHelper
import com.app.base.kv.KVUtils
import com.welsabex.app.main.MainActivity
import com.welsabex.app.welvomex.WelvoMexInterruptActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object WelvoMexController {

    /**
     * All state lives in this singleton. enabled, password and usedMinutes mirror
     * teen_mode_enable, teen_mode_pwd and teen_mode_duration.
     */
    private var enabled: Boolean = false
    private var timer: Disposable? = null
    private var password: String = ""
    private var usedMinutes: Long = 0
    /**
     * Starts true, so a first tick outside the allowed hours counts as a change and triggers an
     * interrupt.
     */
    private var inUsableTime: Boolean = true

    /**
     * Returns early if an interrupt screen is already on the stack or no activity has focus, so
     * repeated ticks past the limit open only one screen.
     */
    private fun launchInterruptActivity() {
        val interruptActivity = ActivityStack.findActivity(WelvoMexInterruptActivity::class.java)
        if (interruptActivity != null) {
            return
        }
        val activity = ActivityStack.getFocusedActivity()
        if (activity == null) {
            return
        }
        activity.startActivity(Intent(activity, WelvoMexInterruptActivity::class.java))
    }

    /**
     * Disposing first leaves only one subscription ticking. The interval emits at once, so each
     * start adds a minute immediately. Ticks are handled on the main thread.
     */
    private fun startTimer() {
        timer?.dispose()
        timer = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { onTimerTick(it) })
    }

    private fun onTimerTick(it: Long?) {
        usedMinutes++
        val currentTime = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(currentTime)
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        // usage is allowed from 06:00 until 21:00
        val newState = (6 <= hourOfDay && hourOfDay < 21)
        var changed = false
        // changed becomes true only on the move from allowed to disallowed hours, for example the
        // first tick at 21:xx. Coming back into range at 06:00 does not interrupt.
        if (this.inUsableTime != newState) {
            this.inUsableTime = newState
            if (!newState) {
                changed = true
            }
        }
        // interrupt once the usage limit is reached or the usable hours have just ended
        if (usedMinutes >= 41 || changed) {
            launchInterruptActivity()
        }
    }

    /**
     * On a password mismatch this returns false and changes nothing. Otherwise it clears the
     * stored state and returns true, even when MainActivity is not on the stack.
     */
    fun disable(pwd: String): Boolean {
        if (!TextUtils.equals(password, pwd)) {
            return false
        }
        usedMinutes = 0
        password = ""
        enabled = false
        KVUtils.putBoolean("teen_mode_enable", false)
        KVUtils.putString("teen_mode_pwd", password)
        KVUtils.putLong("teen_mode_duration", 0)
        KVUtils.putLong("teen_mode_ts", System.currentTimeMillis())
        timer?.dispose()
        val activity = ActivityStack.findActivity(MainActivity::class.java) ?: return true
        ActivityStack.clearTop(MainActivity::class.java)
        activity.onWelvoMexChanged()
        return true
    }

    fun enable(pwd: String) {
        password = pwd
        usedMinutes = 0
        enabled = true
        KVUtils.putBoolean("teen_mode_enable", true)
        KVUtils.putString("teen_mode_pwd", password)
        KVUtils.putLong("teen_mode_duration", 0)
        KVUtils.putLong("teen_mode_ts", System.currentTimeMillis())
        startTimer()
        val activity = ActivityStack.findActivity(MainActivity::class.java) ?: return
        ActivityStack.clearTop(MainActivity::class.java)
        activity.onWelvoMexChanged()
    }

    /**
     * If InsetsHelper.isSameDay says the stored timestamp is from another day, the count resets to
     * 0. The timer is not started here; onAppForeground starts it.
     */
    fun init() {
        enabled = KVUtils.getBoolean("teen_mode_enable", false)
        if (enabled) {
            password = KVUtils.getString("teen_mode_pwd", "") ?: ""
            usedMinutes =  KVUtils.getLong("teen_mode_duration", 0)
            val ts = KVUtils.getLong("teen_mode_ts", 0)
            if (!InsetsHelper.isSameDay(Date(System.currentTimeMillis()), Date(ts))) {
                usedMinutes = 0
                KVUtils.putLong("teen_mode_duration", 0)
                KVUtils.putLong("teen_mode_ts", System.currentTimeMillis())
            }
        }
        ActivityStack.addAppStateListener(WelvoMexStateListener())
    }

    fun isActive(): Boolean {
        return enabled
    }

    /**
     * Unlike disable, this leaves the mode enabled and does not update teen_mode_ts.
     */
    fun verifyAndResetUsage(pwd: String): Boolean {
        if (TextUtils.equals(this.password, pwd)) {
            usedMinutes = 0
            KVUtils.putLong("teen_mode_duration", 0)
            startTimer()
            return true
        }
        return false
    }

    class WelvoMexStateListener : ActivityStack.AppStateListener {
        override fun onAppForeground() {
            if (enabled) {
                startTimer()
            }
        }

        /**
         * Saving usedMinutes together with the current time lets init tell whether the next launch
         * falls on the same day.
         */
        override fun onAppBackground() {
            if (enabled) {
                KVUtils.putLong("teen_mode_duration", usedMinutes)
                KVUtils.putLong("teen_mode_ts", System.currentTimeMillis())
                timer?.dispose()
            }
        }
    }
}
