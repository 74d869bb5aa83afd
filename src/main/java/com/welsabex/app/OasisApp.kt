/*
 * Sets up the application in stages. attachBaseContext initializes Env, file logging and the
 * key-value store; onCreate then records the singleton, reads the device id and branches on the
 * process name. Only the main process runs the initOnMainProcess chain of SDK and controller
 * setup; other processes go to the initOnOtherProcess hook. Consent-gated work (AppsFlyer, the
 * launch event, the Android ID when push is off) runs at startup only if the stored privacy flag
 * is true, otherwise from onPrivacyAgreementAccepted. Subclasses supply the delegate, the user
 * module and the overridden base context.
 */
package com.welsabex.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.analytics.Event
import com.welsabex.app.analytics.OasisReporter
import com.welsabex.app.common.CommonRefreshHeader
import com.welsabex.app.common.ConnectivityController
import com.welsabex.app.config.AppReviewController
import com.welsabex.app.config.ConfigManager
import com.welsabex.app.main.ota.MainOtaController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.signin.SignInController
import com.welsabex.app.user.UserModule
import com.welsabex.base.BaseApp
import app.attribution.AppsFlyerController
import app.common.EventCenter
import app.env.Env
import app.misc.CacheController
import app.performance.Performance
import app.retrofit.exception.TarsExceptionHandler
import app.welvomex.WelvoMexController
import app.util.ActivityStack
import app.util.DeviceUtils
import app.util.InsetsHelper
import com.app.base.kv.KVUtils
import app.rx.AppProcessChecker
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class OasisApp: BaseApp() {

    companion object {
        const val TAG = "OasisApp"
        /**
         * Assigned at the start of onCreate, so it is still null during attachBaseContext.
         */
        private var sApp: OasisApp? = null
        /**
         * Throws NullPointerException if called before onCreate has set sApp.
         */
        fun getInstance(): OasisApp {
            return sApp!!
        }

        /**
         * Installed as the RxJava global error handler: UndeliverableException is only logged,
         * while any other error is passed to the current thread's uncaught-exception handler.
         */
        private fun handleRxError(e: Throwable) {
            if (e is UndeliverableException) {
                com.elvishew.xlog.XLog.tag("rxjava").e(e.message)
            } else {
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler?.uncaughtException(currentThread, e)
            }
        }

        /**
         * Runs again on every config update through the listener registered in initOnMainProcess.
         */
        private fun initOnIdle() {
            Performance.update()
        }

        /**
         * Registered as SmartRefreshLayout's default header creator; each header fills the parent
         * width and is 64dp tall, converted to pixels with the application as context.
         */
        private fun createRefreshHeader(
            app: OasisApp,
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            return CommonRefreshHeader(context).apply {
                val height = InsetsHelper.dp2px(app, 64.0f)
                layoutParams = SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        }

        /**
         * Builds one file log line as "MM-dd HH:mm:ss.SSS|<short level>|tag|msg"; a null tag or
         * msg shows as "null" through the string template. A new SimpleDateFormat is created per
         * call because SimpleDateFormat is not thread-safe, and Locale.ENGLISH fixes the digits
         * and format.
         */
        private fun formatLogLine(timestampMillis: Long, level: Int, tag: String?, msg: String?): CharSequence {
            val formatted = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(Date(timestampMillis))
            val levelString = com.elvishew.xlog.LogLevel.getShortLevelName(level)
            return "$formatted|$levelString|$tag|$msg"
        }
    }

    /**
     * Must be assigned before onCreate calls initCommon, because initDeviceId reads it through
     * getDelegate; reading it unassigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var mDelegate: AppDelegate
    /**
     * Stays empty until initDeviceId is allowed to read the Android ID.
     */
    private var mDeviceId: String = ""

    /**
     * Must pick the same directory as initXLog, so that callers find the files the FilePrinter
     * writes.
     */
    fun logDir(): String {
        return if (Env.getTest()) {
            filesDir.absolutePath + "/logs"
        } else {
            filesDir.absolutePath + "/logs_test"
        }
    }

    protected abstract fun initUserModule()
    abstract fun createOverrideBaseContext(base: Context?): Context?

    protected open fun initCommon() {
        // Runs in every process, before the main-process check.
        initDeviceId()
    }

    open fun deviceId(): String {
        return mDeviceId
    }

    protected open fun initOnMainProcess() {
        // Registered first so that errors from Rx work started by the later init calls reach
        // handleRxError.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { error -> handleRxError(error) }
        CacheController.initDirs(this)
        Performance.init()
        // Performance.init runs first because apiPerformanceEnabled is read here.
        RetrofitProvider.init(Env.tarsUrl(), Performance.apiPerformanceEnabled(), TarsExceptionHandler()::onTarsException)
        OasisReporter.init(this)
        initUserModule()
        ConfigManager.init()
        ConfigManager.update()
        ConfigManager.addConfigUpdateListener { initOnIdle() }
        // Must come before the launch event below, which reads isConnected.
        ConnectivityController.init(this)
        ActivityStack.init(this)
        WelvoMexController.init()
        MainOtaController.init(this)
        AppReviewController.init()
        SignInController.init()
        // Without consent the same steps are done later by initOnPrivacyAgreed.
        if (userPrivacyAgreed()) {
            initAppsFlyer()
            // "way" is 1 for a plain launch and 3 when AppsFlyer holds a deep link; "network" is
            // "0" when connected and "1" otherwise, so a connected deep-link launch reports way=3,
            // network="0".
            if (TextUtils.isEmpty(AppsFlyerController.mDeepLink)) {
                Event.sys_app_launch.report(
                    "way", 1,
                    "network", if (ConnectivityController.isConnected()) "0" else "1"
                )
            } else {
                Event.sys_app_launch.report(
                    "way", 3,
                    "network", if (ConnectivityController.isConnected()) "0" else "1"
                )
            }
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(this, context, layout)
        }
        if (AppProcessChecker.isSnapshot(this)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun onCreate() {
        // Set before super.onCreate so getInstance works inside the base class's onCreate and in
        // subclass overrides.
        sApp = this
        super.onCreate()
        com.elvishew.xlog.XLog.tag(TAG).i("Env.isTest=${Env.getTest()}, channel=${AppProcessChecker.channel(this)}, " +
                "isSnapshot=${AppProcessChecker.isSnapshot(this)}")
        initCommon()
        // Each process that uses WebView needs its own data directory; from Android P a secondary
        // process adds its process name as a suffix, and this must happen before any WebView is
        // created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        val am = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
        // Null when the service or a matching pid entry is missing; TextUtils.equals(null,
        // packageName) is false, so such a process is treated as non-main.
        val processName = am?.runningAppProcesses
            ?.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
        if (!TextUtils.equals(processName, packageName)) {
            // 非主进程
            initOnOtherProcess()
            return
        }
        initOnMainProcess()
    }

    protected open fun initOnOtherProcess() {

    }

    private fun initAppsFlyer() {
        AppsFlyerController.init()
    }

    private fun initDeviceId() {
        // The Android ID is read whenever push is enabled, and otherwise only after consent; if
        // neither holds, mDeviceId stays empty.
        if (getInstance().getDelegate().isPushEnabled()) {
            mDeviceId = DeviceUtils.getAndroidId(this)
        } else {
            if (userPrivacyAgreed()) {
                mDeviceId = DeviceUtils.getAndroidId(this)
            }
        }
    }

    private fun initMMKV(context: Context) {
        // mkdir is not recursive; it works here because filesDir already exists.
        val mmkvDir = File(context.filesDir.absoluteFile, "mmkv")
        mmkvDir.mkdir()
        // Test builds keep their store in a "test" subfolder, apart from release data.
        if (Env.getTest()) {
            val externalFiles = File(mmkvDir, "test")
            externalFiles.mkdir()
            KVUtils.init(externalFiles.absolutePath)
        } else {
            KVUtils.init(mmkvDir.absolutePath)
        }
    }

    fun onPrivacyAgreementAccepted() {
        initOnPrivacyAgreed()
    }
    /**
     * Repeats the consent-gated steps of initOnMainProcess, plus re-reading the device id and the
     * user module's own consent setup.
     */
    protected open fun initOnPrivacyAgreed() {
        com.elvishew.xlog.XLog.i("OasisApp init on privacy agreed...")
        initDeviceId()
        UserModule.initOnPrivacyAgreed()
        initAppsFlyer()
        if (TextUtils.isEmpty(AppsFlyerController.mDeepLink)) {
            Event.sys_app_launch.report(
                "way", 1,
                "network", if (ConnectivityController.isConnected()) "0" else "1"
            )
        } else {
            Event.sys_app_launch.report(
                "way", 3,
                "network", if (ConnectivityController.isConnected()) "0" else "1"
            )
        }
    }

    private fun handleDeepLink(deepLink: String) {
        OasisSchema.openUrl(this, deepLink, true)
    }

    open fun interceptHandlingPushMessage(message: String): Boolean {
        com.elvishew.xlog.XLog.d("interceptHandlingPushMessage: $message")
        // A message that cannot be parsed is reported as not intercepted.
        val uri = try {
            Uri.parse(message)
        } catch (e: Exception) {
            return false
        }
        when (uri.scheme) {
            "welsabex" -> {
                // A welsabex link containing "main?tab=2" posts event 100 to EventCenter; every
                // path still returns false, so the message is never treated as intercepted.
                if (message.contains("main?tab=2")) {
                    EventCenter.post(100, null)
                    return false
                }
            }
        }
        return false
    }

    @SuppressLint("SimpleDateFormat")
    private fun initXLog(context: Context) {
        val isTest = Env.getTest()
        val isSnapshot = AppProcessChecker.isSnapshot(context)
        // Same mapping as logDir, chosen before Application state exists because this runs from
        // attachBaseContext.
        val logDir = if (isTest) {
            context.filesDir.absolutePath + "/logs"
        } else {
            context.filesDir.absolutePath + "/logs_test"
        }
        File(logDir).mkdirs()
        // level 4 for release builds, 3 for test or snapshot builds
        val config = com.elvishew.xlog.LogConfiguration.Builder()
            .logLevel(if (!isTest && !isSnapshot) 4 else 3)
            .tag("OasisApp")
            .build()
        val printer = com.elvishew.xlog.printer.AndroidPrinter()
        // Files are named by DateFileNameGenerator and their lines are written by formatLogLine.
        val fileStrategy = com.elvishew.xlog.printer.file.FilePrinter.Builder(logDir)
            .flattener { timestamp, level, tag, msg -> formatLogLine(timestamp, level, tag, msg) }
            .fileNameGenerator(com.elvishew.xlog.printer.file.naming.DateFileNameGenerator())
            .build()
        // XLog is ready before onCreate, so its calls in onCreate and later init steps are written
        // both to logcat and to file.
        com.elvishew.xlog.XLog.init(config, printer, fileStrategy)
    }

    fun getDelegate(): AppDelegate {
        return mDelegate
    }

    /**
     * Reads the persisted consent flag, defaulting to false; KVUtils must have been initialized,
     * which attachBaseContext does.
     */
    fun userPrivacyAgreed(): Boolean {
        return KVUtils.getBoolean("privacy_agreement_is_accepted", false)
    }

    override fun attachBaseContext(base: Context?) {
        // Throws if base is null; Env.init runs first because initXLog and initMMKV both read
        // Env.getTest.
        Env.init(base!!)
        initXLog(base)
        initMMKV(base)
        // The log directory and KVUtils are ready before the overridden base context is attached,
        // so createOverrideBaseContext may read stored values.
        super.attachBaseContext(createOverrideBaseContext(base))
    }
}
