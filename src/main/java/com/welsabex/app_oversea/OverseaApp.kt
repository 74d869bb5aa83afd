/*
 * The overseas edition's application object. It installs itself as the app-wide delegate, so
 * shared code reaches login, payment, sharing, country, language and push settings through it.
 * When the base context is created, it settles the language from the stored LCID. On the main
 * process it starts Play Billing and Facebook, and when the user module starts it wires up the
 * country-code controller and the login callbacks. The country code lives in one controller fed by
 * the server, GPS and the splash, while the push token and push switch are kept in the key-value
 * store.
 */
package com.welsabex.app_oversea

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.country.CountryCodeController
import app.env.Env
import app.language.LanguageUtils
import app.misc.CountryUtils
import app.share.ShareDialogInstance
import app.social.FacebookController
import app.util.ActivityStack
import app.util.ToastUtils
import com.app.base.kv.KVUtils
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.MemberOrder
import com.teltavik.tars.idl.generated.novel.PayOrder
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.teltavik.tars.idl.generated.novel.RegistryClientFCMTokenReq
import com.welsabex.app.AppDelegate
import com.welsabex.app.OasisApp
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.log.Logger
import com.welsabex.app.main.ota.MainOtaController
import com.welsabex.app.misc.SettingsActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.login.AccountCenterActivity
import com.welsabex.app_oversea.login.LoginActivity
import com.welsabex.app_oversea.login.LogoLoginActivity
import com.welsabex.app_oversea.pay.GooglePayClient
import com.welsabex.app_oversea.pay.RechargeActivity
import com.welsabex.app_oversea.pay.RechargeController
import com.welsabex.app_oversea.pay.RechargeGiveUpDialog
import com.welsabex.app_oversea.pay.RechargePopup
import com.welsabex.app_oversea.social.ShareImageDialog
import com.welsabex.app_oversea.social.ShareLinkDialog
import com.welsabex.app_oversea.social.SocialApi
import com.welsabex.app_oversea.splash.SplashActivity
import com.welsabex.base.activity.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * The application of the overseas edition: it is also the app's AppDelegate, joining each of its
 * members to the screen or controller that does it (login, payment, sharing, country, language).
 */
open class OverseaApp : OasisApp(), AppDelegate {

    /**
     * Keys of values kept in the key-value store, plus the Play Store's package name, which is
     * used both to check the installer and to target the store page.
     */
    companion object {
        private const val KEY_LCID = "app_lcid"
        private const val KEY_PUSH_ENABLED = "push_enabled"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val GOOGLE_PLAY = "com.android.vending"
    }

    private val mCountryCodeController = CountryCodeController()
    /**
     * Defaults that remain until createOverrideBaseContext sets the stored or preferred language.
     */
    private var mAppLocale: Locale = Locale.US
    private var mLCID = 1033

    init {
        // Sets OasisApp's delegate field during construction, before any lifecycle callback of the
        // application runs.
        mDelegate = this
    }

    /**
     * Picks the app's language: the one chosen in the app, else the system's if the app offers it,
     * else American English.
     */
    override fun createOverrideBaseContext(base: Context?): Context? {
        // Without a base context, no override is made.
        val context = base ?: return null
        val preferred = LanguageUtils.init(context)
        // A language chosen in the app and stored under KEY_LCID wins; otherwise the value
        // returned by LanguageUtils.init is used.
        mLCID = KVUtils.getInt(KEY_LCID, preferred)
        // An LCID that maps to no locale falls back to US English.
        mAppLocale = LanguageUtils.localeFromLCID(mLCID) ?: Locale.US
        // A copy of the configuration, so setLocale does not touch the base context's own
        // configuration.
        val config = Configuration(context.resources.configuration)
        config.setLocale(mAppLocale)
        return context.createConfigurationContext(config)
    }

    /**
     * Play Billing is set up with the app, so purchases left unfinished are verified at each start;
     * so is Facebook (its SDK starts with the app, from the manifest's app id), for sharing, events
     * and deferred links.
     */
    override fun initOnMainProcess() {
        super.initOnMainProcess()
        GooglePayClient.init(this)
        // as the SDK's start-up provider does, which not every runtime starts (Robolectric)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        FacebookController.init(this)
    }

