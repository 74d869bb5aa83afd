package com.welsabex.app.misc

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.env.Env
import com.app.base.kv.KVUtils
import com.google.gson.JsonObject
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.main.MainActivity
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app_oversea.social.ShareLinkDialog
import android.content.ClipboardManager
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.push.OasisFirebaseMessagingService
import com.welsabex.app_oversea.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/** X1 feedback, X2 the upgrade, M7 and BG11 push, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer().start()
            System.setProperty(Env.SERVER_PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as Application

    private fun run(millis: Long, until: () -> Boolean = { false }) {
        repeat((millis / 100).toInt()) {
            if (until()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun launchToMain(intent: Intent? = null, onStarted: (Intent) -> Unit = {}): MainActivity {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        // a device (and so a guest) of its own for each test, read again as on consent
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        OasisApp.getInstance().onPrivacyAgreementAccepted()
        // the guest login the splash makes, given more than the splash's second on a cold JVM
        UserModule.tryDeviceLoginIfNeeded(20_000) { }
        repeat(200) { if (!UserModule.isLogin()) run(100) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(splash).lastRequestedPermission?.let {
            shadowOf(splash).nextStartedActivity // the system's permission screen
            splash.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { -1 })
        }
        repeat(300) {
            Thread.sleep(30)
            val next = shadowOf(splash).nextStartedActivity
            if (next != null) return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { run(1000); generateSequence { shadowOf(splash).nextStartedActivity }.forEach(onStarted) }
            run(200)
        }
        throw AssertionError("the splash did not open the main screen")
    }

    // X1
    @Test
    fun feedbackWithATypeTextContactAndAPictureReachesTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = launchToMain()
        FeedbackActivity.launch(main, FeedbackActivity.FEEDBACK_FOR_READ)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        run(1000)
        val b = activity.binding

        b.flFeedbackType.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertFalse(b.btnFeedback.isEnabled)
        b.editContent.setText("The last chapter is cut short")
        b.editContact.setText("reader@example.org")
        val picture = File(activity.cacheDir, "shot.png").apply { outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        b.llImages.getChildAt(0).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(b.btnFeedback.isEnabled)
        b.btnFeedback.performClick()
        run(10000) { activity.isFinishing }

        val sent = server.store.social.feedbacks.single()
        assertEquals("Wrong or missing text in a book", b.txtFeedbackType.text.toString())
        assertEquals(2, sent.subType)
        assertEquals("The last chapter is cut short", sent.content)
        assertEquals("reader@example.org", sent.contract)
        assertTrue(server.store.social.uploads.keys.any { sent.imgs.single().endsWith(it) })
        assertTrue(activity.isFinishing)
    }

    // X2
    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val ota = server.store.seed.configs.getValue("app_conf").config.getAsJsonObject("android_ota")
        val offered = ota.deepCopy()
        ota.addProperty("new_version_code", 99)
        ota.addProperty("new_version_name", "9.9.0")
        ota.addProperty("new_version_url", "${server.url}/web/update.apk")
        ota.addProperty("new_version_disabled", 0)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val main = launchToMain()

        OasisApp.getInstance().getDelegate().checkUpgrade(main)
        run(1000)
        server.store.seed.configs.getValue("app_conf").config.add("android_ota", offered)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Version 9.9.0", dialog.findViewById<TextView>(R.id.txt_version).text.toString())
        dialog.findViewById<View>(R.id.txt_confirm).performClick()
        run(300)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(Uri.parse("${server.url}/web/update.apk"), shadowOf((0L..3L).mapNotNull { downloads.getRequest(it) }.single()).uri)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        run(300)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertTrue(install.data.toString().endsWith("update.apk"))
    }

    // SO1, BG14
    @Test
    fun aBookLinkFromTheBookDetailsShareSheetIsCopiedAndCounted() {
        val main = launchToMain()
        BookDetail2Activity.launch(main, 101)
        val detail = Robolectric.buildActivity(BookDetail2Activity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        run(1500)

        detail.binding.btnShare.performClick()
        run(300)
        val sheet = (detail.supportFragmentManager.findFragmentByTag("ShareLinkDialog") as ShareLinkDialog).requireView()
        ArrayList<View>().also { sheet.findViewsWithText(it, "Copy link", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        run(300)

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(Env.bookShareUrl(101), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(File(app.filesDir, "report/events.log").readText().contains("user_click_share"))
    }

    // BG11
    @Test
    fun aNewPushTokenIsRegisteredForTheUser() {
        launchToMain()

        Robolectric.buildService(OasisFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        run(1000)

        assertEquals("token-1", server.store.social.of(UserModule.userId().uid).pushToken)
    }

    // BG11, M7
    @Test
    fun aPushIsShownAsANotificationWhoseTapOpensItsLinkThroughTheSplash() {
        val push = Intent(app, OasisFirebaseMessagingService::class.java)
            .putExtra("action", "welsabex:///book?bookId=102")
            .putExtra("gcm.notification.title", "New chapter")
            .putExtra("gcm.notification.body", "The Sleeper has a new chapter")
        Robolectric.buildService(OasisFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        run(500)

        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("New chapter", shadowOf(notification).contentTitle.toString())
        val opened = ArrayList<Intent>()
        launchToMain(shadowOf(notification.contentIntent).savedIntent) { opened.add(it) }
        run(1000) { false.also { generateSequence { shadowOf(app).nextStartedActivity }.forEach { opened.add(it) } } }

        assertTrue(opened.any { it.component?.className == BookDetail2Activity::class.java.name && it.getLongExtra("EXTRA_BOOK_ID", 0) == 102L })
    }
}
