/*
 * Covers app start-up under Robolectric: the splash's location request, its server banner and skip
 * button, the agreement dialog on the main screen, guest login and re-login after a lost session,
 * and switching tabs. Tests either go through launchToMain or build SplashActivity or MainActivity
 * directly. Where the agreement must not show, they first set privacy_agreement_is_accepted in
 * KVUtils. The class-rule server holds the users and banners the app fetches, and tests edit its
 * store, such as a token or the banner list, to steer the app. Splash timers are driven with
 * run(..., realTime = true).
 */
package com.welsabex.app.main

import android.Manifest
import android.view.View
import com.app.base.kv.KVUtils
import com.welsabex.app.R
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    /** The main screen as the splash opens it when the guest login failed (offline): a signed-in user has agreed already. */
    private fun mainWithoutGuest(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * single() throws unless exactly one MainFragment is attached to the activity.
     */
    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * Returns the latest dialog only while it is showing, so a caller's !! fails when no agreement
     * is on screen.
     */
    private fun agreement() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun launchPassesTheSplashToTheMainScreenWithItsFourTabsAsAGuest() {
        val main = launchToMain()

        val b = tabs(main).binding!!
        listOf(b.tabShelf, b.tabHome, b.tabGift, b.tabMine).forEach { assertEquals(View.VISIBLE, it.visibility) }
        assertEquals(View.VISIBLE, b.homeIndicator.visibility)
        assertTrue(UserModule.isLogin())
        // The guest must exist on the server: some stored user's uid must equal the uid the app
        // now holds.
        assertTrue(server.store.users.values.any { it.info.baseInfo.uid == UserModule.userId().uid })
    }

    // a session the server no longer knows (code 4) logs the user out, and the device logs in again
    @Test
    fun aStaleSessionLogsOutAndTheDeviceLogsInAgain() {
        launchToMain()
        val user = server.store.users.values.single { it.info.baseInfo.uid == UserModule.userId().uid }
        // Changing the stored token makes the app's session unknown to the server, and
        // refreshBalance is the request that meets it.
        user.token = "ended elsewhere"

        UserModule.refreshBalance()
        run(1500, realTime = true)

        // Afterwards the same uid is logged in again, and the app carries the token the server now
        // stores for that user.
        assertTrue(UserModule.isLogin())
        assertEquals(user.info.baseInfo.uid, UserModule.userId().uid)
        assertEquals(user.token, UserModule.userId().token)
    }

    @Test
    fun theFirstLaunchAsksForTheLocationOnceAndNotAfterTheCountryIsKnown() {
        // This is set before the splash is built, so the splash skips the agreement and goes
        // straight to the location request.
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // single() also checks that only fine location was asked for.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(first).lastRequestedPermission.requestedPermissions.single())
        declineLocation(first)
        run(8000, realTime = true)
        // After the decline, the splash goes on and starts the next activity within this run.
        assertNotNull(shadowOf(first).nextStartedActivity)

        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The second splash asks nothing, so it has no requested permission to report.
        assertEquals(null, shadowOf(second).lastRequestedPermission)
    }

    @Test
    fun theSplashShowsTheServersBannerCountingDownAndSkipGoesToTheMainScreen() {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        declineLocation(splash)
        run(1000, realTime = true)

        assertEquals(View.VISIBLE, splash.binding.clAd.visibility)
        run(1000, realTime = true)
        // The countdown text ends in s; after the two runs, the number before it must lie between
        // 1 and 4.
        assertTrue(splash.binding.txtSeconds.text.toString().removeSuffix("s").toInt() in 1..4)
        splash.binding.llSkip.performClick()
        run(200, realTime = true)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    // with no banner
    @Test
    fun withNoSplashBannerTheSplashGoesStraightToTheMainScreen() {
        val banners = server.store.seed.banners
        // Banners with showAt 3 are removed for this test only. They are put back before the
        // assertions, so a failed assertion still leaves the seed whole for later tests.
        server.store.seed.banners = banners.filter { it.showAt != 3 }
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run(1500, realTime = true)
        server.store.seed.banners = banners

        assertNotNull(shadowOf(splash).nextStartedActivity)
        assertNotEquals(View.VISIBLE, splash.binding.clAd.visibility)
    }

    @Test
    fun acceptingTheAgreementStoresItAndShowsTheTabs() {
        val main = mainWithoutGuest()
        val dialog = agreement()!!

        // Agreeing must store the flag, attach one MainFragment with the tabs, and write
        // sys_app_launch to the event log.
        dialog.findViewById<View>(R.id.txt_agree).performClick()
        run(500, realTime = true)

        assertTrue(KVUtils.getBoolean("privacy_agreement_is_accepted", false))
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().size)
        assertTrue(File(app.filesDir, "report/events.log").readText().contains("sys_app_launch"))
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val main = mainWithoutGuest()

        // Deny finishes the activity at once, with no run, and leaves the flag unset.
        agreement()!!.findViewById<View>(R.id.txt_deny).performClick()

        assertTrue(main.isFinishing)
        assertFalse(KVUtils.getBoolean("privacy_agreement_is_accepted", false))
    }

    @Test
    fun tappingATabShowsItsPage() {
        val main = launchToMain()
        val b = tabs(main).binding!!

        click(b.tabMine)
        run(200)

        // MineTabFragment is searched among the children of the activity's fragments and must be
        // the visible one; the indicators then swap.
        assertTrue(main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .any { it is MineTabFragment && it.isVisible })
        assertEquals(View.VISIBLE, b.mineIndicator.visibility)
        assertEquals(View.INVISIBLE, b.homeIndicator.visibility)
    }

    @Test
    fun aMainLinkSelectsItsTab() {
        val main = launchToMain()

        // openUrl returns true when the link is handled; tab=0 selects the shelf tab, whose
        // indicator becomes visible.
        assertTrue(OasisSchema.openUrl(main, "welsabex:///main?tab=0"))
        run(200)

        assertEquals(View.VISIBLE, tabs(main).binding!!.shelfIndicator.visibility)
    }
}