    override fun initUserModule() {
        // The LCID settled in createOverrideBaseContext is passed to the user module right after
        // it starts.
        UserModule.init(this)
        UserModule.setLCID(mLCID)
        // The listener is set before init, so it is in place whenever the controller settles a
        // code.
        mCountryCodeController.listener = object : CountryCodeController.Listener {
            override fun onCountryCodeDetermined(countryCode: String) {
                UserModule.setCountryCode(countryCode)
            }
        }
        CountryUtils.init(this)
        mCountryCodeController.init(this)
        UserModule.delegate = object : UserModule.Delegate {
            override fun onLogin(uid: Long, countryCode: String) {
                // The stored token is passed as both old and new, which registers it for the user
                // who just logged in; registerPushToken skips an empty token.
                val token = KVUtils.getString(KEY_FCM_TOKEN, "") ?: ""
                registerPushToken(token, token)
                // the pay-channel flag, which shows Mine's monthly card
                UserModule.refreshSensitiveFilter()
                if (countryCode.isNotEmpty()) {
                    // A country code from the server goes to the controller and straight to the
                    // user module.
                    mCountryCodeController.updateCountryCodeFromServer(countryCode)
                    UserModule.setCountryCode(countryCode)
                }
            }

            override fun onLogout(oldUid: Long) {
            }
        }
    }

    /**
     * The splash asks for the location only while the country is unknown.
     */
    fun shouldSkipLocation(): Boolean {
        // True once a country code is known, so the splash can skip asking for the location.
        return mCountryCodeController.isCountryCodeAvailable()
    }

    /**
     * The country of the last GPS fix, when the geocoder knows it.
     */
    fun setLastLocation(location: Location) {
        try {
            // Any exception from the geocoder is only logged, and the known country stays as it
            // is.
            val addresses = Geocoder(this, Locale.ENGLISH).getFromLocation(location.latitude, location.longitude, 1)
            val countryCode = addresses?.firstOrNull()?.countryCode
            // A null or empty code from the first address is ignored.
            if (!countryCode.isNullOrEmpty()) {
                mCountryCodeController.setGpsCountryCode(countryCode)
            }
        } catch (e: Exception) {
            Logger.tag("OverseaApp").error("geocoder", e)
        }
    }

    /**
     * Called by the splash just before the main screen: the country is settled now, from whatever
     * source is at hand.
     */
    fun beforeEnterMain() {
        // The controller is updated before the read below, so the code handed to the user module
        // reflects this call.
        mCountryCodeController.updateCountryCodeDeadline()
        UserModule.setCountryCode(mCountryCodeController.getCountryCode())
        // The user is ready once logged in, as a guest (by device) if need be; the callbacks are
        // posted so that those queued right after this call run too.
        UserModule.tryDeviceLoginIfNeeded {
            AndroidSchedulers.mainThread().scheduleDirect { UserModule.runAllUserReadyCallbacks() }
        }
    }

    /**
     * A new push token: kept, and registered for the user now or at the next login.
     */
    fun updateToken(token: String) {
        // Read before the write, so the server can replace the previous token. For example, if A
        // is stored and B arrives, the request goes from A to B.
        val old = KVUtils.getString(KEY_FCM_TOKEN, "") ?: ""
        KVUtils.putString(KEY_FCM_TOKEN, token)
        // While logged out, the token is only stored; onLogin registers it later.
        if (UserModule.isLogin()) {
            registerPushToken(old, token)
        }
    }

    private fun registerPushToken(oldToken: String, newToken: String) {
        // Without a token there is nothing to register.
        if (newToken.isEmpty()) {
            return
        }
        // A new MainScope per call, not tied to any screen and not cancelled here, so the request
        // outlives its caller.
        MainScope().launch {
            try {
                RetrofitProvider.create(OasisCApi::class.java).registryClientFCMToken(RegistryClientFCMTokenReq().apply {
                    tId = UserModule.userId()
                    this.oldToken = oldToken
                    this.newToken = newToken
                })
            } catch (e: Exception) {
                // Any failure, including cancellation, is only logged, and there is no retry.
                Logger.tag("OverseaApp").error("push token not registered", e)
            }
        }
    }

