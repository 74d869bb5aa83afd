package com.welsabex.app_oversea.pay

import app.env.Env
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.web.H5Bridge
import com.welsabex.app_oversea.AppRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The H5 recharge page tells the app which package it was paid for; the caller gets that package as the server lists it. */
@RunWith(RobolectricTestRunner::class)
class RechargeH5ActivityTest {

    companion object {
        private lateinit var server: StandInServer
        private val shared = System.getProperty(Env.SERVER_PROPERTY)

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
            System.setProperty(Env.SERVER_PROPERTY, shared)
        }
    }

    @Test
    fun thePackageThePagePaidForReachesTheCaller() {
        val main = AppRun.mainScreen()
        var paid: RechargePackage? = null
        RechargeH5Activity.launch(main, 0) { paid = it }
        val activity = AppRun.opened(main, RechargeH5Activity::class.java)
        assertEquals(Env.payUrl(), shadowOf(activity.binding.webView).lastLoadedUrl)

        (shadowOf(activity.binding.webView).getJavascriptInterface(H5Bridge.NAME) as H5Bridge).rechargePackageDone("coins_500")
        AppRun.until { paid != null }

        assertEquals(2, paid?.packageId)
    }
}
