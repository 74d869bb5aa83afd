/*
 * Checks the about screen and the three policy rows on the mine tab. After login, each row is
 * clicked from the main screen and the activity it starts is taken up. The about screen must show
 * the version label. Each web page must be asked to load its Env URL, and that URL must answer
 * with HTML from the server that the class rule runs.
 */
package com.welsabex.app.misc

import android.widget.TextView
import app.env.Env
import com.welsabex.app.R
import com.welsabex.app.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.*
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as tap and click lay it out
class InfoPagesTest {

    /**
     * As a class rule, OwnServer starts once and serves every test in the class.
     */
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
    }

    @Test
    fun aboutShowsTheVersion() {
        login()
        val main = mainScreen()
        click(mineTab(main).binding!!.clAbout)
        val about = next(main, AboutActivity::class.java)

        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.txt_version).text.toString())
    }

    @Test
    fun theGuidanceAgreementAndPrivacyRowsOpenTheServersPages() {
        login()
        val main = mainScreen()
        val b = mineTab(main).binding!!
        listOf(b.clUgc to Env.uploadGuidanceUrl(), b.clTerms to Env.userProtocolUrl(), b.clPrivacy to Env.privacyUrl()).forEach { (row, url) ->
            click(row)
            val page = next(main, CommonWebActivity::class.java)

            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
            // The URL is really fetched, so the server must serve the page and not only name it.
            assertTrue(URL(url).readText().contains("<html", ignoreCase = true))
        }
    }
}