    fun getDefaultCountryCode(): String {
        // Until a country code is known, the app locale's country is used instead; for the default
        // locale that is US.
        return if (mCountryCodeController.isCountryCodeAvailable()) {
            mCountryCodeController.getCountryCode()
        } else {
            mAppLocale.country
        }
    }

    override fun appName(): String = getString(R.string.app_name)

    override fun getAppLocale(): Locale = mAppLocale

    override fun getCountryCode(): String = mCountryCodeController.getCountryCode()

    override fun hasCountryCode(): Boolean = mCountryCodeController.isCountryCodeAvailable()

    /**
     * A plus sign followed by the dialling code of the default country.
     */
    override fun getMobileTip(): String = "+" + CountryUtils.mobileCodeFromCountryCode(getDefaultCountryCode())

    override fun isOversea(): Boolean = true

    override fun getLanguageName(): String {
        // The name of the offered language with the current LCID, or the locale's display name
        // when none matches.
        return LanguageUtils.getAvailableLanguages().firstOrNull { it.lcid == mLCID }?.name ?: mAppLocale.displayName
    }

    /**
     * Login is by phone (or Facebook, Google); binding (a guest links a login to their account) is
     * the logo screen with its bind tips, whose e-mail binds.
     */
    override fun login(activity: FragmentActivity, binding: Boolean, onComplete: Runnable?) {
        // binding true opens the logo screen, false the ordinary login; both receive onComplete.
        if (binding) {
            LogoLoginActivity.launch(activity, onComplete)
        } else {
            LoginActivity.launch(activity, onComplete)
        }
    }

    /**
     * Events go to the attribution SDK once the user agreed to the privacy policy.
     */
    override fun logEvent(eventId: String, args: Map<String, String>?) {
        if (userPrivacyAgreed()) {
            // A null args map is sent as an empty map.
            AppsFlyerLib.getInstance().logEvent(this, eventId, args ?: emptyMap<String, Any>())
        }
    }

