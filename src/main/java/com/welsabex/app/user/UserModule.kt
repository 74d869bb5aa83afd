/*
 * Keeps the signed-in user's identity, profile, balance and a sensitive-filter flag in one
 * singleton, restores them from key-value storage in init, and keeps them current through network
 * calls run in coroutines on the main dispatcher. Login, token refresh and logout update the
 * shared mutable UserId, push new values into BehaviorSubjects (which replay the latest value to
 * new subscribers), notify Listeners and the optional Delegate, and then write the state to
 * storage on an io thread. init must run before the profile or balance accessors, because it is
 * what first assigns those lateinit fields. Queued Runnables defer work until the next login: a
 * new user drains the registered queue, and a returning user drains the ready queue. After logout,
 * a device-id login is tried with a timeout, so the caller's continuation still runs if the server
 * is slow.
 */
package com.welsabex.app.user

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.rx.AppProcessChecker
import com.app.base.kv.KVUtils
import app.env.Env
import app.util.ActivityStack
import app.util.ToastUtils
import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.BalanceReq
import com.teltavik.tars.idl.generated.novel.BalanceRsp
import com.teltavik.tars.idl.generated.novel.GetUserInfoByIdReq
import com.teltavik.tars.idl.generated.novel.LoginRsp
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.RefreshTokenReq
import com.teltavik.tars.idl.generated.novel.ShowPayerMaxReq
import com.teltavik.tars.idl.generated.novel.TubeId
import com.teltavik.tars.idl.generated.novel.UserBase
import com.teltavik.tars.idl.generated.novel.UserId
import com.teltavik.tars.idl.generated.novel.UserInfo
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.analytics.OasisReporter
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.main.MainActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.utils.SignUtils
import com.welsabex.base.gson.GsonProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object UserModule {

    private const val TAG: String = "UserModule"

    /**
     * Storage keys are prefixed with TAG so they stay separate from other modules' keys.
     * persistLogin, persistLogout and persistUserInfo write them, and init reads them back.
     */
    private const val KEY_USER_ID: String = "${TAG}_user_id"
    private const val KEY_USER_TOKEN: String = "${TAG}_user_token"
    private const val KEY_USER_PHONE_BOUND: String = "${TAG}_user_phone_bound"
    private const val KEY_USER_INFO: String = "${TAG}_user_userInfo"

    /**
     * The lateinit fields are first assigned in init, and mUserBalance is also assigned there.
     * Reading userInfo(), userBaseInfo() or balance() before init throws.
     */
    private lateinit var mUserInfo: UserInfo
    private lateinit var mUserBalance: BalanceRsp

    private val mUserIdSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    /**
     * isLogin and its variants read this subject's current value, so it is the single source of
     * login state. The value is null until init emits false.
     */
    private val mLoginStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val mUserInfoSubject: BehaviorSubject<UserInfo> = BehaviorSubject.create()
    private val mUserBalanceSubject: BehaviorSubject<BalanceRsp> = BehaviorSubject.create()
    /**
     * Starts at false, so subscribers get a value before refreshSensitiveFilter has ever finished.
     */
    private val mSensitiveFilterDisabledSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * One mutable instance is returned by userId() and sent as tId in every request. Changes made
     * by login, refresh or logout are seen by every holder of the reference.
     */
    private val mUserId: UserId = UserId()

    private val mTubeId: TubeId = TubeId()

    /**
     * The listener and callback lists are plain ArrayLists with no locking. They are changed and
     * iterated from the main-dispatcher coroutines and from callers.
     */
    private val mListeners: MutableList<Listener> = ArrayList()

    private val mCallbacksOnUserRegistered: MutableList<Runnable> = ArrayList()
    private val mCallbacksOnUserReady: MutableList<Runnable> = ArrayList()

    fun addListener(l: Listener) {
        mListeners.add(l)
    }

    /**
     * Used as the timeout action of tryDeviceLoginIfNeeded. Any exception from cancel is swallowed
     * so that onNext still runs.
     */
    private fun cancelJobThenRun(job: Job, onNext: Runnable) {
        try {
            job.cancel()
        } catch (ignored: Exception) {
        }
        onNext.run()
    }

    fun removeListener(l: Listener) {
        mListeners.remove(l)
    }

    fun removeOnUserRead(callback: Runnable) {
        if (mCallbacksOnUserReady.contains(callback)) {
            mCallbacksOnUserReady.remove(callback)
        }
    }

    /**
     * The callbacks are copied and the queue is cleared before running them. A callback that
     * queues itself again is kept for the next login instead of being re-run in this loop or
     * hitting a concurrent modification.
     */
    fun runAllUserReadyCallbacks() {
        val list = ArrayList(mCallbacksOnUserReady)
        mCallbacksOnUserReady.clear()
        for (r in list) {
            r.run()
        }
    }

    /**
     * If the user is logged in, the runnable runs synchronously. Otherwise it is handed to the app
     * delegate's login flow, which decides when it runs.
     */
    fun runOnLogin(activity: FragmentActivity, runnable: Runnable) {
        if (isLogin()) {
            runnable.run()
        } else {
            OasisApp.getInstance().getDelegate().login(activity, false, runnable)
        }
    }

    /**
     * Only queues the callback, even when the user is already logged in. It runs on the next login
     * of a returning user, or on an explicit runAllUserReadyCallbacks.
     */
    fun runOnUserReady(callback: Runnable) {
        mCallbacksOnUserReady.add(callback)
    }

    fun runOnUserRegister(callback: Runnable) {
        mCallbacksOnUserRegistered.add(callback)
    }

    /**
     * Only one device-login timeout is kept pending. A new call disposes the previous one.
     */
    private var mDeviceLoginTimeoutDisposable: Disposable? = null

    /**
     * onNext is called exactly once along the shown paths: after success, after a non-cancellation
     * error, or from the timeout. For example, with the default 1000 ms and no reply in time, the
     * timer cancels the job and runs onNext, and the coroutine's CancellationException branch does
     * nothing more.
     */
    fun tryDeviceLoginIfNeeded(timeoutMillis: Long = 1000L, onNext: Runnable) {
        if (isLogin()) {
            onNext.run()
            return
        }
        // launch on MainScope dispatches the body rather than running it inline. The timeout
        // disposable below is therefore assigned before the body can dispose it.
        val job = MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = LoginViaSNSReq()
                req.tId = userId()
                req.token = OasisApp.getInstance().deviceId()
                req.snsType = 11
                req.sign = SignUtils.getSign(userId().guid)
                val rsp = api.loginViaSNS(req)
                // The response is applied as a login only when the server reports the same snsType
                // that was sent (11). Any other response still lets onNext run without changing
                // the login state.
                if (rsp.userInfo.baseInfo.snsType == 11) {
                    onLoginSuccess(rsp)
                }

                // The pending timeout is disposed before onNext, so the timer cannot cancel the
                // job and call onNext a second time.
                mDeviceLoginTimeoutDisposable?.dispose()

                onNext.run()

            } catch (_: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()

                mDeviceLoginTimeoutDisposable?.dispose()

                onNext.run()
            }
        }
        mDeviceLoginTimeoutDisposable?.dispose()
        mDeviceLoginTimeoutDisposable = AndroidSchedulers.mainThread()
            .scheduleDirect({ cancelJobThenRun(job, onNext) }, timeoutMillis, TimeUnit.MILLISECONDS)
    }

    fun refreshBalance(
        onRefreshed: Consumer<BalanceRsp>? = null,
        onError: Consumer<Throwable>? = null
    ) {
        MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = BalanceReq()
                req.tId = userId()

                // The fetched balance replaces the cached one before the subject emits and the
                // callback runs, so both see the same object. On failure the old balance stays.
                mUserBalance = api.balance(req)
                mUserBalanceSubject.onNext(mUserBalance)
                onRefreshed?.accept(mUserBalance)

            } catch (e: CancellationException) {
                Logger.tag(TAG).exception(e)
            } catch (e: Exception) {
                Logger.tag(TAG).exception(e)
                onError?.accept(e)
            }
        }
    }

    fun refreshSensitiveFilter(
        onRefreshed: Consumer<Boolean>? = null,
        onError: Consumer<Throwable>? = null
    ) {
        MainScope().launch {
            try {
                // Test or debuggable builds skip the request and report the filter as disabled
                // (true).
                if (Env.getTest() || AppProcessChecker.isDebuggable(OasisApp.getInstance())) {
                    mSensitiveFilterDisabledSubject.onNext(true)
                    onRefreshed?.accept(true)
                    return@launch
                }
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = ShowPayerMaxReq()
                req.tId = userId()
                req.withoutRecharge = 1
                val rsp = api.showPayerMax(req)

                // rsp.show is emitted as the disabled flag exactly as returned. The request is
                // made with withoutRecharge set to 1.
                mSensitiveFilterDisabledSubject.onNext(rsp.show)
                onRefreshed?.accept(rsp.show)
            } catch (e: CancellationException) {
                Logger.tag(TAG).exception(e)
            } catch (e: Exception) {
                Logger.tag(TAG).exception(e)
                onError?.accept(e)
            }
        }
    }

    /**
     * Called by tryDeviceLoginIfNeeded and also public for other login flows. It updates the
     * in-memory identity first, so that the Delegate, the Listeners and the callbacks below all
     * see the new uid and token.
     */
    fun onLoginSuccess(rsp: LoginRsp) {
        mUserId.uid = rsp.userInfo.baseInfo.uid
        mUserId.token = rsp.token
        // An empty country code from the server keeps the one already set, for example by
        // setCountryCode.
        if (!TextUtils.isEmpty(rsp.userInfo.baseInfo.countryCode)) {
            mUserId.countryCode = rsp.userInfo.baseInfo.countryCode
        }

        mUserInfo = rsp.userInfo
        mLoginStatusSubject.onNext(true)
        mUserInfoSubject.onNext(mUserInfo)

        // Order matters: Delegate first, then each Listener gets onUserTokenRefreshed before
        // onLogin, then the state is persisted and the queued callbacks run.
        delegate?.onLogin(mUserId.uid, mUserId.countryCode)
        onLoginStateChanged()
        for (l in mListeners) {
            l.onUserTokenRefreshed()
            l.onLogin(rsp.isNewUser)
        }

        // persistLogin reads mUserInfo and mUserId when it runs on the io thread, not at
        // scheduling time.
        Schedulers.io().scheduleDirect { persistLogin() }

        OasisReporter.setUid(userId().uid)

        // A new user drains only the registered queue and then gets onUserRegistered. The ready
        // queue stays pending until runAllUserReadyCallbacks or a later returning-user login.
        if (rsp.isNewUser) {
            val list = ArrayList(mCallbacksOnUserRegistered)
            mCallbacksOnUserRegistered.clear()
            for (r in list) {
                r.run()
            }
            for (l in mListeners) {
                l.onUserRegistered()
            }
        } else {
            val list = ArrayList(mCallbacksOnUserReady)
            mCallbacksOnUserReady.clear()
            for (r in list) {
                r.run()
            }
        }
    }

    /**
     * Each failure other than a TarsException with code 4 retries with retry - 1, and the call
     * stops when retry drops below 0. With the default of 3, it makes at most four attempts (3, 2,
     * 1, 0). A logged-out user (uid 0) makes no attempt at all.
     */
    @SuppressLint("CheckResult")
    fun refreshToken(retry: Int = 3) {
        if (userId().uid == 0L) {
            return
        }
        if (retry < 0) {
            return
        }
        MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = RefreshTokenReq()
                req.tId = userId()
                req.sign = SignUtils.getSign(userId().guid)

                val rsp = api.refreshToken(req)
                Logger.tag(TAG).info("refreshToken retry:$retry success")
                // Unlike onLoginSuccess, a refresh does not touch the login-status subject, does
                // not call onLogin, and does not drain any callback queue.
                mUserId.token = rsp.token
                mUserInfo = rsp.userInfo
                if (!TextUtils.isEmpty(rsp.userInfo.baseInfo.countryCode)) {
                    mUserId.countryCode = rsp.userInfo.baseInfo.countryCode
                }

                mUserInfoSubject.onNext(mUserInfo)

                onLoginStateChanged()
                for (l in mListeners) {
                    l.onUserTokenRefreshed()
                }

                Schedulers.io().scheduleDirect { persistLogin() }
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.tag(TAG).error("refreshToken retry:$retry error", e)
                // A TarsException with code 4 ends the session: the state is cleared with logout,
                // the stack is finished down to MainActivity, the login flow opens there, and a
                // toast is shown.
                if (e is TarsException && e.code == 4) {
                    logout()

                    ActivityStack.finishAllUntilTarget(MainActivity::class.java) { activity ->
                        activity?.let {
                            OasisApp.getInstance().getDelegate().login(it)
                        }
                    }
                    val applicationContext: Context = OasisApp.getInstance().applicationContext
                    ToastUtils.showShort(applicationContext, R.string.msg_err_forbidden_login)
                } else {
                    // The retry is launched without any delay after the failure.
                    refreshToken(retry - 1)
                }
            }
        }
    }

    /**
     * Fetches the profile for the uid in the cached profile, not the one in mUserId, and stores it
     * through applyUserInfo, so subscribers and storage are both updated.
     */
    fun refreshUserInfo(
        onRefreshed: Consumer<UserInfo>? = null,
        onError: Consumer<Throwable>? = null
    ) {
        MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = GetUserInfoByIdReq()
                req.tId = userId()
                req.uid = mUserInfo.baseInfo.uid

                val rsp = api.getUserInfoById(req)
                applyUserInfo(rsp)
                onRefreshed?.accept(rsp)

            } catch (e: CancellationException) {
                Logger.tag(TAG).exception(e)
            } catch (e: Exception) {
                Logger.tag(TAG).exception(e)
                onError?.accept(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun onLoginStateChanged() {
    }

    private fun logDeviceLoginSuccess() {
        Logger.log("User did log int via device id!")
    }

    /**
     * Returns early when already logged out (uid 0), so the Listeners and Delegate are not told
     * about a logout twice.
     */
    fun logout() {
        val oldUid = userId().uid
        if (oldUid == 0L) {
            return
        }
        mUserId.uid = 0
        mUserId.token = ""
        // A fresh UserInfo with an empty UserBase keeps userBaseInfo() and isDeviceLogin() from
        // reading a null baseInfo.
        mUserInfo = UserInfo()
        mUserInfo.baseInfo = UserBase()

        mLoginStatusSubject.onNext(false)
        mUserInfoSubject.onNext(mUserInfo)
        mUserBalance = BalanceRsp()
        mUserBalanceSubject.onNext(mUserBalance)

        delegate?.onLogout(oldUid)

        for (l in mListeners) {
            l.onLogout()
        }

        // persistLogout serializes mUserInfo as it is when it runs, which is normally the empty
        // profile set above.
        Schedulers.io().scheduleDirect { persistLogout() }

        // 重置登录uid
        OasisReporter.setUid(userId().uid)

        Logger.log("User did log out done!")

        // Logs in anonymously again with a 3000 ms timeout. If that succeeds, onLoginSuccess runs
        // and the Listeners get onLogin right after onLogout.
        tryDeviceLoginIfNeeded(3000L) { logDeviceLoginSuccess() }
    }

    /**
     * Clears the stored uid, token and phone-bound flag. On the next init, uid 0 keeps the user
     * logged out.
     */
    private fun persistLogout() {
        KVUtils.putLong(KEY_USER_ID, 0)
        KVUtils.putString(KEY_USER_TOKEN, "")
        KVUtils.putBoolean(KEY_USER_PHONE_BOUND, false)
        KVUtils.putString(KEY_USER_INFO, GsonProvider.get().toJson(mUserInfo))
    }

    private fun persistLogin() {
        KVUtils.putLong(KEY_USER_ID, userId().uid)
        KVUtils.putString(KEY_USER_TOKEN, userId().token)
        KVUtils.putString(KEY_USER_INFO, GsonProvider.get().toJson(mUserInfo))
    }

    private fun persistUserInfo() {
        KVUtils.putString(KEY_USER_INFO, GsonProvider.get().toJson(mUserInfo))
    }

    /**
     * Changes only the in-memory UserId. It is not persisted, and a later login or refresh with a
     * non-empty server country code overwrites it.
     */
    fun setCountryCode(countryCode: String) {
        val tag = "setCountryCode"
        Logger.tag(TAG).debug("$tag: $countryCode")
        mUserId.countryCode = countryCode
    }

    fun setLCID(lcid: Int) {
        val tag = "setLCID"
        mUserId.lcid = lcid
        Logger.tag(TAG).debug("$tag: $lcid")
    }

    /**
     * A null argument leaves that field unchanged. The profile object is edited in place and then
     * re-emitted and persisted.
     */
    fun updateUserInfo(avatarUrl: String?, nickName: String?) {
        if (avatarUrl != null) {
            mUserInfo.baseInfo.avatarUrl = avatarUrl
        }
        if (nickName != null) {
            mUserInfo.baseInfo.nickName = nickName
        }
        applyUserInfo(mUserInfo)
    }

    /**
     * Replaces the cached profile, emits it, and persists it off the main thread. Login status and
     * the token are left alone.
     */
    private fun applyUserInfo(info: UserInfo) {
        mUserInfo = info
        mUserInfoSubject.onNext(mUserInfo)

        Schedulers.io().scheduleDirect { persistUserInfo() }
    }

    fun userBaseInfo(): UserBase {
        return mUserInfo.baseInfo
    }

    fun userId(): UserId {
        return mUserId
    }

    fun userInfoSubject(): BehaviorSubject<UserInfo> {
        return mUserInfoSubject
    }

    /** The user's info each time another user (by uid) takes the app's place, not on a refresh of the same user. */
    fun userChangeObservable(): Observable<UserInfo> {
        // Because uids are compared, a refresh of the same user is suppressed, while a logout to
        // the empty profile or a new login is emitted.
        return mUserInfoSubject.distinctUntilChanged { a, b -> a.baseInfo?.uid == b.baseInfo?.uid }
    }

    fun userInfo(): UserInfo {
        return mUserInfo
    }

    /**
     * Looks up the balance for the given type key. It returns 0 when the map is null or has no
     * entry for that type.
     */
    fun balance(type: Int): Long {
        return mUserBalance.balance?.get(type) ?: 0
    }

    fun balanceSubject(): BehaviorSubject<BalanceRsp> {
        return mUserBalanceSubject
    }

    fun loginStatusSubject(): BehaviorSubject<Boolean> {
        return mLoginStatusSubject
    }

    fun sensitiveFilterDisabledSubject(): BehaviorSubject<Boolean> {
        return mSensitiveFilterDisabledSubject
    }

    /**
     * Fills and returns the same TubeId instance on every call, so an earlier returned reference
     * also changes on the next call. The user fields are copied from the current UserId.
     */
    fun tubeId(): TubeId {
        mTubeId.iIdType = 0
        mTubeId.lUserid = userId().uid
        mTubeId.udbId = userId().uid
        mTubeId.sToken = userId().token
        mTubeId.sGuid = userId().guid
        mTubeId.lRequestId = 0L
        mTubeId.sUDBVer = "3"
        mTubeId.iRegOrigin = 0
        mTubeId.sUA = userId().userAgent
        mTubeId.lcid = userId().lcid
        mTubeId.countryCode = userId().countryCode
        mTubeId.testMode = false
        return mTubeId
    }

    /**
     * Must run before the other methods. It seeds every subject with logged-out defaults before
     * reading storage, so subscribers always get a value.
     */
    @SuppressLint("CheckResult")
    fun init(context: Context) {
        mLoginStatusSubject.onNext(false)
        mUserIdSubject.onNext(0)

        mUserInfoSubject.onNext(UserInfo().apply { baseInfo = UserBase() })

        mUserBalance = BalanceRsp()
        mUserBalanceSubject.onNext(mUserBalance)

        // The stored uid and token are restored. The guid is taken from the device id, and the
        // same guid is later passed to SignUtils for request signatures.
        mUserId.uid = KVUtils.getLong(KEY_USER_ID, 0)
        mUserId.token = KVUtils.getString(KEY_USER_TOKEN, "")
        mUserId.testMode = Env.getTest()
        mUserId.guid = OasisApp.getInstance().deviceId()
        mUserId.tokenType = 0
        // Builds a "key=value" list joined by ";". The device field has any ";" replaced with "-"
        // so a manufacturer or model name cannot add extra separators.
        mUserId.userAgent = listOf(
            "os=android",
            // Android 的渠道信息构造是平台和产品的组合，用`/`分隔
            "appChannel=${AppProcessChecker.channel(context)}/android",
            "appVerName=" + AppProcessChecker.versionName(context),
            "appVerCode=" + AppProcessChecker.versionCode(context),
            "appBundleId=" + Env.applicationId,
            "sysVer=android/" + Build.VERSION.RELEASE,
            ("device=" + Build.MANUFACTURER + "/" + Build.MODEL).replace(";", "-"),
        ).joinToString(";")

        // A missing or unparseable stored profile falls back to an empty UserInfo with an empty
        // UserBase.
        val s = KVUtils.getString(KEY_USER_INFO, "")
        if (TextUtils.isEmpty(s)) {
            mUserInfo = UserInfo()
            mUserInfo.baseInfo = UserBase()
        } else {
            mUserInfo = try {
                GsonProvider.get().fromJson(s, UserInfo::class.java)
            } catch (e: Exception) {
                UserInfo()
                    .apply { baseInfo = UserBase() }
            }
        }

        // A stored non-zero uid restores the logged-in state without a network call, and then
        // refreshes the token in the background.
        if (userId().uid != 0L) {
            mLoginStatusSubject.onNext(true)
            mUserInfoSubject.onNext(mUserInfo)
            refreshToken()
            OasisReporter.setUid(userId().uid)
        }
    }

    /**
     * Re-reads the device id into the guid that tubeId and the login and refresh signatures use.
     */
    fun initOnPrivacyAgreed() {
        mUserId.guid = OasisApp.getInstance().deviceId()
    }

    /**
     * Comparing with true treats a subject that has not emitted yet (null) as logged out.
     */
    fun isLogin(): Boolean {
        return mLoginStatusSubject.value == true
    }

    /**
     * Device login and normal login are told apart only by snsType 11 on the cached profile. Both
     * return false while logged out.
     */
    fun isDeviceLogin(): Boolean {
        return mLoginStatusSubject.value == true && mUserInfo.baseInfo.snsType == 11
    }

    fun isNormalLogin(): Boolean {
        return mLoginStatusSubject.value == true && mUserInfo.baseInfo.snsType != 11
    }

    fun isRtlLCID(): Boolean {
        return userId().lcid == 1025  // Arabic
    }

    /**
     * Picks the lcid from whether the app delegate reports push as enabled.
     */
    fun defaultLCID(): Int {
        return if (OasisApp.getInstance().getDelegate().isPushEnabled()) {
            // English
            1033
        } else {
            4
        }
    }

    /**
     * Optional hook told about login and logout. It gets onLogin before the Listeners do.
     */
    var delegate: Delegate? = null

    interface Delegate {

        fun onLogin(uid: Long, countryCode: String)

        fun onLogout(oldUid: Long)
    }

    /**
     * Every method except onLogin must be implemented. onLogin gets isNewUser from the login
     * response.
     */
    interface Listener {

        fun onUserTokenRefreshed()

        fun onLogin(newUser: Boolean) {}

        fun onLogout()

        fun onUserRegistered()

    }

}
