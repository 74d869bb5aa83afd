/*
 * Defines a lock-ownership check, inactive while assertionsEnabled stays false, plus a short
 * library name.
 */
package app.okhttp.util

import okhttp3.OkHttpClient

@JvmField
internal val assertionsEnabled = false
@JvmField
internal val okHttpName = OkHttpClient::class.java.name.removePrefix("okhttp3.").removeSuffix("Client")

internal fun Any.assertThreadHoldsLock() {
    if (assertionsEnabled && !Thread.holdsLock(this)) {
        throw AssertionError("Thread ${Thread.currentThread().name} MUST hold lock on $this")
    }
}