    override fun getSettingActivityIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)

    /**
     * Offers the app's languages (or those of lcidList); a new choice restarts the app in it.
     */
    override fun chooseLanguage(activity: FragmentActivity, lcidList: List<Int>?) {
        // A null list offers every language; otherwise only those whose LCID is in the list are
        // offered.
        val languages = LanguageUtils.getAvailableLanguages().filter { lcidList == null || it.lcid in lcidList }
        AlertDialog.Builder(activity)
            .setItems(languages.map { it.name }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                val lcid = languages[which].lcid
                // Picking the current language only closes the dialog.
                if (lcid != mLCID) {
                    // The choice is stored for createOverrideBaseContext to read. Every activity
                    // is then finished and the splash is started; NEW_TASK is needed because this
                    // is an application context, not an activity.
                    KVUtils.putInt(KEY_LCID, lcid)
                    ActivityStack.finishAll()
                    startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            .show()
    }

    override fun checkUpgrade(activity: BaseActivity) {
        // A manual check: a null version means there is nothing newer and shows a toast, otherwise
        // the update popup opens.
        MainOtaController.checkOta(manually = true, onNewVersion = { version ->
            if (version == null) {
                ToastUtils.showShort(activity, R.string.msg_latest_version)
            } else {
                MainOtaController.popOta(activity, version)
            }
        })
    }

    /**
     * Installed from Google Play, the app is updated there.
     */
    @Suppress("DEPRECATION")
    override fun isUpgradeRequired(): Boolean {
        // True only when the Play Store installed the app; any other installer, or none, gives
        // false.
        return packageManager.getInstallerPackageName(packageName) == GOOGLE_PLAY
    }

    /**
     * Asks whether to open the app's page in the store, where the new version is.
     */
    override fun showUpgradeDialog(activity: BaseActivity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.msg_upgrade_in_store)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).setPackage(GOOGLE_PLAY)
                // Without the store app the market intent resolves to nothing, so the same listing
                // opens as a web page.
                if (market.resolveActivity(packageManager) != null) {
                    activity.startActivity(market)
                } else {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
            .show()
    }

    /**
     * Buys the coin package whose id is productId.
     */
    override fun recharge(baseActivity: BaseActivity, productId: String, cancelled: Runnable, error: Consumer<Throwable>, done: Consumer<PayOrder>) {
        // Runs on the activity's lifecycle scope, so the lookup ends when the activity is
        // destroyed.
        baseActivity.lifecycleScope.launch {
            // Held in a Ref so the completion callbacks, the event listener and the catch all
            // share the controller created later; it stays null until then.
            val rechargeController = Ref.ObjectRef<RechargeController>()
            try {
                val req = CommonReq()
                req.tId = UserModule.userId()
                val rsp = RetrofitProvider.create(OasisCApi::class.java).rechargePackage(req)
                // Matched on packageId, whereas H5Bridge matches on the Google product id.
                val rp = rsp.data.firstOrNull { productId == it.packageId.toString() }
                if (rp == null) {
                    // A product the server does not list ends in error, not cancellation.
                    error.accept(RuntimeException("No Product"))
                    return@launch
                }
                rechargeController.element = RechargeController(baseActivity)
                rechargeController.element!!.init()
                // Both outcomes destroy the controller before calling back; a termination with no
                // exception is reported as a cancellation.
                rechargeController.element!!.rechargeWithPackage(rp, onComplete = { order ->
                    rechargeController.element?.destroy()
                    done.accept(order)
                }, onTerminate = { ex ->
                    rechargeController.element?.destroy()
                    if (ex == null) cancelled.run() else error.accept(ex)
                })
                // Registered once the purchase has started, with the activity and the shared
                // controller holder.
                ActivityStack.addActivityEventListener(RechargeEventListener(baseActivity, rechargeController))
            } catch (e: Exception) {
                ToastUtils.toastApiError(baseActivity, e)
                // The controller is destroyed only if it was created before the failure; the error
                // is toasted and also passed to the caller.
                rechargeController.element?.destroy()
                error.accept(e)
            }
        }
    }

    /**
     * Launched on the activity's scope; the payment itself runs in a top-level function of this
     * package, with the same callbacks.
     */
    override fun payVip(baseActivity: BaseActivity, vipProductId: String, cancelled: Runnable, error: Consumer<Throwable>, done: Consumer<MemberOrder>) {
        baseActivity.lifecycleScope.launch {
            com.welsabex.app_oversea.payVip(error, baseActivity, cancelled, done, vipProductId)
        }
    }

    override fun payMonthlyCard(baseActivity: BaseActivity, productId: String, cancelled: Runnable, error: Consumer<Throwable>, done: Consumer<PayOrder>) {
        baseActivity.lifecycleScope.launch {
            // Passed a new, empty controller holder for the payment to fill.
            com.welsabex.app_oversea.payMonthlyCard(error, Ref.ObjectRef(), baseActivity, productId, done, cancelled)
        }
    }

    override fun shareImage(context: Context, title: String, thumb: File, toShare: File) {
        // Only a FragmentActivity can host the dialog; any other context shows nothing.
        val activity = context as? FragmentActivity ?: return
        ShareImageDialog.newInstance(title, imageFileProvider = Callable<File?> { toShare }, onComplete = null, onClicked = null)
            .show(activity.supportFragmentManager, "ShareImageDialog")
    }

    override fun showRechargePopup(baseActivity: BaseActivity, cost: Int, onComplete: Consumer<RechargePackage>?) {
        RechargePopup.show(baseActivity.supportFragmentManager, onComplete)
    }

    override fun openAccountCenter(context: Context) {
        AccountCenterActivity.launch(context)
    }

    /**
     * There is no payment debug screen in this edition.
     */
    override fun openDebugPayActivity(context: Context) {
    }

    override fun openRechargeActivity(context: Context, from: Int, onComplete: Consumer<RechargePackage>?) {
        RechargeActivity.launch(context, from, onComplete)
    }

    /**
     * Push stays on until the user turns it off.
     */
    override fun isPushEnabled(): Boolean = KVUtils.getBoolean(KEY_PUSH_ENABLED, true)

    override fun setPushEnabled(enabled: Boolean) {
        KVUtils.putBoolean(KEY_PUSH_ENABLED, enabled)
    }

    /**
     * Each language's country becomes the region and its language becomes the identifier.
     */
    override fun getAppLanguages(): List<AppDelegate.AppLanguage> {
        return LanguageUtils.getAvailableLanguages().map {
            AppDelegate.AppLanguage().apply {
                lcid = it.lcid
                region = it.country
                identifier = it.language
            }
        }
    }

    override fun fbShareBook(activity: FragmentActivity, bid: Long, title: String, onComplete: Function3<Int, Boolean, Boolean, Unit>?) {
        // The shared link is built from the book id, and the callback is wrapped for the activity.
        SocialApi.fbShare(activity, title, Env.bookShareUrl(bid), FbShareCallback(activity, onComplete))
    }

    /**
     * No real-name certification is asked for overseas.
     */
    override fun popCertificationAlertIfNeeded(manager: FragmentManager, forPaying: Boolean): Boolean = false

    override fun showRechargeFeedback(fragmentActivity: FragmentActivity) {
        RechargeGiveUpDialog.show(fragmentActivity.supportFragmentManager)
    }

    /**
     * Android has no launcher badge of its own; the unread count shows inside the app.
     */
    override fun updateAppBadge(activity: FragmentActivity, badge: Int) {
    }

    /**
     * The link channels of this edition; doShare gets the title, content, image URL and link.
     */
    override fun getShareUserLinkButtons(activity: AppCompatActivity): List<AppDelegate.ShareUserLinkButton> {
        // Each button pairs a label, a key, an icon and a share action; the actions use only the
        // title and the link.
        return listOf(
            AppDelegate.ShareUserLinkButton("Facebook", "facebook", R.drawable.ic_share_facebook,
                Function4 { title, _, _, link -> SocialApi.metaShareLink(activity, title, link) }),
            AppDelegate.ShareUserLinkButton("WhatsApp", "whatsapp", R.drawable.ic_share_whatsapp,
                Function4 { title, _, _, link -> SocialApi.whatsappShareLink(activity, title, link) }),
            AppDelegate.ShareUserLinkButton("LINE", "line", R.drawable.ic_share_line,
                Function4 { title, _, _, link -> SocialApi.lineShareLink(activity, title, link) }),
            AppDelegate.ShareUserLinkButton("X", "twitter", R.drawable.ic_share_twitter,
                Function4 { title, _, _, link -> SocialApi.twitterShareLink(activity, title, link) }),
        )
    }

    /**
     * The share sheets of this edition, shown on the activity; one at a time.
     */
    override fun getShareDialogInstance(activity: AppCompatActivity): ShareDialogInstance {
        return object : ShareDialogInstance {
            /**
             * The sheet currently shown, kept so that each new sheet first dismisses the old one.
             */
            private var mShowing: androidx.fragment.app.DialogFragment? = null

            override fun destroy() {
                dismiss()
            }

            override fun showShareDialog(title: String, content: String, imageUrl: String, linkUrl: String,
                                         onComplete: Function3<Int, Boolean, Boolean, Unit>?,
                                         customViewsProvider: Function<Unit, List<View>>?, onClicked: Consumer<Int>?) {
                // Dismissing first keeps at most one sheet on screen.
                dismiss()
                mShowing = ShareLinkDialog.newInstance(title, content, imageUrl, linkUrl, onComplete, customViewsProvider, onClicked)
                    .also { it.show(activity.supportFragmentManager, "ShareLinkDialog") }
            }

            override fun showShareImageDialog(title: String, dimBackground: Boolean, imageFileProvider: Callable<File?>,
                                              onComplete: Function3<Int, Boolean, Boolean, Unit>?,
                                              customViewsProvider: Function<Runnable, List<View>>?,
                                              onClicked: Consumer<Int>?, onDismissed: Runnable?) {
                dismiss()
                mShowing = ShareImageDialog.newInstance(title, dimBackground, imageFileProvider, onComplete,
                    customViewsProvider, onClicked, onDismissed)
                    .also { it.show(activity.supportFragmentManager, "ShareImageDialog") }
            }

            override fun dismiss() {
                // Allowing state loss means a dismiss after the activity has saved its state does
                // not throw.
                mShowing?.dismissAllowingStateLoss()
                mShowing = null
            }
        }
    }
}
