/*
 * Connects the app to AppsFlyer attribution. init() registers a conversion listener, starts the
 * SDK, and hooks user registration and two EventCenter event types, so that registrations,
 * purchases and re-engagements are logged as AppsFlyer events. Each reporting helper sends one
 * named event with the current user's uid as the customer id, and only logs the SDK's success or
 * error callback. On first launch, conversion data may carry a deep link, which is kept in
 * mDeepLink and opened through OasisSchema.
 */
package app.attribution

import com.elvishew.xlog.XLog
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.welsabex.app.OasisApp
import com.welsabex.app.analytics.Event
import app.common.EventCenter
import app.env.Env
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import io.reactivex.disposables.CompositeDisposable

object AppsFlyerController {

    /**
     * Empty until onConversionDataSuccess sees is_first_launch true. It is then set from af_dp or
     * deep_link_value, and may stay empty if neither is present.
     */
    var mDeepLink = ""
    /**
     * Holds the two EventCenter subscriptions made in init(). Nothing in this object disposes of
     * them.
     */
    private val mEventDisposables = CompositeDisposable()

    /**
     * The uid is read when the event fires, so it names whoever is logged in at that moment. The
     * url itself is sent as af_description.
     */
    private fun appsFlyerReportEngage(url: String) {
        AppsFlyerLib.getInstance().logEvent(
            OasisApp.getInstance().applicationContext,
            "af_re_engage",
            hashMapOf<String, Any>(
                Pair("af_description", url),
                Pair("af_customer_user_id", UserModule.userId().uid.toString())
            ),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    XLog.tag("appflyers").i("did report RE_ENGAGE success, what:$url")
                }

                // Failures are only logged with the SDK's raw code and message. The event is not
                // retried here.
                override fun onError(p0: Int, p1: String) {
                    XLog.tag("appflyers").i("did report RE_ENGAGE error, p0: $p0, p1: $p1")
                }
            })
    }

    private fun appsFlyerReportLogin() {
        AppsFlyerLib.getInstance().logEvent(
            OasisApp.getInstance().applicationContext,
            "af_login",
            hashMapOf<String, Any>(
                Pair("af_customer_user_id", UserModule.userId().uid.toString())
            ),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    XLog.tag("appflyers").i("did report user LOGIN success")
                }

                override fun onError(p0: Int, p1: String) {
                    XLog.tag("appflyers").i("did report user LOGIN error, p0: $p0, p1: $p1")
                }
            })
        XLog.tag("appflyers").i("will report user LOGIN")

    }

    private fun appsFlyerReportRegistry() {
        AppsFlyerLib.getInstance().logEvent(
            OasisApp.getInstance().applicationContext,
            "af_complete_registration",
            hashMapOf<String, Any>(
                Pair("af_customer_user_id", UserModule.userId().uid.toString())
            ),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    XLog.tag("appflyers").i("did report user COMPLETE_REGISTRATION success")
                }

                override fun onError(p0: Int, p1: String) {
                    XLog.tag("appflyers").i("did report user COMPLETE_REGISTRATION error, p0: $p0, p1: $p1")
                }
            })
        XLog.tag("appflyers").i("will report user COMPLETE_REGISTRATION")

    }

    /**
     * value is in cents. Dividing by 100.0f gives a Float in the main unit, so 1999 becomes 19.99.
     * Only the currency label changes with isOversea(), USD or CNY; the amount itself is not
     * converted.
     */
    private fun appsFlyerReportRevenue(value: Int) {
        AppsFlyerLib.getInstance().logEvent(
            OasisApp.getInstance().applicationContext,
            "af_purchase",
            hashMapOf<String, Any>(
                Pair("af_revenue", value / 100.0f),
                Pair("af_currency", if (OasisApp.getInstance().getDelegate().isOversea()) "USD" else "CNY"),
                Pair("af_customer_user_id", UserModule.userId().uid.toString())
            ),
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    XLog.tag("appflyers").i("did report PURCHASE success, revenue:$value")
                }

                override fun onError(p0: Int, p1: String) {
                    XLog.tag("appflyers").i("did report PURCHASE error, p0: $p0, p1: $p1")
                }
            })
    }

    fun init() {

        XLog.tag("appflyers").i("initAppFlyers")

        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onAttributionFailure(errorMessage: String) {
                XLog.tag("appflyers").e("error onAttributionFailure : $errorMessage")
            }

            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                conversionData.let {
                    // A missing or non-Boolean is_first_launch counts as false. Conversion data
                    // from later launches is therefore logged but not reported or used for deep
                    // links.
                    val isFirst = it["is_first_launch"] as? Boolean ?: false
                    XLog.tag("appflyers").i("onConversionDataSuccess is_first_launch:$isFirst")
                    if (isFirst) {
                        //如果是第一次，上报这些参数
                        Event.appsflyer_track_data.report(
                            "campaign",
                            it["campaign"],
                            "media_source",
                            it["media_source"],
                            "af_dp",
                            it["af_dp"] as? String ?: "",
                            "af_sub1",
                            it["af_sub1"],
                            "deep_link_value",
                            it["deep_link_value"] as? String ?: ""
                        )
                        // af_dp takes priority. deep_link_value is used only when af_dp is absent,
                        // not a String, or empty. For example, af_dp "" with deep_link_value
                        // "promo" gives mDeepLink "promo".
                        mDeepLink = (it["af_dp"] as? String) ?: ""
                        if (mDeepLink.isEmpty()) {
                            mDeepLink = (it["deep_link_value"] as? String) ?: ""
                        }
                        XLog.tag("appflyers").i("onConversionDataSuccess with deepLink: $mDeepLink")
                        // The empty check keeps openUrl from being called without a link. The
                        // application instance is passed, not an activity.
                        if (mDeepLink.isNotEmpty()) {
                            OasisSchema.openUrl(
                                OasisApp.getInstance(),
                                mDeepLink
                            )
                        }
                    }
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                XLog.tag("appflyers").e("error getting conversion data: $errorMessage")
            }

            // This callback only logs each key and value. Unlike first-launch conversion data,
            // links arriving here are neither stored nor opened.
            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                XLog.tag("appflyers").i("onAppOpenAttribution")
                conversionData.keys.forEach { key ->
                    XLog.tag("appflyers").i("attribute: $key = ${conversionData[key]}")
                }
            }
        }

        AppsFlyerLib.getInstance().apply {
            // init must precede start. start uses the listener and dev key registered here and
            // leads to the conversion callbacks above.
            init(Env.appsFlyerDevKey, conversionDataListener, OasisApp.getInstance().applicationContext)
            start(OasisApp.getInstance().applicationContext)
        }

        // The block passed to runOnUserRegister is what sends af_complete_registration.
        UserModule.runOnUserRegister {
            appsFlyerReportRegistry()
        }

        // purchase event, data is the revenue in cents
        mEventDisposables.add(
            EventCenter.subscribe(
                13,
                object : EventCenter.EventListener {
                    override fun onEvent(eventType: Int, value: Any?) {
                        // The unchecked cast needs event 13 to carry an Int in cents. Any other
                        // payload throws ClassCastException inside the listener, and nothing is
                        // reported.
                        appsFlyerReportRevenue(value as Int)
                    }
                })
        )

        // re-engage event, data is the description
        mEventDisposables.add(
            EventCenter.subscribe(
                50,
                object : EventCenter.EventListener {
                    override fun onEvent(eventType: Int, value: Any?) {
                        // Event 50 must carry a String, which becomes the af_description of the
                        // re-engage event. A null or non-String payload throws here.
                        appsFlyerReportEngage(value as String)
                    }
                })
        )
    }
}
