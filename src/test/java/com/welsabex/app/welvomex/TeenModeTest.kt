/*
 * Covers teen mode from switching it on in settings, through its daily limit screen, to switching
 * it off again. The usage timer runs on RxJava's computation scheduler, which setUp replaces with
 * a TestScheduler, so minutes pass only when a test calls advanceTimeBy. Teen mode state lives in
 * WelvoMexController and KVUtils across tests. tearDown therefore switches it off with the
 * password every test sets, then restores the schedulers.
 */
package com.welsabex.app.welvomex

import android.widget.TextView
import app.welvomex.WelvoMexController
import com.app.base.kv.KVUtils
import com.welsabex.app.R
import com.welsabex.app.main.MainActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.misc.SettingsActivity
import com.welsabex.app.schema.OasisSchema
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*
import java.util.concurrent.TimeUnit

/**
 * Each test starts from a fresh login, while the server is one ClassRule shared by the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as tap and click lay it out
class TeenModeTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
    }

    /** The clock of the usage timer. */
    private val minutes = TestScheduler()

    @Before
    fun setUp() {
        // Must run before the main screen starts its timer, otherwise the timer would take a real
        // scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { minutes }
    }

    @After
    fun tearDown() {
        // Uses the same 1234 that switchOn sets, which leaves teen mode off for the next test.
        WelvoMexController.disable("1234")
        RxJavaPlugins.reset()
    }

    /**
     * The main screen's content fragment, which is swapped between the normal page and the teen
     * mode page.
     */
    private fun content(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("MainActivity_content")

    /** Settings > Teen mode > Enable, then the password. */
    private fun switchOn(): MainActivity {
        login()
        val main = mainScreen()
        OasisSchema.openUrl(main, "welsabex:///settings")
        val settings = next(main, SettingsActivity::class.java)
        click(settings.binding.flWelvoMex)
        val detail = next(settings, WelvoMexDetailActivity::class.java)
        click(detail.binding.btnEnable)
        val password = next(detail, PasswordSettingActivity::class.java)
        // This four-digit password is the one the other tests and tearDown use.
        password.binding.verificationCodeInput.type("1234")
        click(password.binding.btnNext)
        // Lets the screens close and the main content switch before returning.
        settle()
        return main
    }

    private fun useUp(): WelvoMexInterruptActivity {
        switchOn()
        // Forty virtual minutes use up the day's allowance, after which the interrupt screen must
        // open.
        minutes.advanceTimeBy(40, TimeUnit.MINUTES)
        settle(100)
        return next(null, WelvoMexInterruptActivity::class.java)
    }

    @Test
    fun settingAPasswordSwitchesTeenModeOnAndTheMainScreenToItsPage() {
        val main = switchOn()

        assertTrue(WelvoMexController.isActive())
        // Both the controller and the stored flag must show teen mode on.
        assertTrue(KVUtils.getBoolean("teen_mode_enable", false))
        assertTrue(content(main) is WelvoMexMainFragment)
    }

    @Test
    fun theTeenModePageListsTheServersBooks() {
        val page = content(switchOn()) as WelvoMexMainFragment
        val list = page.binding!!.recyclerView
        // The rows come from the server, so the list is read only once it has children.
        waitFor { list.childCount > 0 }

        assertTrue(list.adapter!!.itemCount > 0)
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.txtTitle).text.isNotEmpty())
        click(page.binding!!.tabMine)
        assertEquals(android.view.View.VISIBLE, page.binding!!.llNonAgedModeTips.visibility)
    }

    @Test
    fun onlyThePasswordSwitchesTeenModeOff() {
        val main = switchOn()
        click((content(main) as WelvoMexMainFragment).binding!!.btnDisable)
        val disable = next(main, DisableWelvoMexActivity::class.java)

        // A wrong code keeps teen mode on and shows the incorrect-password toast.
        disable.binding.verificationCodeInput.type("9999")
        click(disable.binding.btnNext)
        assertTrue(WelvoMexController.isActive())
        assertEquals(disable.getString(R.string.msg_login_incorrect_password), toastText())

        disable.binding.verificationCodeInput.type("1234")
        click(disable.binding.btnNext)
        assertFalse(WelvoMexController.isActive())
        assertTrue(content(main) is MainFragment)
    }

    @Test
    fun theDailyLimitCoversTheAppUntilThePasswordIsGiven() {
        val interrupt = useUp()

        // Neither Back nor a wrong code may close the interrupt screen.
        interrupt.onBackPressed()
        interrupt.binding.verificationCodeInput.type("9999")
        assertFalse(interrupt.isFinishing)
        interrupt.binding.verificationCodeInput.type("1234")
        assertTrue(interrupt.isFinishing)
        // A default of -1 tells a stored 0 from a missing key, so this proves the right code reset
        // the day's usage.
        assertEquals(0L, KVUtils.getLong("teen_mode_duration", -1))
    }

    @Test
    fun aForgottenPasswordPageTellsHowToGetItReset() {
        val interrupt = useUp()

        click(interrupt.binding.btnForgetPwd)
        val forget = next(interrupt, WelvoMexForgetPwdActivity::class.java)

        assertEquals(forget.getString(R.string.msg_teen_mode_forget_pwd), (forget.binding.root as android.view.ViewGroup).getChildAt(0).let { it as TextView }.text.toString())
    }

    @Test
    fun theMinutesUsedAreKeptInTheBackgroundAndStartAgainOnANewDay() {
        switchOn()
        // Nine virtual minutes, fewer than the forty used to reach the limit.
        minutes.advanceTimeBy(9, TimeUnit.MINUTES)
        settle(100)

        WelvoMexController.WelvoMexStateListener().onAppBackground()
        // Going to the background stores the usage, 10 after nine advanced minutes.
        assertEquals(10L, KVUtils.getLong("teen_mode_duration", 0))
        // Moving the stored timestamp a day back makes init treat today as a new day and reset the
        // usage to 0.
        KVUtils.putLong("teen_mode_ts", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        WelvoMexController.init()
        assertEquals(0L, KVUtils.getLong("teen_mode_duration", -1))
    }
}
