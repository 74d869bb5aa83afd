/*
 * Logs an analytics event, then sends the same params to the app delegate and to OasisReporter.
 */
package app.analytics

import com.welsabex.app.log.reportLog
import com.welsabex.app.OasisApp
import com.welsabex.app.user.UserModule
import kotlin.jvm.JvmStatic
import com.welsabex.app.analytics.OasisReporter

object EventUtils {

    @JvmStatic
    fun reportEvent(eventId: String, params: Map<String, String>) {
        reportLog("reportEvent, eventId:$eventId, params:$params")
        // Only a HashMap gets userid added; other map types pass through unchanged.
        if (params is HashMap) {
            params["userid"] = UserModule.userId().uid.toString()
        }
        OasisApp.getInstance().getDelegate().logEvent(eventId, params)
        OasisReporter.report(eventId, params)
    }
}
