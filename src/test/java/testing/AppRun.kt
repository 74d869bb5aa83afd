package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.env.Env
import com.app.base.kv.KVUtils
import com.dalimao.corelibrary.VerificationCodeInput
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.config.ConfigManager
import com.welsabex.app.main.MainActivity
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.SeedBook
import stubs.server.SeedChapter
import stubs.server.StandInServer
import stubs.server.Store
import java.time.Duration

// Runs the app as a user would, for every test class: its own stand-in server, the launcher to the main screen, a
// login, taps, waits.

/**
 * A stand-in server of a test class's own (a class rule: it starts before the app of each test), the setting put back
 * after; [setUp] seeds it. Unless [signInRewards], no sign-in reward waits on it, so the main screen opens without the
 * sign-in calendar.
 */
class OwnServer(private val signInRewards: Boolean = false, private val setUp: StandInServer.() -> Unit = {}) : ExternalResource() {
    // The property's value before this class, set back in after().
    private var previous: String? = null
    // Set in before(); reading it earlier throws.
    lateinit var server: StandInServer

    override fun before() {
        previous = System.getProperty(Env.SERVER_PROPERTY)
        // The server is started before its URL is published, so the app of each test reads this
        // server's address.
        server = StandInServer().start().also { System.setProperty(Env.SERVER_PROPERTY, it.url) }
        // Emptied before setUp runs, so a setUp that needs sign-in rewards can still seed them.
        if (!signInRewards) server.store.social.seed.signInRewards = emptyList()
        server.setUp()
    }

    override fun after() {
        server.stop()
        System.setProperty(Env.SERVER_PROPERTY, previous!!)
    }
}

/**
 * Reads or changes the server's data from the test's thread under the lock its requests are answered under: the app's
 * own requests (a login's task and sign-in calls, say) are still being answered while the test seeds the server.
 */
fun <T> StandInServer.locked(work: Store.() -> T): T = synchronized(store) { store.work() }

/** [extra] more books in the catalogue (category 1, half never read), enough for every home group and the endless list. */
fun StandInServer.moreBooks(extra: Int) {
    // Appends to the seeded books instead of replacing them.
    store.seed.books = store.seed.books + (1..extra).map { i ->
        SeedBook().apply {
            // For i = 1: book 201 with completeState 2; for i = 2: book 202 with completeState 1,
            // alternating.
            bookId = 200L + i; name = "Extra Book $i"; author = "Extra Author"; categoryIds = listOf(1L); completeState = 1 + i % 2
            // reads is 0 for every even i, which is the half never read; weekReads cycles from 0
            // to 4, and each publish time is 1000 ms after the one before.
            score = 40 + i; quality = 3; reads = if (i % 2 == 0) 0 else i; weekReads = i % 5; publishTime = 1770000000000L + i * 1000L
            // One chapter each, with id (200 + i) * 100 + 1: 20101 for book 201.
            chapters = listOf(SeedChapter().apply { id = (200L + i) * 100 + 1; name = "Chapter 1"; lines = listOf("Line $i.") })
        }
    }
}

/**
 * The test's application, from Robolectric.
 */
