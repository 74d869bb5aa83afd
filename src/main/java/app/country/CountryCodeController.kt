/*
 * Works out one country code for the app, saves it under the "app_country" key and tells a
 * listener once the code is known. init must run first because it sets the context and reloads the
 * saved code. Until a code is set, each resolution attempt checks sources in a fixed order: SIM
 * country, then the GPS value, then the deep-link value, then the network country, then the
 * configuration locale. It stops at the first non-empty one. A code from the server replaces any
 * current value and posts event 1 instead of calling the listener.
 */
package app.country

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.common.EventCenter
import com.elvishew.xlog.XLog
import com.app.base.kv.KVUtils
import java.util.Locale

/**
 * 国家代码，可由 GPS/SIM卡/Deeplink 确定
 */

class CountryCodeController {
    private var mDeepLinkCountryCode: String? = null
    private var mGpsCountryCode: String? = null
    private var mCountryCode: String = ""

    fun getCountryCode() = mCountryCode

    var listener: Listener? = null

    private lateinit var mContext: Context

    interface Listener {
        fun onCountryCodeDetermined(countryCode: String)
    }

    fun init(context: Context) {
        this.mContext = context

        // Reloads the code saved by an earlier run; a missing or null value becomes the empty
        // string.
        mCountryCode = KVUtils.getString("app_country", "") ?: ""
        XLog.d("initial country code: $mCountryCode")

        // Only a listener assigned before init hears about the reloaded code.
        if (!TextUtils.isEmpty(mCountryCode)) {
            this.listener?.onCountryCodeDetermined(mCountryCode)
        }
    }

    fun isCountryCodeAvailable() = !TextUtils.isEmpty(mCountryCode)

    private fun updateCountryCode() {
        // Once any code is set, later attempts do nothing, so the first source that succeeds stays
        // in place until the server changes it.
        if (!TextUtils.isEmpty(mCountryCode)) {
            return
        }
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            // An exception from the telephony service is swallowed, and the code moves on to the
            // GPS value.
            var simCountry: String = telephonyManager.simCountryIso.uppercase(Locale.ROOT)
            if (!TextUtils.isEmpty(simCountry)) {
                // 验证确实有
                KVUtils.putString("app_country", simCountry)
                mCountryCode = simCountry
                this.listener?.onCountryCodeDetermined(mCountryCode)
                return
            }
        } catch (e: Exception) {

        }

        if (!TextUtils.isEmpty(this.mGpsCountryCode)) {
            KVUtils.putString("app_country", this.mGpsCountryCode!!)
            mCountryCode = this.mGpsCountryCode!!.uppercase(Locale.ROOT)
            this.listener?.onCountryCodeDetermined(mCountryCode)
            return
        }

        if (!TextUtils.isEmpty(this.mDeepLinkCountryCode)) {
            KVUtils.putString("app_country", this.mDeepLinkCountryCode!!)
            mCountryCode = this.mDeepLinkCountryCode!!.uppercase(Locale.ROOT)
            this.listener?.onCountryCodeDetermined(mCountryCode)
            return
        }

        try {
            val networkCountry = telephonyManager.networkCountryIso.uppercase(Locale.ROOT)
            if (!TextUtils.isEmpty(networkCountry)) {
                KVUtils.putString("app_country", networkCountry)
                mCountryCode = networkCountry
                this.listener?.onCountryCodeDetermined(mCountryCode)
                return
            }
        } catch (e: Exception) {
        }

        try {
            // This is the last fallback; if the locale country is also empty, the code stays empty
            // and no listener is called.
            val locale = this.mContext.resources.configuration.locale.country.uppercase(Locale.ROOT)
            if (!TextUtils.isEmpty(locale)) {
                KVUtils.putString("app_country", locale)
                mCountryCode = locale
                this.listener?.onCountryCodeDetermined(mCountryCode)
            }
        } catch (e: Exception) {
            // 什么都不做
        }
    }

    fun setDeepLinkCountryCode(countryCode: String) {
        mDeepLinkCountryCode = countryCode
        if (this.mDeepLinkCountryCode != null) {
            this.updateCountryCode()
        }
    }

    fun setGpsCountryCode(countryCode: String) {

        this.mGpsCountryCode = countryCode
        // A GPS value starts resolution only if a deep-link code has already been set; otherwise
        // it is only stored until the next attempt.
        if (this.mDeepLinkCountryCode != null) {
            this.updateCountryCode()
        }
    }

    /**
     * Starts resolution no matter which hints have arrived, then logs the result, which may still
     * be empty.
     */
    fun updateCountryCodeDeadline() {
        this.updateCountryCode()
        XLog.d("updateCountryCode: ${this.mCountryCode}")
    }

    fun updateCountryCodeFromServer(countryCode: String) {
        // Replaces the code even when one is already set, but only if the value differs; the
        // comparison is case-sensitive, and the server value is not uppercased.
        if (!TextUtils.equals(this.mCountryCode, countryCode)) {
            this.mCountryCode = countryCode
            KVUtils.putString("app_country", countryCode)
            EventCenter.post(1, null)
        }
    }

}
