package com.welsabex.app.misc

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welsabex.app.R
import app.env.Env
import com.app.base.kv.KVUtils
import com.welsabex.app.OasisApp
import com.dalimao.corelibrary.VerificationCodeInput
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.main.MainActivity
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/**
 * A stand-in server of a test class's own (a class rule: it starts before the app of each test), the setting put back
 * after. No sign-in reward waits on it, so the main screen opens without the sign-in calendar.
 */
class OwnServer : ExternalResource() {
    private var previous: String? = null
    lateinit var server: StandInServer

    override fun before() {
        previous = System.getProperty(Env.SERVER_PROPERTY)
        server = StandInServer().start().also { System.setProperty(Env.SERVER_PROPERTY, it.url) }
        server.store.social.seed.signInRewards = emptyList()
    }

    override fun after() {
        server.stop()
        System.setProperty(Env.SERVER_PROPERTY, previous!!)
    }
}

/** Idles the main looper (without moving its clock) until the condition holds. */
fun waitFor(millis: Long = 30000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Lets the app run a while, idling the main looper. */
fun settle(millis: Long = 500) {
    repeat((millis / 20).toInt()) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The user agrees to the privacy policy (as in the main screen's dialog) and logs in as a guest (by device, as the
 * splash does), or with the SNS account of the token.
 */
fun login(snsToken: String? = null) {
    if (!OasisApp.getInstance().userPrivacyAgreed()) {
        // a device of its own for each test, so that its guest is new on the class's server; read on consent
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        OasisApp.getInstance().onPrivacyAgreementAccepted()
    }
    if (snsToken == null) {
        var ready = false
        UserModule.tryDeviceLoginIfNeeded(10000) { ready = true }
        waitFor { ready }
    } else {
        UserModule.onLoginSuccess(runBlocking {
            RetrofitProvider.create(OasisCApi::class.java).loginViaSNS(LoginViaSNSReq().apply { tId = UserModule.userId(); token = snsToken; snsType = 1 })
        })
    }
}

/** The main screen on a tab (3: Mine), started as the app starts it, for the user logged in. */
fun mainScreen(tab: Int = 3): MainActivity {
    MainActivity.start(RuntimeEnvironment.getApplication(), tab)
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        .setup().get().also { settle() }
}

fun mineTab(main: MainActivity): MineTabFragment =
    main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineTabFragment>().single()

/** Builds the screen that the activity (or the app) started last, checking its class. */
fun <T : Activity> next(from: Activity?, type: Class<T>): T {
    val intent = if (from != null) shadowOf(from).nextStartedActivity else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun click(view: View) {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the last toast (the app's toasts have a view of their own). */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.txt_title)?.text?.toString()

fun VerificationCodeInput.type(code: String) {
    (getChildAt(0) as EditText).setText(code)
}
