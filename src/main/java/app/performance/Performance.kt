/*
 * Holds the flag that turns API performance tracking on. init loads the last stored value, and
 * update then refreshes it from remote config.
 */
package app.performance

import com.elvishew.xlog.XLog
import com.welsabex.app.config.ConfigManager
import com.app.base.kv.KVUtils

object Performance {
    private const val KV_KEY_API_PERFORMANCE = "oasis_api_performance_enabled"
    private const val CONFIG_KEY_API_PERFORMANCE = "app_api_performance_enabled"

    private var mApiPerformanceEnabled = false

    fun apiPerformanceEnabled(): Boolean = mApiPerformanceEnabled

    fun update() {
        // Only the value 1 enables it. A missing key falls back to 0, which means off.
        val enabled = ConfigManager.getIntSync(CONFIG_KEY_API_PERFORMANCE, 0) == 1
        if (enabled != mApiPerformanceEnabled) {
            mApiPerformanceEnabled = enabled
            // Storing the value lets the next init start from it before the config is read.
            KVUtils.putBoolean(KV_KEY_API_PERFORMANCE, enabled)
        }
        XLog.tag("Performance").d("update, performance api: " + mApiPerformanceEnabled + ", ")
    }

    fun init() {
        mApiPerformanceEnabled = KVUtils.getBoolean(KV_KEY_API_PERFORMANCE, false)
    }
}
