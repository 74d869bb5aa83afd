/*
 * Tracks the active network kind through ConnectivityManager and pushes changes to registered
 * listeners. init must run first: it stores the context, reads the starting state without
 * notifying anyone, and registers a receiver for connectivity broadcasts. Each broadcast re-reads
 * the type, and a change fires onNetworkTypeChanged. onNetworkStateChanged fires only when the
 * change crosses to or from NETWORK_NONE. The query methods return cached fields rather than
 * asking the system.
 */
package com.welsabex.app.common

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.welsabex.app.log.Logger

import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
object ConnectivityController {

    const val NETWORK_MOBILE = 0;
    const val NETWORK_WIFI = 1;
    const val NETWORK_UNKNOWN = 2
    const val NETWORK_NONE = 3

    interface Listener {
        fun onNetworkTypeChanged(type: Int)
        fun onNetworkStateChanged(connected: Boolean)
    }

    private lateinit var appContext: Context

    /**
     * Copy-on-write lets a listener add or remove listeners while a forEach notification is
     * running, without a ConcurrentModificationException.
     */
    private val listeners: CopyOnWriteArrayList<Listener> = CopyOnWriteArrayList()

    private var connected = false

    private var networkType = NETWORK_NONE

    /**
     * Maps the active network to one of the four constants. Any type other than Wi-Fi or mobile
     * gives NETWORK_UNKNOWN, and no active network gives NETWORK_NONE. Calling this before init
     * throws, because appContext is lateinit.
     */
    private fun checkConnection(): Int {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return if (activeNetwork != null) {
            Logger.debug("ConnectivityController checkConnection: ${activeNetwork.typeName} $activeNetwork"  )

            when(activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> NETWORK_WIFI
                ConnectivityManager.TYPE_MOBILE -> NETWORK_MOBILE
                else -> NETWORK_UNKNOWN
            }
        } else {
            NETWORK_NONE
        }
    }


    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * The starting state is set before the receiver is registered, so the first broadcast compares
     * against a real value.
     */
    fun init(context: Context) {
        this.appContext = context
        this.networkType = checkConnection()
        this.connected = this.networkType != NETWORK_NONE

        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(object: BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                val new = checkConnection()
                Logger.debug("ConnectivityController onReceive old=$networkType new=$new")
                // For example, going from WIFI to MOBILE fires only the type change, because
                // connected stays true. Going from WIFI to NONE fires both callbacks.
                if(networkType != new) {
                    networkType = new
                    listeners.forEach { it.onNetworkTypeChanged(networkType) }
                    if(connected != (networkType != NETWORK_NONE)) {
                        connected = networkType != NETWORK_NONE
                        listeners.forEach { it.onNetworkStateChanged(connected) }
                    }
                }
            }
        }, filter);
    }

    /**
     * Returns false until init has found a network.
     */
    fun isConnected(): Boolean {
        return connected
    }

    fun isMobileConnected(): Boolean {
        return networkType == NETWORK_MOBILE
    }

    fun isWifiConnected(): Boolean {
        return networkType == NETWORK_WIFI
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
