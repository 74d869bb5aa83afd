package com.welsabex.app_oversea

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.util.ActivityStack
import com.app.base.kv.KVUtils
import com.welsabex.app.OasisApp
import com.welsabex.app.main.MainActivity
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app run as a user runs it, from its launcher, while the stand-in server answers on its own thread. */
object AppRun {

    fun run(millis: Long) {
        repeat((millis / 100).toInt()) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Runs until [done] holds, for at most 30 s of real time (a loaded machine is slow). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) { if (done()) return; run(100) }
        throw AssertionError("timed out")
    }

    /**
     * A device of its own for the test (Robolectric's has no Android ID), its user agreed to the privacy policy and
     * logged in as a guest; the screens of earlier tests, still in the app's activity stack (one per JVM), are closed.
     */
    fun newDevice() {
        ActivityStack.finishAll()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        OasisApp.getInstance().onPrivacyAgreementAccepted()
        // logged in as a guest (by device, as the splash does, with time for a loaded machine)
        var ready = false
        UserModule.tryDeviceLoginIfNeeded(10000) { ready = true }
        until { ready }
    }

    /** Through the splash (location declined) to the main screen, as a guest. */
    fun mainScreen(): MainActivity {
        newDevice()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash).lastRequestedPermission?.let {
            splash.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        // the user skips the splash's banner, whose countdown runs in real time
        until {
            if (splash.binding.clAd.visibility == View.VISIBLE) splash.binding.llSkip.performClick()
            shadowOf(splash).peekNextStartedActivity() != null
        }
        return opened(splash, MainActivity::class.java).also { run(500) }
    }

    /** The screen that [from] opened, created from the intent it started. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        until { intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }; intent != null }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** [child] has finished: its result goes back to [parent], as the system hands it. */
    fun returned(parent: Activity, child: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        run(300)
    }
}
