package com.welsabex.app.signin

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import app.common.EventCenter
import app.env.Env
import com.app.base.kv.KVUtils
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.main.GiftTabFragment
import com.welsabex.app.main.MainActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.read.ReadTasksController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.GEM
import stubs.server.StandInServer
import java.time.Duration

/** T1-T4, T6, BG7: the sign-in calendar, the login rewards, the gift tab and its red dot, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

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
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun launchToMain(beforeSplash: () -> Unit = {}): MainActivity {
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        // a device (and so a guest) of its own for each test, read again as on consent
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
        OasisApp.getInstance().onPrivacyAgreementAccepted()
        // the guest login the splash makes, given more than the splash's second on a cold JVM
        UserModule.tryDeviceLoginIfNeeded(20_000) { }
        repeat(200) { if (!UserModule.isLogin()) run(100) }
        beforeSplash()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash).lastRequestedPermission?.let { splash.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { -1 }) }
        repeat(300) {
            Thread.sleep(30)
            val next = shadowOf(splash).nextStartedActivity
            if (next != null) return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { run(1000) }
            run(200)
        }
        throw AssertionError("the splash did not open the main screen")
    }

    private fun user() = server.store.users.getValue(UserModule.userId().uid)

    private fun signInDialog(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().single()

    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!

    // T1
    @Test
    fun theCalendarPopsOnTheMainScreenAndClaimsTodaysReward() {
        val main = launchToMain()
        val gems = user().balance[GEM] ?: 0L
        val dialog = signInDialog(main).requireView()
        assertEquals("Today", dialog.findViewById<TextView>(R.id.txt_day1).text.toString())

        dialog.findViewById<View>(R.id.txt_get).performClick()
        run(500)

        assertEquals("You got 10 coins", dialog.findViewById<TextView>(R.id.txt_toast).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.img_day1_done).visibility)
        assertEquals(listOf(server.store.social.today()), server.store.social.of(user().info.baseInfo.uid).signInDays)
        assertEquals(gems + 10, user().balance[GEM])
    }

    // T2
    @Test
    fun closingTheCalendarAfterClaimingOffersADailyReminderInThePhonesCalendar() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val main = launchToMain()
        val dialog = signInDialog(main).requireView()
        dialog.findViewById<View>(R.id.txt_get).performClick()
        run(500)

        dialog.findViewById<View>(R.id.img_close).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_set).performClick()

        val values = shadowOf(main.contentResolver).insertStatements.single { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals("welsabex:///dailyTask", values.getAsString(CalendarContract.Events.CUSTOM_APP_URI))
        assertEquals("FREQ=DAILY;COUNT=7", values.getAsString(CalendarContract.Events.RRULE))
    }

    // T3
    @Test
    fun aVipUserCollectsTheDailyLoginRewardWhenTheMainScreenOpens() {
        var gems = 0L
        val main = launchToMain {
            user().info.baseInfo.vipExpireAt = server.store.social.now() + 86_400_000L
            gems = user().balance[GEM] ?: 0L
        }

        val drew = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.txt_vip_value) != null }
        assertEquals("+10 gems", drew.findViewById<TextView>(R.id.txt_vip_value).text.toString())
        assertEquals(gems + 10, user().balance[GEM])
        drew.findViewById<View>(R.id.btn_more).performClick()
        assertTrue(tabs(main).tabGift.isSelected)
    }

    // T4, BG7
    @Test
    fun theGiftTabShowsARedDotUntilTheReadyTaskIsDrawn() {
        val main = launchToMain()
        assertEquals(View.VISIBLE, tabs(main).imgGiftRedDot.visibility)

        runBlocking { RetrofitProvider.create(OasisCApi::class.java).drawRewardByTask(DrawRewardByTaskReq().apply { tId = UserModule.userId(); taskId = 1 }) }
        EventCenter.post(15, null)
        run(1000)

        assertEquals(View.GONE, tabs(main).imgGiftRedDot.visibility)
    }

    // T5, BG8
    @Test
    fun fiveMinutesOfReadingAreReportedAndTheirRewardIsClaimed() {
        val main = launchToMain()
        val gems = user().balance[GEM] ?: 0L
        ReadTasksController.refreshReadingTasks()
        run(500)

        ReadTasksController.dailyTasks()!!.dailyDuration = 299_000L
        ReadTasksController.onReadingResumed()
        Thread.sleep(1100)
        ReadTasksController.onReadingPaused()
        run(1000)

        assertEquals(5, server.store.social.of(user().info.baseInfo.uid).readingMinutes[server.store.social.today()])
        val tasks = ReadTasksController.dailyTasks()!!
        assertEquals(10, tasks.task5ClaimCoins)
        ReadTasksController.drawTask(main, tasks.task5ClaimId)
        run(500)
        assertEquals(0, tasks.task5ClaimId)
        assertEquals(gems + 10, user().balance[GEM])
    }

    // T6
    @Test
    fun theDailyTaskLinkOpensTheGiftTabWithTheRewardsPage() {
        val main = launchToMain()

        assertTrue(OasisSchema.openUrl(main, "welsabex:///dailyTask"))

        val gift = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<GiftTabFragment>().single()
        assertTrue(tabs(main).tabGift.isSelected)
        assertEquals(Env.rewardsUrl(), shadowOf(gift.binding!!.webView).lastLoadedUrl)
    }
}
