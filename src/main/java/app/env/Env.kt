/*
 * Holds process-wide environment values. init captures the package id and the debuggable flag once
 * and opens a private preferences file for three test switches. The server address comes from a
 * system property, and every URL builder chains from serverUrl, so changing that property moves
 * every derived address at once. init must run before any getter or setter that touches mPrefs or
 * applicationId, because both are lateinit and throw until assigned.
 */
package app.env

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo

/**
 * Where the app's servers are and the switches of its test builds. The server's address is the setting
 * SERVER_PROPERTY (a system property, e.g. "http://127.0.0.1:8080"), which the start command and the tests
 * point at the stand-in server; Tars calls go to its /tars/ path, web pages to /web.
 */
object Env {
    const val SERVER_PROPERTY = "app.server"
    const val APPSFLYER_KEY_PROPERTY = "app.appsflyer.devkey"
    private const val KEY_TEST = "env_test"
    private const val KEY_SOCKET_ENABLED = "env_socket_enabled"
    private const val KEY_CN_BLOCKED = "env_cn_blocked"

    private lateinit var mPrefs: SharedPreferences
    private var mDebuggable = false

    lateinit var applicationId: String
        private set

    /**
     * Read on every access, so an empty string comes back whenever the property is not set.
     */
    val appsFlyerDevKey: String
        get() = System.getProperty(APPSFLYER_KEY_PROPERTY, "")

    fun init(context: Context) {
        applicationId = context.packageName
        // Taken from the running package's manifest flag, so it follows how the build was made,
        // not any stored switch.
        mDebuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        mPrefs = context.getSharedPreferences("env", Context.MODE_PRIVATE)
    }

    fun isDebugMode(): Boolean = mDebuggable

    /**
     * Defaults to false when the key has never been written.
     */
    fun getTest(): Boolean = mPrefs.getBoolean(KEY_TEST, false)

    fun setTest(context: Context, test: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk later, so getTest
        // sees the new value immediately in this process.
        mPrefs.edit().putBoolean(KEY_TEST, test).apply()
    }

    fun getSocketEnabled(): Boolean = mPrefs.getBoolean(KEY_SOCKET_ENABLED, false)

    fun setSocketEnabled(context: Context, enabled: Boolean) {
        mPrefs.edit().putBoolean(KEY_SOCKET_ENABLED, enabled).apply()
    }

    fun getCnBlocked(): Boolean = mPrefs.getBoolean(KEY_CN_BLOCKED, false)

    fun setCnBlocked(context: Context, blocked: Boolean) {
        mPrefs.edit().putBoolean(KEY_CN_BLOCKED, blocked).apply()
    }

    /**
     * Trailing slashes are removed so joined paths never double up: "x/" or "x//" becomes "x", and
     * tarsUrl then gives "x/tars/". With the property unset, every URL here starts with its own
     * path, such as "/web".
     */
    fun serverUrl(): String = System.getProperty(SERVER_PROPERTY, "").trimEnd('/')

    /**
     * Ends with a slash, unlike webUrl, so callers can append relative paths directly.
     */
    fun tarsUrl(): String = "${serverUrl()}/tars/"

    fun webUrl(): String = "${serverUrl()}/web"

    fun htmlDirectory(): String = "${webUrl()}/html"

    fun userProtocolUrl(): String = "${htmlDirectory()}/user.html"

    fun privacyUrl(): String = "${htmlDirectory()}/privacy.html"

    fun uploadGuidanceUrl(): String = "${htmlDirectory()}/upload_guidance.html"

    /**
     * The part after '#' is a client-side route, so these pages share one web document and differ
     * only in the fragment.
     */
    fun rewardsUrl(): String = "${webUrl()}/activity/#/rewards"

    fun monthlyCardUrl(): String = "${webUrl()}/activity/#/monthlyCard"

    fun payUrl(): String = "${webUrl()}/activity/#/pay"

    /**
     * The cost goes into the fragment's query: cost 30 gives ".../activity/#/pay?popup=1&cost=30".
     */
    fun payPopUrl(cost: Int): String = "${webUrl()}/activity/#/pay?popup=1&cost=$cost"

    fun bookShareUrl(bookId: Long): String = "${webUrl()}/app/#/book?bookId=$bookId"

    /**
     * Appends to a URL that already has a query, hence '&': book 104 gives
     * ".../app/#/book?bookId=104&from=qr".
     */
    fun bookQrUrl(bookId: Long): String = "${bookShareUrl(bookId)}&from=qr"
}
