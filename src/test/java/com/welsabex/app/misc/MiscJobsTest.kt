/*
 * Drives jobs outside reading against the server held by the class rule: sending feedback with a
 * picture, offering and installing an upgrade, copying a book's share link, registering a push
 * token and opening a push. Each test logs in and reaches the main screen, or calls a service
 * directly. It then checks the result in the server's store, in the shadowed system services or in
 * the intents that were started. The store is shared by every test in the class, so the upgrade
 * test puts its edited config back once the app has read it.
 */
package com.welsabex.app.misc

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.env.Env
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app_oversea.social.ShareLinkDialog
import android.content.ClipboardManager
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.push.OasisFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import testing.*
import java.io.File

/** Feedback, the upgrade and push, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as tap and click lay it out
class MiscJobsTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        /**
         * Read through the rule on every use, so each test gets the server the rule has running.
         */
        private val server get() = own.server
    }

    @Test
    fun feedbackWithATypeTextContactAndAPictureReachesTheServer() {
        // Granted before the screen opens, so that picking a picture does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        login()
        val main = launchToMain()
        FeedbackActivity.launch(main, FeedbackActivity.FEEDBACK_FOR_READ)
        val activity = next(main, FeedbackActivity::class.java)
        run(1000)
        val b = activity.binding

        click(b.flFeedbackType)
        // The type picker's list sits in a dialog. It is measured and laid out by hand, because
        // findViewHolderForAdapterPosition finds no holder before a layout pass.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Row 1 is the type later asserted as subType 2 and shown under its label.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a type alone leaves sending off; the button is enabled only after the text,
        // contact and picture below are given.
        assertFalse(b.btnFeedback.isEnabled)
        b.editContent.setText("The last chapter is cut short")
        b.editContact.setText("reader@example.org")
        // A 20×20 PNG written to the cache dir is the picture whose file Uri the picker returns.
        val picture = File(activity.cacheDir, "shot.png").apply { outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        click(b.llImages.getChildAt(0))
        // Answers the activity's pending picker request with RESULT_OK and the file Uri, the way a
        // gallery would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(b.btnFeedback.isEnabled)
        click(b.btnFeedback)
        until { activity.isFinishing }

        // single() also asserts that exactly one feedback reached the server.
        val sent = server.store.social.feedbacks.single()
        assertEquals("Wrong or missing text in a book", b.txtFeedbackType.text.toString())
        assertEquals(2, sent.subType)
        assertEquals("The last chapter is cut short", sent.content)
        assertEquals("reader@example.org", sent.contract)
        // Ties the upload to the feedback: a stored upload key must be the end of the one image
        // URL the feedback carries.
        assertTrue(server.store.social.uploads.keys.any { sent.imgs.single().endsWith(it) })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // The app_conf seed is edited in place to offer version code 99 with an APK on the test
        // server, while offered keeps a copy of the original block.
        val ota = server.store.seed.configs.getValue("app_conf").config.getAsJsonObject("android_ota")
        val offered = ota.deepCopy()
        ota.addProperty("new_version_code", 99)
        ota.addProperty("new_version_name", "9.9.0")
        ota.addProperty("new_version_url", "${server.url}/web/update.apk")
        ota.addProperty("new_version_disabled", 0)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        login()
        val main = launchToMain()

        OasisApp.getInstance().getDelegate().checkUpgrade(main)
        run(1000)
        // Restores the original block after the check has read it, so later tests see the shared
        // seed unchanged.
        server.store.seed.configs.getValue("app_conf").config.add("android_ota", offered)

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Version 9.9.0", dialog.findViewById<TextView>(R.id.txt_version).text.toString())
        click(dialog.findViewById<View>(R.id.txt_confirm))
        run(300)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The request id is not known in advance; exactly one of ids 0 to 3 must hold a request.
        val id = (0L..3L).single { downloads.getRequest(it) != null }
        val download = shadowOf(downloads.getRequest(id))
        assertEquals(Uri.parse("${server.url}/web/update.apk"), download.uri)
        // Marking the request successful and broadcasting DOWNLOAD_COMPLETE with its id plays the
        // download manager's part; the app must then start the ACTION_VIEW intent checked next.
        download.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        run(300)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertTrue(install.data.toString().endsWith("update.apk"))
    }

    @Test
    fun aBookLinkFromTheBookDetailsShareSheetIsCopiedAndCounted() {
        login()
        val main = launchToMain()
        BookDetail2Activity.launch(main, 101)
        val detail = next(main, BookDetail2Activity::class.java)
        run(1500)

        detail.binding.btnShare.performClick()
        run(300)
        // The sheet is found by its fragment tag; requireView throws if its view has not been
        // created yet.
        val sheet = (detail.supportFragmentManager.findFragmentByTag("ShareLinkDialog") as ShareLinkDialog).requireView()
        // findViewsWithText fills the list with every view showing that text; single() requires
        // exactly one Copy link entry.
        ArrayList<View>().also { sheet.findViewsWithText(it, "Copy link", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        run(300)

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(Env.bookShareUrl(101), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The click must also be logged as user_click_share in the local event report file.
        assertTrue(File(app.filesDir, "report/events.log").readText().contains("user_click_share"))
    }

    @Test
    fun aNewPushTokenIsRegisteredForTheUser() {
        login()
        launchToMain()

        // The service is built and created directly and onNewToken is called on it, so the server
        // must end up holding token-1 for the logged-in user.
        Robolectric.buildService(OasisFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        run(1000)

        assertEquals("token-1", server.store.social.of(UserModule.userId().uid).pushToken)
    }

    @Test
    fun aPushIsShownAsANotificationWhoseTapOpensItsLinkThroughTheSplash() {
        // The extras form the incoming message: action holds the deep link, and the
        // gcm.notification keys hold the title and body.
        val push = Intent(app, OasisFirebaseMessagingService::class.java)
            .putExtra("action", "welsabex:///book?bookId=102")
            .putExtra("gcm.notification.title", "New chapter")
            .putExtra("gcm.notification.body", "The Sleeper has a new chapter")
        // Start ids 1 and, later, 2 deliver the same intent as two separate starts of the service.
        Robolectric.buildService(OasisFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        run(500)

        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("New chapter", shadowOf(notification).contentTitle.toString())
        val opened = ArrayList<Intent>()
        login()
        // The notification's content intent is replayed through the launcher after login. Both the
        // callback and the drained queue of started activities feed opened, so the book detail
        // counts whichever way it is reached.
        launchToMain(shadowOf(notification.contentIntent).savedIntent) { opened.add(it) }
        run(1000)
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { opened.add(it) }

        // The link's bookId 102 must arrive as EXTRA_BOOK_ID on a book detail intent.
        assertTrue(opened.any { it.component?.className == BookDetail2Activity::class.java.name && it.getLongExtra("EXTRA_BOOK_ID", 0) == 102L })

        // without a title, the push opens its link at once (from the service: in a task of its own)
        Robolectric.buildService(OasisFirebaseMessagingService::class.java, push.putExtra("gcm.notification.title", "")).create().startCommand(0, 2)
        assertEquals(102L, next(null, BookDetail2Activity::class.java).intent.getLongExtra("EXTRA_BOOK_ID", 0))
    }
}
