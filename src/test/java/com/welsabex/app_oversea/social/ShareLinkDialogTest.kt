/*
 * Shares a book's link, and a quote from the reader, to other apps, using Robolectric's package
 * manager to decide which target apps exist and its shadows to read back the intents the app
 * starts. The share dialogs are shown on bare FragmentActivity hosts, and the main looper is
 * drained after each step so that the fragment's view and its click handlers run before the
 * checks.
 */
package com.welsabex.app_oversea.social

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookActivity
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareLinkDialogTest {

    // A bare host with the dialog shown for the title The Sleeper and its link; the empty strings
    // and nulls fill the dialog's other arguments.
    private fun shareToTwitter(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareLinkDialog.newInstance("The Sleeper", "", "", "https://example.org/book/101", null, null, null)
            .showNow(activity.supportFragmentManager, "share")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("share") as ShareLinkDialog
        // The X button, which starts the share from the host activity.
        click(dialog.requireView().findViewById(com.welsabex.app_oversea.R.id.btn_share_twitter))
        ShadowLooper.idleMainLooper()
        // The host is returned because the share intent is started from it.
        return activity
    }

    @Test
    fun theLinkGoesToTheTwitterAppWithItsTitle() {
        // Each test gets a new package manager, so the X app exists only when a test adds it.
        val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        val twitter = ComponentName("com.twitter.android", "com.twitter.android.Composer")
        pm.addActivityIfNotPresent(twitter)
        // The app's composer accepts plain-text sends with the default category, which an implicit
        // intent needs to resolve to it.
        pm.addIntentFilterForActivity(twitter, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })

        val sent = shadowOf(shareToTwitter()).nextStartedActivity
        assertEquals("com.twitter.android", sent.`package`)
        // The shared text is the title, a space, then the link.
        assertEquals("The Sleeper https://example.org/book/101", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withoutTheAppNothingIsSentAndTheUserIsTold() {
        // With no app registered nothing is started, and the user is told in the app's own toast
        // layout.
        assertNull(shadowOf(shareToTwitter()).nextStartedActivity)
        assertEquals("X is not installed", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.welsabex.app.R.id.txt_title).text.toString())
    }

    // the Facebook button opens Facebook's share dialog (the SDK, started with the app) on the link
    @Test
    fun facebookSharesTheLinkInItsDialog() {
        // as a device grants it at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // Same set-up as shareToTwitter, with the Facebook button tapped instead.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareLinkDialog.newInstance("The Sleeper", "", "", "https://example.org/book/101", null, null, null)
            .showNow(activity.supportFragmentManager, "share")
        ShadowLooper.idleMainLooper()
        click((activity.supportFragmentManager.findFragmentByTag("share") as ShareLinkDialog).requireView()
            .findViewById(com.welsabex.app_oversea.R.id.btn_share_fb))
        ShadowLooper.idleMainLooper()

        val sent = shadowOf(activity).nextStartedActivity
        // The SDK's own activity is started, with the link somewhere in its extras.
        assertEquals(FacebookActivity::class.java.name, sent.component!!.className)
        assertTrue(sent.extras.toString().contains("https://example.org/book/101"))
    }

    // text selected in the reader shares as a quote image, to Instagram here, or is saved to the gallery
    @Test
    fun selectedTextSharesAsAQuoteImageOrIsSaved() {
        // An app that accepts image sends, so the quote image has a target.
        val instagram = ComponentName("com.instagram.android", "com.instagram.android.Share")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(instagram)
            addIntentFilterForActivity(instagram, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        }
        // A logged-in user, since the book is fetched with the user's id.
        login()
        val book = runBlocking { RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().apply { tId = UserModule.userId(); bookId = 101 }) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The reader is launched from a plain host with the book and its first chapter.
        ReadBookActivity.launch(host, book, book.firstChapterId)
        val reader = next(host, ReadBookActivity::class.java)
        // Waits until the reader has loaded that chapter.
        until { ReadBookController.curTextChapter?.chapter?.chapter?.id == book.firstChapterId }
        run(500)
        // Only ACTION_DOWN is sent at (100, 150) and never lifted; the second that follows lets
        // the held press take effect, and a dialog of actions appears.
        val t = SystemClock.uptimeMillis()
        reader.binding.readView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 150f, 0))
        run(1000)
        // Picks the item at index 2 of that dialog's list.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(2)
        run(500)

        val dialog = (reader.supportFragmentManager.findFragmentByTag("ShareImageDialog") as ShareImageDialog).requireView()
        click(dialog.findViewById(com.welsabex.app_oversea.R.id.btn_share_ins))
        // The image is made before the send starts, so this waits for it.
        until { shadowOf(reader).peekNextStartedActivity() != null }
        val sent = shadowOf(reader).nextStartedActivity
        assertEquals("com.instagram.android", sent.`package`)
        val image = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image is shared as a Uri of the app's own provider.
        assertEquals("com.welsabex.app_oversea.provider", image.authority)
        // the reader's items follow the dialog's own: save, then more
        val items = dialog.findViewById<ViewGroup>(com.welsabex.app_oversea.R.id.container)
        // The save item is second from the end; with five items it is index 3.
        click(items.getChildAt(items.childCount - 2))
        // The saved image's display name is the shared Uri's last path segment, so the same image
        // is inserted into the gallery.
        assertEquals(image.lastPathSegment, shadowOf(reader.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }
}
