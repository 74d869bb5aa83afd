/*
 * Builds and keeps current the "mine" tab: the login card or user card, coin and gem balances, the
 * monthly-card banner, the inbox unread badge, the cache size and a set of settings entries.
 * onViewCreated wires the click handlers, defines three Runnables that redraw parts of the view
 * from UserModule state, and subscribes them to UserModule and MessageUnreadController subjects
 * until the view is destroyed. Most redraws and reloads are passed through runOnResume rather than
 * run directly inside the subscription. EventCenter listeners, held in mEventDisposables, trigger
 * network reloads of the user and balance, whose results come back through the same subjects.
 * onResume recomputes the cache size off the main thread each time the tab resumes.
 */
package com.welsabex.app.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.welsabex.app.AppDelegate
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import app.common.EventCenter
import com.welsabex.app.config.ConfigManager
import com.welsabex.app.databinding.FragmentMineTabBinding
import app.env.Env
import com.welsabex.app.main.MainTabComponent
import com.welsabex.app.message.MessageUnreadController
import com.welsabex.app.message.MessageActivity
import com.welsabex.app.misc.AboutActivity
import com.welsabex.app.misc.CacheActivity
import app.misc.CacheController
import com.welsabex.app.misc.FeedbackActivity
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.ui.ext.dp
import com.welsabex.app.user.UserModule
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import app.util.isMonthlyCardActive
import app.util.monthlyCardExpiration
import com.welsabex.app.web.CommonWebActivity
import com.welsabex.base.fragment.BaseBindingFragment
import com.welsabex.base.gson.GsonProvider
import app.rx.AppProcessChecker
import app.rx.RxUtils
import base.ui.bindToEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MineTabFragment : BaseBindingFragment<FragmentMineTabBinding>(), MainTabComponent {

    companion object {
        fun newInstance() = MineTabFragment()
    }

    /**
     * Holds the EventCenter subscriptions made in registerEventListeners; it is cleared rather
     * than disposed, so it can accept new ones when the view is created again.
     */
    private val mEventDisposables = CompositeDisposable()

    override fun getLayoutId() = R.layout.fragment_mine_tab

    /**
     * The MainTabComponent callbacks here do nothing; this tab refreshes through its
     * subscriptions, onResume and scrollToTopAndRefreshIfNeeded.
     */
    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun gotoTab(idx: Int) {
    }

    override fun onReload() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view; onViewCreated registers the listeners again.
        mEventDisposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the size reflects anything CacheActivity deleted while this tab
        // was in the background.
        calculateCacheSize(Consumer {
            binding!!.txtCache.text = FormatUtils.formatSize(it)
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventListeners()

        // Set once when the view is created; it is not refreshed after a language change.
        binding!!.txtLanguage.text = OasisApp.getInstance().getDelegate().getCountryCode()
        binding!!.clLanguage.setOnClickListener {
            // The language list is fetched from remote config on each tap, and the subscription is
            // bound to the fragment's ON_DESTROY event, not the view's.
            ConfigManager.getString("app_languages")
                .compose(RxUtils.applySchedulers())
                .`as`(bindToEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe { s ->
                    val languages: AppDelegate.AppLanguages = try {
                        GsonProvider.get().fromJson<AppDelegate.AppLanguages>(
                            s,
                            object : TypeToken<AppDelegate.AppLanguages>() {}.type
                        )
                    } catch (e: Exception) {
                        // JSON that cannot be parsed falls back to a default AppLanguages, so a
                        // malformed config value does not crash the click.
                        AppDelegate.AppLanguages()
                    }
                    // A pickable value of 0 turns the picker off: the tap does nothing and no
                    // dialog opens.
                    if (languages.pickable == 0) {
                        return@subscribe
                    }
                    OasisApp.getInstance().getDelegate().chooseLanguage(requireActivity(), languages.lcid_list)
                }
        }
        binding!!.clUgc.setOnClickListener {
            Intent(requireActivity(), CommonWebActivity::class.java)
                .apply {
                    data = Uri.parse(Env.uploadGuidanceUrl())
                }
                .let {
                    startActivity(it)
                }
        }
        binding!!.clFeedback.setOnClickListener {
            FeedbackActivity.launch(requireActivity(), FeedbackActivity.FEEDBACK_FOR_READ)
        }
        binding!!.clTerms.setOnClickListener {
            Intent(requireActivity(), CommonWebActivity::class.java)
                .apply {
                    data = Uri.parse(Env.userProtocolUrl())
                }
                .let {
                    startActivity(it)
                }
        }
        binding!!.clPrivacy.setOnClickListener {
            Intent(requireActivity(), CommonWebActivity::class.java)
                .apply {
                    data = Uri.parse(Env.privacyUrl())
                }
                .let {
                    startActivity(it)
                }
        }
        binding!!.clAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }

        // Test switches are only shown on debuggable builds outside the "test" channel
        binding!!.flEnv.visibility =
            if (AppProcessChecker.isDebuggable(requireActivity()) &&
                !TextUtils.equals(AppProcessChecker.channel(requireActivity()), "test")
            ) View.VISIBLE else View.GONE
        // isChecked is assigned before the listener is attached, so the initial state does not
        // call Env.setTest.
        binding!!.cbTestEnv.apply {
            isChecked = Env.getTest()
            setOnCheckedChangeListener { _, isChecked ->
                Env.setTest(requireActivity(), isChecked)
            }
        }
        // Uses the same visibility condition as flEnv above.
        binding!!.flBlockCn.visibility =
            if (AppProcessChecker.isDebuggable(requireActivity()) &&
                !TextUtils.equals(AppProcessChecker.channel(requireActivity()), "test")
            ) View.VISIBLE else View.GONE
        // As with cbTestEnv, the stored value is applied before the listener exists, so
        // Env.setCnBlocked runs only on a user toggle.
        binding!!.cbBlockCn.apply {
            isChecked = Env.getCnBlocked()
            setOnCheckedChangeListener { _, isChecked ->
                Env.setCnBlocked(requireActivity(), isChecked)
            }
        }
        binding!!.clCache.setOnClickListener {
            CacheActivity.launch(requireActivity())
        }

        binding!!.txtLogin.setOnClickListener {
            OasisApp.getInstance().getDelegate().login(requireActivity())
        }
        // Only a normal login opens the profile editor; taps by a device-login user on the avatar
        // or name are ignored.
        binding!!.avatarView.setOnClickListener {
            if (UserModule.isNormalLogin()) {
                EditProfileActivity.launch(requireActivity())
            }
        }
        binding!!.txtName.setOnClickListener {
            if (UserModule.isNormalLogin()) {
                EditProfileActivity.launch(requireActivity())
            }
        }
        binding!!.btnBind.setOnClickListener {
            // The second argument true starts the login flow in its binding mode from the
            // device-login card; the completion callback is empty, and the result arrives through
            // loginStatusSubject.
            OasisApp.getInstance().getDelegate().login(requireActivity(), true) {

            }
        }
        // The button and the whole card share one handler, which requires login before opening the
        // VIP page and reports the page view with from = 0.
        listOf<View>(binding!!.btnMonthlyCardExpire, binding!!.clMonthlyCard).forEach {
            it.setOnClickListener {
                UserModule.runOnLogin(requireActivity()) {
                    OasisSchema.openVip(requireActivity(), Env.monthlyCardUrl())
                    Event.user_pageshow_vippage.report("from", 0)
                }
            }
        }
        binding!!.clWallet.setOnClickListener {
            UserModule.runOnLogin(requireActivity()) {
                OasisApp.getInstance().getDelegate().openRechargeActivity(requireActivity(), 0)
            }
        }
        binding!!.clInbox.setOnClickListener {
            UserModule.runOnLogin(requireActivity()) {
                MessageActivity.launch(requireActivity())
                // Queued after launching MessageActivity, so the type-0 unread count is reset once
                // this fragment resumes on the user's return.
                runOnResume {
                    MessageUnreadController.resetTypeCount(0)
                }
            }
        }

        // Chooses one of four banner states in order: hidden by the "hide_monthly_card" config
        // flag, hidden when the filter subject holds false, a "join" style when the card is
        // inactive, or an active style showing the expiry date. Because a value of null does not
        // match == false, a subject with no value yet still shows the banner.
        val updateMonthlyCardRunnable = Runnable {
            if (ConfigManager.getIntSync("hide_monthly_card", 0) == 1) {
                binding!!.clMonthlyCard.visibility = View.GONE
            } else if (UserModule.sensitiveFilterDisabledSubject().value == false) {
                binding!!.clMonthlyCard.visibility = View.GONE
            } else if (!UserModule.userBaseInfo().isMonthlyCardActive()) {
                // Both visible branches set the same background, title margin, colours, button
                // text, typeface, padding and button background, so switching between them fully
                // overwrites the previous state's styling.
                binding!!.run {
                    clMonthlyCard.visibility = View.VISIBLE
                    clMonthlyCard.setBackgroundResource(R.drawable.ic_mine_monthly_card_background_join)
                    txtMonthlyCardTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 87.dp
                    }
                    txtMonthlyCardTitle.setTextColor(Color.rgb(255, 255, 255))
                    txtMonthlyCardExtra.setTextColor(Color.argb(179, 255, 255, 255))
                    btnMonthlyCardExpire.text = getString(R.string.label_join)
                    btnMonthlyCardExpire.typeface = Typeface.DEFAULT_BOLD
                    btnMonthlyCardExpire.updatePadding(left = 26.dp, right = 26.dp)
                    btnMonthlyCardExpire.setTextColor(Color.rgb(155, 58, 83))
                    btnMonthlyCardExpire.setBackgroundResource(R.drawable.rect_fff5f8_r15)
                }
            } else {
                binding!!.run {
                    clMonthlyCard.visibility = View.VISIBLE
                    clMonthlyCard.setBackgroundResource(R.drawable.ic_mine_monthly_card_background)
                    txtMonthlyCardTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 53.dp
                    }
                    txtMonthlyCardTitle.setTextColor(Color.rgb(202, 44, 84))
                    txtMonthlyCardExtra.setTextColor(Color.argb(153, 202, 44, 84))
                    btnMonthlyCardExpire.text = getString(
                        R.string.label_expired_time,
                        FormatUtils.formatDate(UserModule.userBaseInfo().monthlyCardExpiration())
                    )
                    btnMonthlyCardExpire.typeface = Typeface.DEFAULT
                    btnMonthlyCardExpire.updatePadding(left = 12.dp, right = 12.dp)
                    btnMonthlyCardExpire.setTextColor(Color.rgb(202, 44, 84))
                    btnMonthlyCardExpire.setBackgroundResource(R.drawable.rect_ffffff_r15)
                }
            }
        }
        // Redraws the name, UID and avatar, then adjusts the layout for the login type; a state
        // that is neither device login nor login leaves the name layout as it was.
        val updateUserInfoRunnable = Runnable {
            val b = binding!!
            b.txtName.text = UserModule.userBaseInfo().nickName
            b.txtUid.text = "UID:${UserModule.userId().uid}"
            b.avatarView.setUserInfo(UserModule.userBaseInfo())

            if (UserModule.isDeviceLogin()) {
                b.txtName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The 116dp reserved beyond the common 104dp leaves room for the bind button
                    // and bonus text shown in this branch. For example, on a 360dp-wide screen the
                    // name may use 140dp here and 256dp for a normal login.
                    matchConstraintMaxWidth =
                        InsetsHelper.screenWidth(requireActivity()) - 104.dp - 116.dp
                }
                b.txtName.compoundDrawablePadding = 0.dp
                b.txtName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                b.btnBind.visibility = View.VISIBLE
                b.txtBonus.visibility = View.VISIBLE
            } else if (UserModule.isLogin()) {
                b.txtName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintMaxWidth =
                        InsetsHelper.screenWidth(requireActivity()) - 104.dp
                }
                b.txtName.compoundDrawablePadding = 4.dp
                b.txtName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_right_arrow_dark_small,
                    0
                )
                b.btnBind.visibility = View.GONE
                b.txtBonus.visibility = View.GONE
            }

            // The banner depends on userBaseInfo, so it is redrawn whenever user info changes, not
            // only when the filter subject emits.
            updateMonthlyCardRunnable.run()
        }
        val updateBalanceRunnable = Runnable {
            val b = binding!!
            // Balance types 1 and 9 fill the coin and gem fields; the values come from
            // UserModule's cached state, not from a new request.
            b.txtCoins.text = "${UserModule.balance(1)}"
            b.txtGems.text = "${UserModule.balance(9)}"
        }

        // Subscriptions below are bound to the view lifecycle, so they end in onDestroyView
        // together with the views they update.
        UserModule.loginStatusSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                runOnResume {
                    // Comparing with true sends both false and null to the logged-out branch.
                    if (it == true) {
                        binding!!.clLogin.visibility = View.GONE
                        binding!!.clUser.visibility = View.VISIBLE
                        updateUserInfoRunnable.run()
                        // The balance is requested on each login, and its result arrives later
                        // through balanceSubject.
                        loadBalance()
                    } else {
                        // On logout the nickname, avatar and balances are reset explicitly,
                        // because the hidden clUser views would otherwise keep the previous
                        // user's data.
                        binding!!.clLogin.visibility = View.VISIBLE
                        binding!!.clUser.visibility = View.GONE
                        binding!!.txtName.text = ""
                        binding!!.avatarView.setUserInfo(null)
                        binding!!.txtCoins.text = "0"
                        binding!!.txtGems.text = "0"
                    }
                }
            }
        UserModule.userInfoSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                // User info pushes share one Runnable with the login branch, so both paths draw
                // the user card the same way.
                runOnResume(updateUserInfoRunnable)
            }
        UserModule.balanceSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                runOnResume(updateBalanceRunnable)
            }
        UserModule.sensitiveFilterDisabledSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                runOnResume(updateMonthlyCardRunnable)
            }
        MessageUnreadController.unreadCountSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                runOnResume {
                    // Counts for types 0, 101 and 102 are summed; other message types do not
                    // affect this badge.
                    val total = MessageUnreadController.getTotal(arrayOf(0, 101, 102))
                    binding!!.txtInboxDot.apply {
                        // INVISIBLE rather than GONE keeps the badge's layout space, so
                        // surrounding views do not shift when the count drops to zero.
                        visibility = if (total > 0) View.VISIBLE else View.INVISIBLE
                        text = total.toString()
                    }
                }
            }

        // Requests fresh user info once per view creation; the response reaches the card through
        // userInfoSubject.
        runOnResume {
            UserModule.refreshUserInfo()
        }
    }

    /**
     * Skips all requests when no user is logged in; otherwise the user and balance reloads run in
     * parallel.
     */
    override fun scrollToTopAndRefreshIfNeeded() {
        if (UserModule.isLogin()) {
            loadUser()
            loadBalance()
        }
    }

    private fun registerEventListeners() {
        // Login is checked when the Runnable runs, not when it is registered, so events arriving
        // after logout cause no request.
        val reloadBalanceRunnable = {
            if (UserModule.isLogin()) {
                loadBalance()
            }
        }
        val reloadUserRunnable = {
            if (UserModule.isLogin()) {
                loadUser()
            }
        }
        // Each event id maps to user reload, balance reload, or both; two separate runOnResume
        // calls are used where both are needed.
        mEventDisposables.add(EventCenter.subscribe(2, EventCenter.EventListener { _, _ ->
            runOnResume(reloadUserRunnable)
        }))
        mEventDisposables.add(EventCenter.subscribe(12, EventCenter.EventListener { _, _ ->
            runOnResume(reloadUserRunnable)
            runOnResume(reloadBalanceRunnable)
        }))
        mEventDisposables.add(EventCenter.subscribe(16, EventCenter.EventListener { _, _ ->
            runOnResume(reloadUserRunnable)
            runOnResume(reloadBalanceRunnable)
        }))
        mEventDisposables.add(EventCenter.subscribe(10, EventCenter.EventListener { _, _ ->
            runOnResume(reloadBalanceRunnable)
        }))
        mEventDisposables.add(EventCenter.subscribe(11, EventCenter.EventListener { _, _ ->
            runOnResume(reloadBalanceRunnable)
        }))
        mEventDisposables.add(EventCenter.subscribe(15, EventCenter.EventListener { _, _ ->
            runOnResume(reloadBalanceRunnable)
        }))
        mEventDisposables.add(EventCenter.subscribe(4020, EventCenter.EventListener { _, _ ->
            runOnResume(reloadBalanceRunnable)
        }))
    }

    /**
     * Errors are shown as a toast only while the fragment is attached to an activity; success
     * updates the UI through balanceSubject.
     */
    private fun loadBalance() {
        UserModule.refreshBalance { e ->
            activity?.let {
                ToastUtils.toastApiError(it, e)
            }
        }
    }

    /**
     * Same pattern as loadBalance: the error toast depends on an attached activity, and the data
     * arrives through userInfoSubject.
     */
    private fun loadUser() {
        UserModule.refreshUserInfo { e ->
            activity?.let {
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    /**
     * The walk runs on Dispatchers.Default, and the callback runs back on lifecycleScope's
     * dispatcher, the main thread, so it can touch views. The job is tied to the fragment's
     * lifecycle.
     */
    private fun calculateCacheSize(onSize: Consumer<Long>) {
        lifecycleScope.launch {
            try {
                val size = withContext(Dispatchers.Default) {
                    CacheController.calculateCacheSize()
                }
                // This is reached only if the calculation completed; when it throws, the cache
                // text keeps its previous value.
                onSize.accept(size)
            } catch (ce: CancellationException) {
                // do nothing
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
