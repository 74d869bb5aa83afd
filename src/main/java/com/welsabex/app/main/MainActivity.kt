package com.welsabex.app.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.AppEvent
import app.common.EventCenter
import app.main.pop.MainPopsController
import app.welvomex.WelvoMexController
import app.widget.backhandler.BackHandlerHelper
import com.welsabex.app.R
import com.welsabex.app.databinding.ActivityMainBinding
import com.welsabex.app.main.ota.MainOtaController
import com.welsabex.app.main.privacy.BasePrivacyActivity
import com.welsabex.app.signin.SignInController
import com.welsabex.app.signin.SignInDialog
import com.welsabex.app.welvomex.WelvoMexMainFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

/**
 * The main screen: once privacy consent is given it shows the four tabs (shelf, home, gift, mine),
 * or the teen-mode page while teen mode is on, and runs the queue of pop-ups.
 */
class MainActivity : BasePrivacyActivity<ActivityMainBinding>() {

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"
        private const val EXTRA_SUB_TAB = "EXTRA_SUB_TAB"
        private const val FRAGMENT_CONTENT_TAG = "MainActivity_content"

        /**
         * tab defaults to home (1). A context that isn't an Activity needs NEW_TASK, or
         * startActivity throws.
         */
        fun start(context: Context, tab: Int = 1, subTab: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_TAB, tab)
            intent.putExtra(EXTRA_SUB_TAB, subTab)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val mPopsController = MainPopsController(this)
    private val mDisposables = CompositeDisposable()
    /**
     * Stays false until consent is given, so onWelvoMexChanged does nothing before the content
     * exists.
     */
    private var mPrivacyReady = false

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onPrivacyReady() {
        mPrivacyReady = true
        // Content is shown before any subscription or pop-up, so selectTab from the event finds
        // the tabs.
        showContent()
        // a push link to the gift tab while the app runs
        mDisposables.add(EventCenter.subscribe(AppEvent.EVENT_100) { selectTab(2, 0) })
        // The OTA check is queued before any sign-in calendar.
        mPopsController.queuePop(Function { done -> popOtaIfNeeded(done) })
        SignInController.tryDrawAllPendingSignInTasks(this)
        // the sign-in calendar, each time the tasks arrive with today's reward waiting
        mDisposables.add(SignInController.signInTasksSubject().subscribe {
            // Checked again on every emission, and popSignInIfNeeded checks once more when its
            // turn comes, since the reward may be claimed in between.
            if (SignInController.hasPendingSignInTask()) mPopsController.queuePop(Function { done -> popSignInIfNeeded(done) })
        })
    }

    /**
     * Shows the sign-in calendar while today's reward waits to be claimed; done runs when it closes.
     */
    private fun popSignInIfNeeded(done: Runnable): Boolean {
        // Returns false and shows nothing if the activity is finishing or the reward was already
        // claimed.
        if (isFinishing || !SignInController.hasPendingSignInTask()) return false
        SignInDialog.show(supportFragmentManager, done)
        return true
    }

    /**
     * The tabs, or the teen-mode page while teen mode is on.
     */
    private fun showContent() {
        val current = supportFragmentManager.findFragmentByTag(FRAGMENT_CONTENT_TAG)
        val teenMode = WelvoMexController.isActive()
        // Keeps the existing content when it already matches the mode, so repeated calls and a
        // recreated activity don't reset the tabs.
        if (current != null && (current is WelvoMexMainFragment) == teenMode) {
            return
        }
        val fragment: Fragment = if (teenMode) {
            WelvoMexMainFragment()
        } else {
            // Uses the tab and subTab from the launch intent, defaulting to home and sub-tab 0.
            MainFragment.newInstance(intent.getIntExtra(EXTRA_TAB, MainFragment.TAB_HOME), intent.getIntExtra(EXTRA_SUB_TAB, 0))
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, fragment, FRAGMENT_CONTENT_TAG)
            .commitNowAllowingStateLoss()
    }

    /**
     * Shows the OTA dialog when a newer version is offered; done runs when it closes.
     */
    private fun popOtaIfNeeded(done: Runnable): Boolean {
        // done runs at once when there is no version or the activity is finishing. Otherwise the
        // OTA dialog runs it.
        MainOtaController.checkOta(onNewVersion = { version ->
            if (version == null || isFinishing) {
                done.run()
            } else {
                MainOtaController.popOta(this, version, done)
            }
        })
        // Returns true at once, while the check still runs.
        return true
    }

    /**
     * Teen mode was turned on or off: swaps the tabs and the teen-mode page.
     */
    fun onWelvoMexChanged() {
        if (mPrivacyReady) {
            showContent()
        }
    }

    /**
     * Selects a main tab (0 shelf, 1 home, 2 gift, 3 mine) and the page subTab inside it.
     */
    fun selectTab(tab: Int, subTab: Int) {
        // In teen mode the content is not a MainFragment, so the request is ignored.
        val content = supportFragmentManager.findFragmentByTag(FRAGMENT_CONTENT_TAG) as? MainFragment ?: return
        content.selectTab(tab, subTab)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra(EXTRA_TAB)) {
            // Only intents that name a tab switch it. The defaults are home and sub-tab 0.
            selectTab(intent.getIntExtra(EXTRA_TAB, 1), intent.getIntExtra(EXTRA_SUB_TAB, 0))
        }
    }

    override fun onResume() {
        super.onResume()
        mPopsController.onResume()
    }

    override fun onPause() {
        super.onPause()
        mPopsController.onPause()
    }

    override fun onBackPressed() {
        if (!BackHandlerHelper.handleBackPressed(this)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPopsController.onDestroy()
        // Disposes the push and sign-in subscriptions added in onPrivacyReady.
        mDisposables.dispose()
    }
}
