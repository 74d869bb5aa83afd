/*
 * Builds one shared OkHttpClient with the caller's DNS, 30-second timeouts and no proxy. init must
 * run before get, which reads a lateinit field.
 */
package com.app.base.okhttp

import com.app.core.network.trace.EventListenerProvider
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

object OkHttpProvider {
    private lateinit var mClient: OkHttpClient
    private var mTrace: Boolean = false

    fun get(): OkHttpClient = mClient

    fun init(dns: Dns, trace: Boolean = false) {
        mTrace = trace
        val builder = OkHttpClient.Builder()
        // The event listener factory is attached only when trace is true, and trace() reports that
        // flag.
        if (trace) {
            builder.eventListenerFactory(EventListenerProvider.factory())
        }
        mClient = builder
            .dns(dns)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .build()
    }

    fun trace(): Boolean = mTrace
}
