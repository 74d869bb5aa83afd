package com.welsabex.app.retrofit

import com.app.base.okhttp.OkHttpProvider
import com.welsabex.app.retrofit.ex.TarsException
import okhttp3.Dns
import retrofit2.Retrofit

/**
 * The API services, on OkHttpProvider's client: each method posts to the base url plus its own name.
 */
object RetrofitProvider {
    /**
     * create before init throws, since only init builds this instance.
     */
    private lateinit var mRetrofit: Retrofit

    /**
     * trace attaches the API tracing listener; every non-zero result code goes to onTarsException
     * (the app passes TarsExceptionHandler's) before the call fails with it.
     */
    fun init(url: String, trace: Boolean, onTarsException: (TarsException) -> Unit) {
        // The OkHttp client has to exist before OkHttpProvider.get() supplies it to the builder
        // below.
        OkHttpProvider.init(Dns.SYSTEM, trace)
        mRetrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpProvider.get())
            .addConverterFactory(TarsConverterFactory(onTarsException))
            .build()
    }

    fun <T> create(service: Class<T>): T = mRetrofit.create(service)
}
