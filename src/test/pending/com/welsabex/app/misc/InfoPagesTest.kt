package com.welsabex.app.misc

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.env.Env
import com.welsabex.app.R
import com.welsabex.app.web.CommonWebActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {
    companion object {
        private val server = StandInServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            server.start()
            System.setProperty(Env.SERVER_PROPERTY, server.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun userAgreementRowOpensTheServedPage() {
        // the intent the Mine tab's user-agreement row builds
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .apply { data = Uri.parse(Env.userProtocolUrl()) }
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(server.url + "/web/html/user.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aboutShowsTheVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.findViewById<TextView>(R.id.txt_version).text.startsWith("V"))
    }
}
