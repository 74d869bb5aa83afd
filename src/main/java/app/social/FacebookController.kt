/*
 * Starts the Facebook SDK once, with an application context. It turns on auto-init and fully
 * initializes the SDK, fetches any deferred app link and opens its target URI through OasisSchema.
 * It then creates the event logger and hooks into user and event-bus signals. A completed
 * registration is logged as an event with the currency set to USD. Each login-status change sets
 * the Facebook user ID to the uid, or to "0" when logged out. The subscriptions to events 13 and
 * 50 are kept in mEventDisposables.
 */
package app.social

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import app.common.EventCenter
import com.elvishew.xlog.XLog
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.welsabex.app.OasisApp
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import io.reactivex.disposables.CompositeDisposable

/**
 * Reports app events to Facebook and handles deferred app links.
 */
object FacebookController {
    private const val TAG = "Facebook"

    private val mEventDisposables = CompositeDisposable()

    private lateinit var mEventLogger: AppEventsLogger

    @SuppressLint("CheckResult")
    fun init(applicationContext: Context) {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(applicationContext) { appLinkData ->
            XLog.tag(TAG).i("fetchDeferredAppLinkData: $appLinkData")
            if (appLinkData != null) {
                val rawUri =
                    "appLinkData: ${appLinkData.appLinkData}, ref: ${appLinkData.ref}, targetUri: ${appLinkData.targetUri}, arguments: ${appLinkData.argumentBundle}"
                XLog.tag(TAG).i(rawUri)
                // Links with no target URI are only logged and not opened.
                if (appLinkData.targetUri != null) {
                    OasisSchema.openUrl(OasisApp.getInstance(), appLinkData.targetUri.toString())
                }
            }
        }

        // Assigned before the registration hook is set up, because reportRegistry uses this
        // lateinit logger.
        mEventLogger = AppEventsLogger.newLogger(applicationContext)

        UserModule.runOnUserRegister { reportRegistry() }

        // This subscription is not kept or disposed, which is why the CheckResult warning is
        // suppressed.
        UserModule.loginStatusSubject().subscribe {
            AppEventsLogger.setUserID(if (it) UserModule.userId().uid.toString() else "0")
        }

        mEventDisposables.add(
            EventCenter.subscribe(
                13,
                object: EventCenter.EventListener {
                    override fun onEvent(event: Int, data: Any?) {
                        // The cast assumes event 13 always carries an Int; any other payload
                        // throws ClassCastException.
                        reportRevenue(data as Int)
                    }
                }
            )
        )

        mEventDisposables.add(
            EventCenter.subscribe(
                50,
                object: EventCenter.EventListener {
                    override fun onEvent(event: Int, data: Any?) {
                        // The cast assumes event 50 always carries a String.
                        reportEngage(data as String)
                    }
                }
            )
        )
    }

    private fun reportEngage(what: String) {
    }

    private fun reportRevenue(price: Int) {
    }

    private fun reportRegistry() {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        mEventLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, parameters)
    }

}
