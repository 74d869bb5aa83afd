package com.welsabex.app_oversea.social

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareLinkDialogTest {

    private fun shareToTwitter(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareLinkDialog.newInstance("The Sleeper", "", "", "https://example.org/book/101", null, null, null)
            .showNow(activity.supportFragmentManager, "share")
        val dialog = activity.supportFragmentManager.findFragmentByTag("share") as ShareLinkDialog
        dialog.requireView().findViewById<View>(com.welsabex.app_oversea.R.id.btn_share_twitter).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theLinkGoesToTheTwitterAppWithItsTitle() {
        val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        val twitter = ComponentName("com.twitter.android", "com.twitter.android.Composer")
        pm.addActivityIfNotPresent(twitter)
        pm.addIntentFilterForActivity(twitter, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })

        val sent = shadowOf(shareToTwitter()).nextStartedActivity
        assertEquals("com.twitter.android", sent.`package`)
        assertEquals("The Sleeper https://example.org/book/101", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withoutTheAppNothingIsSentAndTheUserIsTold() {
        assertNull(shadowOf(shareToTwitter()).nextStartedActivity)
        assertEquals("X is not installed", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.welsabex.app.R.id.txt_title).text.toString())
    }
}
