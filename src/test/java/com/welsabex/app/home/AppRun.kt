package com.welsabex.app.home

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.base.kv.KVUtils
import com.welsabex.app.config.ConfigManager
import com.welsabex.app.main.MainActivity
import com.welsabex.app_oversea.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.SeedBook
import stubs.server.SeedChapter
import stubs.server.StandInServer
import java.time.Duration

/** Runs the app as a user would: from the launcher to the main screen, taps on shown texts, waits. */
object AppRun {

    fun run(millis: Long) {
        repeat((millis / 100).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    fun launchToMain(): MainActivity {
        // ConfigManager keeps across the JVM's app starts that it fetched the config once: this start fetches it again.
        ConfigManager.update(true)
        // a phone's screen, where a home group fits
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash).lastRequestedPermission?.let { r ->
            shadowOf(splash).nextStartedActivity // the system's permission screen
            splash.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        repeat(100) {
            val next = shadowOf(splash).nextStartedActivity
            if (next != null) return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { run(1500) }
            run(200)
        }
        throw AssertionError("the splash did not open the main screen")
    }

    /** Lays the view out tall enough that every row of its lists is bound. */
    fun View.layOut(): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 30000)
        return this
    }

    fun View.texts(): List<String> = when (this) {
        is TextView -> if (visibility == View.VISIBLE) listOf(text.toString()) else emptyList()
        is ViewGroup -> if (visibility == View.VISIBLE) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()
        else -> emptyList()
    }

    private fun View.find(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps the shown text (the view that listens for the tap: the text or the row around it). */
    fun View.tap(text: String) {
        var view: View = layOut().find(text) ?: throw AssertionError("'$text' is not shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        run(500)
    }

    fun Activity.next() = shadowOf(this).nextStartedActivity

    /** A server whose catalogue has [extra] more books (category 1, half never read), enough for every group and the endless list. */
    fun serverWithMoreBooks(extra: Int = 40): StandInServer = StandInServer().apply {
        store.seed.books = store.seed.books + (1..extra).map { i ->
            SeedBook().apply {
                bookId = 200L + i; name = "Extra Book $i"; author = "Extra Author"; categoryIds = listOf(1L); completeState = 1 + i % 2
                score = 40 + i; quality = 3; reads = if (i % 2 == 0) 0 else i; weekReads = i % 5; publishTime = 1770000000000L + i * 1000L
                chapters = listOf(SeedChapter().apply { id = (200L + i) * 100 + 1; name = "Chapter 1"; lines = listOf("Line $i.") })
            }
        }
    }.start()
}
