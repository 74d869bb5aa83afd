/*
 * Checks that CommonWebActivity, started with an intent whose data is a page URL, loads exactly
 * that URL into its web view.
 */
package com.welsabex.app.web

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun thePageOfTheLinkIsShown() {
        val url = "https://example.org/html/privacy.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java).apply { data = Uri.parse(url) }
        // setup() takes the activity through create, start and resume, so the page load has
        // already been asked for when the assertion reads it.
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
