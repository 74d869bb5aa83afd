package com.welsabex.app.main

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.env.Env
import com.app.base.kv.KVUtils
import com.welsabex.app.R
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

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

    private fun run(millis: Long) {
        repeat((millis / 100).toInt()) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The user declines the splash's location request, if it made one. */
    private fun declineLocation(splash: Activity) {
        val request = shadowOf(splash).lastRequestedPermission ?: return
        shadowOf(splash).nextStartedActivity // the system's permission screen
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /** From the launcher through the splash: the main screen it opens. */
    private fun launchToMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        declineLocation(splash)
        repeat(100) {
            val next = shadowOf(splash).nextStartedActivity
            if (next != null) return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { run(500) }
            run(200)
        }
        throw AssertionError("the splash did not open the main screen")
    }

    /** The main screen as the splash opens it when the guest login failed (offline): a signed-in user has agreed already. */
    private fun mainWithoutGuest(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    private fun agreement() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    // M1
    @Test
    fun launchPassesTheSplashToTheMainScreenWithItsFourTabsAsAGuest() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)

        val main = launchToMain()

        val b = tabs(main).binding!!
        listOf(b.tabShelf, b.tabHome, b.tabGift, b.tabMine).forEach { assertEquals(View.VISIBLE, it.visibility) }
        assertEquals(View.VISIBLE, b.homeIndicator.visibility)
        assertTrue(UserModule.isLogin())
        assertTrue(server.store.users.values.any { it.info.baseInfo.uid == UserModule.userId().uid })
    }

    // BG4: a session the server no longer knows (code 4) logs the user out, and the device logs in again
    @Test
    fun aStaleSessionLogsOutAndTheDeviceLogsInAgain() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        launchToMain()
        val user = server.store.users.values.single { it.info.baseInfo.uid == UserModule.userId().uid }
        user.token = "ended elsewhere"

        UserModule.refreshBalance()
        run(1500)

        assertTrue(UserModule.isLogin())
        assertEquals(user.info.baseInfo.uid, UserModule.userId().uid)
        assertEquals(user.token, UserModule.userId().token)
    }

    // M3
    @Test
    fun theFirstLaunchAsksForTheLocationOnceAndNotAfterTheCountryIsKnown() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(first).lastRequestedPermission.requestedPermissions.single())
        declineLocation(first)
        run(8000)
        assertNotNull(shadowOf(first).nextStartedActivity)

        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(null, shadowOf(second).lastRequestedPermission)
    }

    // M2
    @Test
    fun theSplashShowsTheServersBannerCountingDownAndSkipGoesToTheMainScreen() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        declineLocation(splash)
        run(1000)

        assertEquals(View.VISIBLE, splash.binding.clAd.visibility)
        run(1000)
        assertTrue(splash.binding.txtSeconds.text.toString().removeSuffix("s").toInt() in 1..4)
        splash.binding.llSkip.performClick()
        run(200)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    // M2, with no banner
    @Test
    fun withNoSplashBannerTheSplashGoesStraightToTheMainScreen() {
        val banners = server.store.seed.banners
        server.store.seed.banners = banners.filter { it.showAt != 3 }
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run(1500)
        server.store.seed.banners = banners

        assertNotNull(shadowOf(splash).nextStartedActivity)
        assertEquals(View.GONE, splash.binding.clAd.visibility)
    }

    // M4
    @Test
    fun acceptingTheAgreementStoresItAndShowsTheTabs() {
        val main = mainWithoutGuest()
        val dialog = agreement()!!

        dialog.findViewById<View>(R.id.txt_agree).performClick()
        run(500)

        assertTrue(KVUtils.getBoolean("privacy_agreement_is_accepted", false))
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().size)
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "report/events.log").readText().contains("sys_app_launch"))
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val main = mainWithoutGuest()

        agreement()!!.findViewById<View>(R.id.txt_deny).performClick()

        assertTrue(main.isFinishing)
        assertFalse(KVUtils.getBoolean("privacy_agreement_is_accepted", false))
    }

    // M5
    @Test
    fun tappingATabShowsItsPage() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        val main = launchToMain()
        val b = tabs(main).binding!!

        b.tabMine.performClick()
        run(200)

        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is MineTabFragment && it.isVisible })
        assertEquals(View.VISIBLE, b.mineIndicator.visibility)
        assertEquals(View.INVISIBLE, b.homeIndicator.visibility)
    }

    // M8
    @Test
    fun aMainLinkSelectsItsTab() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        val main = launchToMain()

        assertTrue(OasisSchema.openUrl(main, "welsabex:///main?tab=0"))
        run(200)

        assertEquals(View.VISIBLE, tabs(main).binding!!.shelfIndicator.visibility)
    }
}