val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Lets the app run [millis] of the main looper's clock while the server answers on its own thread: half as much real
 * time passes, or all of it if [realTime] (for what counts real seconds, as the splash's banner does).
 */
fun run(millis: Long = 1000, realTime: Boolean = false) = repeat((millis / 100).toInt()) {
    // run(1000) takes 10 steps: 500 ms of real sleep and 1000 ms on the clock. Integer division
    // drops the remainder, so run(150) takes one step and run(50) none.
    Thread.sleep(if (realTime) 100 else 50)
    // idleFor moves the main looper's clock by 100 ms and runs what falls due in it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Lets the app run [millis] of real time, idling the main looper without moving its clock. */
fun settle(millis: Long = 500) = repeat((millis / 20).toInt()) {
    // settle(500) takes 25 steps of 20 ms each; the clock never moves, so only work already due
    // runs.
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Lets the app run until [done] holds, for at most 30 s of real time (a loaded machine). The main looper's clock keeps
 * pace with real time, or stands still if not [clock], so that no timeout of the app's on it fires while the server is slow.
 */
fun waitFor(what: String = "the app", clock: Boolean = true, done: () -> Boolean) {
    // The limit is real time, whatever happens to the looper's clock.
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("$what: not within 30 s")
        Thread.sleep(10)
        // Each 10 ms poll moves the clock by 10 ms, or by 0 ms when the clock is frozen, which
        // still runs work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (clock) 10 else 0))
    }
}

/** [waitFor], by the name of the login and pay tests. */
fun until(done: () -> Boolean) = waitFor(done = done)

/**
 * A device of its own for the test (so a new guest on the class's server), its user agreed to the privacy policy and
 * logged in as a guest (by device, as the splash does), or with the SNS account of the token. Returns the user's id.
 */
fun login(snsToken: String? = null): Long {
    // Skipped once consent is recorded, so a later call in the same test keeps the same device.
    if (!OasisApp.getInstance().userPrivacyAgreed()) {
        // read on consent
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        // The flag is stored and the app told, as the consent dialog would do.
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        OasisApp.getInstance().onPrivacyAgreementAccepted()
    }
    if (snsToken == null) {
        var ready = false
        // The guest login, with callback; the clock stays frozen while waiting, so the app's own
        // timeouts do not fire during a slow answer.
        UserModule.tryDeviceLoginIfNeeded(20_000) { ready = true }
        waitFor(clock = false) { ready }
    } else {
        // An SNS login calls the API directly with the current id and the token, passing snsType 1
        // as is, and hands the answer to the session.
        UserModule.onLoginSuccess(runBlocking {
            RetrofitProvider.create(OasisCApi::class.java).loginViaSNS(LoginViaSNSReq().apply { tId = UserModule.userId(); token = snsToken; snsType = 1 })
        })
    }
    // The uid of whichever login just ran.
    return UserModule.userId().uid
}

/** The user declines the splash's location request, if it made one. */
fun declineLocation(splash: Activity) {
    // Nothing to do if the splash asked for no permission.
    val request = shadowOf(splash).lastRequestedPermission ?: return
    shadowOf(splash).nextStartedActivity // the system's permission screen
    // Every permission asked for is answered as denied.
    splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
}

/**
 * From the launcher (with the [intent] a push gives it) through the splash, the location declined and its banner skipped,
 * to the main screen on a phone's screen; [onStarted] gets the screens the splash opens after it.
 */
fun launchToMain(intent: Intent? = null, onStarted: (Intent) -> Unit = {}): MainActivity {
    // ConfigManager keeps across the JVM's app starts that it fetched the config once: this start fetches it again.
    ConfigManager.update(true)
    // a phone's screen, where a home group fits
    RuntimeEnvironment.setQualifiers("w411dp-h891dp")
    // Consent is recorded before the splash is built.
    KVUtils.putBoolean("privacy_agreement_is_accepted", true)
    // Built with the push's intent, or none.
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    // Also removes the permission screen from the started queue, so it is not taken for the next
    // screen.
    declineLocation(splash)
    var skipped = false
    // the guest login's timeout (a second) runs on the main looper's clock
    waitFor(clock = false) {
        // The skip is tapped once when the ad shows; performClick is true only if a listener ran,
        // so a view with no listener is tried again.
        if (!skipped && splash.binding.clAd.visibility == View.VISIBLE) skipped = splash.binding.llSkip.performClick()
        shadowOf(splash).peekNextStartedActivity() != null
    }
    // Lets the main screen run 1.5 s of its clock, then hands every further screen the splash
    // started to onStarted; the sequence ends when none is left.
    return next(splash, MainActivity::class.java).also { run(1500); generateSequence { shadowOf(splash).nextStartedActivity }.forEach(onStarted) }
}

/** The main screen on a tab (3: Mine), started as the app starts it, for the user logged in. */
fun mainScreen(tab: Int = 3): MainActivity {
    // Started from the application, so next(null, …) reads the application's started queue.
    MainActivity.start(app, tab)
    return next(null, MainActivity::class.java).also { settle() }
}

/**
 * Mine sits one level down, in a top-level fragment's child manager; single throws if there is
 * none, or more than one.
 */
fun mineTab(main: MainActivity): MineTabFragment =
    main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineTabFragment>().single()

/** A screen to start others from, as the app's own screens do. */
fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** Builds the screen that the activity (or the app) starts next, once it has, checking its class. */
fun <T : Activity> next(from: Activity?, type: Class<T>): T {
    // With no activity, the application's started queue is read.
    val started = if (from != null) shadowOf(from) else shadowOf(app)
    waitFor { started.peekNextStartedActivity() != null }
    val intent = started.nextStartedActivity
    // Fails unless the started screen is of the class expected.
    assertEquals(type.name, intent.component!!.className)
    // A new instance is built from the intent and taken through create, start and resume.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Pops the next started intent without building its screen; null if none.
 */
fun Activity.next() = shadowOf(this).nextStartedActivity

/** [child] has finished: its result goes back to [parent], as the system hands it. */
fun returned(parent: Activity, child: Activity) {
    // The child's intent identifies the request, and the code and data are whatever the child set
    // as its result.
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    // Gives the parent 300 ms to act on the result.
    run(300)
}

/** Taps the view, once it is within the window at a phone's size (scrolled to, in a list); a user can't tap it else. */
fun click(view: View) {
    // Fails with an assertion before tapping if the view is not within the window.
    view.onScreen().performClick()
    // Drains the main looper so the tap's work runs, without moving the clock.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The phone's screen of [launchToMain] (w411dp-h891dp), in pixels. */
private fun View.phone() = resources.displayMetrics.density.let { Rect(0, 0, (411 * it).toInt(), (891 * it).toInt()) }

/** Lays the view's window out at the phone's size, as the window sizes it (full, or its content's size). */
private fun View.layOutOnPhone() {
    // The whole window is measured from its root view, not only this view.
    val root = rootView
    val screen = phone()
    // WRAP_CONTENT measures up to the screen size; any other value, or no layout parameters, takes
    // exactly the screen size.
    fun spec(size: Int, param: Int?) = View.MeasureSpec.makeMeasureSpec(size, if (param == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.AT_MOST else View.MeasureSpec.EXACTLY)
    root.measure(spec(screen.width(), root.layoutParams?.width), spec(screen.height(), root.layoutParams?.height))
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
}

/** Scrolls the view into its lists' sight and checks that it shows within the window at the phone's size, not 0 px. */
fun View.onScreen(): View {
    // Laid out, scrolled by requestRectangleOnScreen with immediate true, then laid out again so
    // the scrolled position is what gets checked.
    layOutOnPhone()
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    layOutOnPhone()
    val shown = Rect()
    // The view must be shown, have a size, have a visible part, and that part must meet the
    // phone's rectangle.
    if (!isShown || width == 0 || height == 0 || !getGlobalVisibleRect(shown) || !shown.intersect(phone()))
        // A view with no id is named content in the message.
        throw AssertionError("${resources.getResourceEntryName(id.takeIf { it > 0 } ?: android.R.id.content)} (${javaClass.simpleName}) is not within the window: a user can't tap it")
    return this
}

/** Lays the view out tall enough that every row of its lists is bound. */
fun View.layOut(): View {
    // 1080 px wide and 30000 px tall, exactly, so long lists bind every row.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 30000)
    return this
}

/** The texts shown by the view, in layout order. */
fun View.texts(): List<String> = when {
    // An invisible or gone view hides its whole subtree.
    visibility != View.VISIBLE -> emptyList()
    // Buttons and edit texts count as text views; blank texts are dropped.
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    // Children are visited in order, depth first.
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * The first view in depth-first order whose text is exactly the one given; hidden subtrees are
 * skipped.
 */
private fun View.find(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** The lists of the view's tree, scrolled on a screen at a time to find a row. */
private fun View.lists(): List<RecyclerView> = when (this) {
    is RecyclerView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
    else -> emptyList()
}

/** Taps the shown text (the view that listens for the tap: the text or the row around it), within the window at a phone's size; a list is scrolled to its row first. */
fun View.tap(text: String) {
    // The text is first looked for without scrolling.
    layOutOnPhone()
    var found = find(text)
    // A list is searched only while the text is still unfound.
    for (list in lists()) {
        if (found != null) break
        // Each list is searched from its start.
        list.scrollToPosition(0)
        while (found == null) {
            layOutOnPhone()
            found = find(text)
            // Stops once the text is found or the list can scroll no further in either direction.
            if (found != null || !list.canScrollVertically(1) && !list.canScrollHorizontally(1)) break
            // Scrolls half a list's size on each axis, so rows are seen with some overlap between
            // steps.
            list.scrollBy(list.width / 2, list.height / 2)
        }
    }
    var view: View = found ?: throw AssertionError("'$text' is not shown")
    // Climbs from the text to the nearest view with a click listener, such as the row around it.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.onScreen().performClick()
    // Half a second of clock for the tap's work.
    run(500)
}

/** The text of the last toast (the app's toasts have a view of their own). */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.txt_title)?.text?.toString()

/**
 * Types the whole code into the input's first child field.
 */
fun VerificationCodeInput.type(code: String) {
    (getChildAt(0) as EditText).setText(code)
}
