/*
 * Checks the daily sign-in calendar, the login rewards, the gift tab's red dot and the
 * reading-time tasks, each starting from a fresh login and main screen. The server is built with
 * sign-in rewards on. The tests compare the user's gem balance and sign-in record on the server
 * before and after a claim. Timers are driven through the main looper's shadow, and some rewards
 * are triggered by calling the app's controllers directly rather than through the UI.
 */
package com.welsabex.app.signin

import android.Manifest
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import app.common.EventCenter
import app.env.Env
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.main.GiftTabFragment
import com.welsabex.app.main.MainActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.read.ReadTasksController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.GEM
import testing.*
import java.time.Duration

/** The sign-in calendar, the login rewards, the gift tab and its red dot, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer(signInRewards = true)
        private val server get() = own.server
    }

    /**
     * Looks up the server's record for the logged-in user on every call, so each read sees changes
     * the app has made.
     */
    private fun user() = server.store.users.getValue(UserModule.userId().uid)

    /**
     * single() fails unless exactly one calendar dialog is present among the top-level fragments.
     */
    private fun signInDialog(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<SignInDialog>().single()

    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!

    @Test
    fun theCalendarPopsOnTheMainScreenAndClaimsTodaysReward() {
        login()
        val main = launchToMain()
        // Read before the claim so the gain can be checked as a difference; a missing balance
        // counts as 0.
        val gems = user().balance[GEM] ?: 0L
        val dialog = signInDialog(main).requireView()
        assertEquals("Today", dialog.findViewById<TextView>(R.id.txt_day1).text.toString())

        click(dialog.findViewById<View>(R.id.txt_get))
        run(500)

        assertEquals("You got 10 coins", dialog.findViewById<TextView>(R.id.txt_toast).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.img_day1_done).visibility)
        // Only today is recorded, as the first sign-in day.
        assertEquals(listOf(server.store.social.today()), server.store.social.of(user().info.baseInfo.uid).signInDays)
        assertEquals(gems + 10, user().balance[GEM])
    }

    // the calendar is fetched again at the day's boundary, and the next day's reward waits
    @Test
    fun atTheDaysBoundaryTheNextDaysRewardWaits() {
        login()
        val main = launchToMain()
        click(signInDialog(main).requireView().findViewById<View>(R.id.txt_get))
        run(500)
        // The reward is claimed, so nothing is pending until the day changes.
        assertFalse(SignInController.hasPendingSignInTask())

        // The server's clock moves a day ahead first, so any fetch made during the idle below sees
        // the new day.
        server.store.social.now = { System.currentTimeMillis() + Duration.ofDays(1).toMillis() }
        // Idling the main looper by a day runs the app's scheduled work up to the next day.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1))

        waitFor { SignInController.hasPendingSignInTask() }
        // Yesterday's claim plus today makes the continued count two.
        assertEquals(2, SignInController.signInContinuedDay())
    }

    @Test
    fun closingTheCalendarAfterClaimingOffersADailyReminderInThePhonesCalendar() {
        // Calendar permissions are granted up front, so the reminder can be written without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        login()
        val main = launchToMain()
        val dialog = signInDialog(main).requireView()
        click(dialog.findViewById<View>(R.id.txt_get))
        run(500)

        click(dialog.findViewById<View>(R.id.img_close))
        // Closing after a claim shows the reminder offer, and its set button writes the event.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_set))

        // single() fails unless exactly one event insert was made.
        val values = shadowOf(main.contentResolver).insertStatements.single { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals("welsabex:///dailyTask", values.getAsString(CalendarContract.Events.CUSTOM_APP_URI))
        // A daily repeat limited to seven occurrences.
        assertEquals("FREQ=DAILY;COUNT=7", values.getAsString(CalendarContract.Events.RRULE))
    }

    @Test
    fun aVipUserCollectsTheDailyLoginRewardWhenTheMainScreenOpens() {
        login()
        // VIP status is set before the main screen opens and expires 86,400,000 ms, one day, after
        // the server's now.
        user().info.baseInfo.vipExpireAt = server.store.social.now() + 86_400_000L
        val gems = user().balance[GEM] ?: 0L
        val main = launchToMain()

        // The reward dialog is the last shown dialog that holds the VIP value view.
        val drew = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.txt_vip_value) != null }
        assertEquals("+10 gems", drew.findViewById<TextView>(R.id.txt_vip_value).text.toString())
        assertEquals(gems + 10, user().balance[GEM])
        click(drew.findViewById<View>(R.id.btn_more))
        assertTrue(tabs(main).tabGift.isSelected)
    }

    @Test
    fun theGiftTabShowsARedDotUntilTheReadyTaskIsDrawn() {
        login()
        val main = launchToMain()
        assertEquals(View.VISIBLE, tabs(main).imgGiftRedDot.visibility)

        // Task 1 is drawn through the API, bypassing the UI; once the event is posted and the
        // looper runs, the dot must be gone.
        runBlocking { RetrofitProvider.create(OasisCApi::class.java).drawRewardByTask(DrawRewardByTaskReq().apply { tId = UserModule.userId(); taskId = 1 }) }
        EventCenter.post(15, null)
        run(1000)

        assertEquals(View.GONE, tabs(main).imgGiftRedDot.visibility)
    }

    @Test
    fun fiveMinutesOfReadingAreReportedAndTheirRewardIsClaimed() {
        login()
        val main = launchToMain()
        val gems = user().balance[GEM] ?: 0L
        // Tasks are fetched first, so dailyTasks() is non-null below.
        ReadTasksController.refreshReadingTasks()
        run(500)

        // 299,000 ms preset plus about 1,100 ms slept between resume and pause is roughly 300,100
        // ms, just past five minutes, which the server must record as 5.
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
        // A drawn task's claim id drops to 0, and the balance gains task5ClaimCoins.
        assertEquals(0, tasks.task5ClaimId)
        assertEquals(gems + 10, user().balance[GEM])
    }

    @Test
    fun theDailyTaskLinkOpensTheGiftTabWithTheRewardsPage() {
        login()
        val main = launchToMain()

        // openUrl must report the link as handled.
        assertTrue(OasisSchema.openUrl(main, "welsabex:///dailyTask"))

        val gift = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<GiftTabFragment>().single()
        assertTrue(tabs(main).tabGift.isSelected)
        // The gift tab's web view must have loaded the rewards page from Env.
        assertEquals(Env.rewardsUrl(), shadowOf(gift.binding!!.webView).lastLoadedUrl)
    }
}
