package com.welsabex.app_oversea.pay

import android.os.Looper
import app.env.Env
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.web.H5Bridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The H5 recharge page tells the app which package it was paid for; the caller gets that package as the server lists it. */
@RunWith(RobolectricTestRunner::class)
class RechargeH5ActivityTest {

    private val server = StandInServer().start()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun thePackageThePagePaidForReachesTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        Env.init(app)
        System.setProperty(Env.SERVER_PROPERTY, server.url)
        RetrofitProvider.init(Env.tarsUrl(), false) { }
        var paid: RechargePackage? = null
        RechargeH5Activity.launch(app, 0) { paid = it }
        val activity = Robolectric.buildActivity(RechargeH5Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(Env.payUrl(), shadowOf(activity.binding.webView).lastLoadedUrl)

        (shadowOf(activity.binding.webView).getJavascriptInterface(H5Bridge.NAME) as H5Bridge).rechargePackageDone("coins_500")
        repeat(50) { if (paid == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(2, paid?.packageId)
    }
}
