package com.welsabex.base

import android.app.Application

/**
 * Base application of the app: keeps the running instance for code without a context at hand.
 */
open class BaseApp : Application() {

    companion object {
        private var sInstance: BaseApp? = null

        @JvmStatic
        fun getInstance(): BaseApp {
            // Throws NullPointerException if called before the application object has been
            // constructed.
            return sInstance!!
        }
    }

    init {
        sInstance = this
    }
}
