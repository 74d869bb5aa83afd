package app.performance

import com.elvishew.xlog.XLog
import com.welsabex.app.config.ConfigManager
import com.app.base.kv.KVUtils

object Performance {
    private const val SPF_KEY_API = "oasis_api_performance_enabled"
    private const val ZYK_KEY_API = "app_api_performance_enabled"

    private var mApiPerformanceEnabled = false

    fun apiPerformanceEnabled(): Boolean = mApiPerformanceEnabled

    fun update() {
        // Missing config counts as disabled; only the value 1 enables.
        val enabled = ConfigManager.getIntSync(ZYK_KEY_API, 0) == 1
        // The store is written only when the value changes.
        if (enabled != mApiPerformanceEnabled) {
            mApiPerformanceEnabled = enabled
            KVUtils.putBoolean(SPF_KEY_API, enabled)
        }
        XLog.tag("Performance").d("update, performance api: " + mApiPerformanceEnabled + ", ")
    }

    fun init() {
        mApiPerformanceEnabled = KVUtils.getBoolean(SPF_KEY_API, false)
    }
}
