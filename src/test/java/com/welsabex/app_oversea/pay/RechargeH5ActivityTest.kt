package com.welsabex.app_oversea.pay

import app.env.Env
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.web.H5Bridge
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.*

/** The H5 recharge page tells the app which package it was paid for; the caller gets that package as the server lists it. */
@RunWith(RobolectricTestRunner::class)
class RechargeH5ActivityTest {

    // One server for the class; JUnit needs a class rule as a public static field.
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
    }

    @Test
    fun thePackageThePagePaidForReachesTheCaller() {
        login()
        val main = launchToMain()
        var paid: RechargePackage? = null
        RechargeH5Activity.launch(main, 0) { paid = it }
        val activity = next(main, RechargeH5Activity::class.java)
        assertEquals(Env.payUrl(), shadowOf(activity.binding.webView).lastLoadedUrl)

        (shadowOf(activity.binding.webView).getJavascriptInterface(H5Bridge.NAME) as H5Bridge).rechargePackageDone("coins_500")
        until { paid != null }

        // The server lists coins_500 as package 2.
        assertEquals(2, paid?.packageId)
    }
}
