/*
 * Keeps the server-side app config as a cached JSON object: init restores it from key-value
 * storage, and update fetches the latest version for the current config id and stores any newer
 * one in memory and storage. Readers take values by pipe-separated key paths, either at once or as
 * Observables that wait for the first sync attempt to finish. Listeners queued before that attempt
 * run once and are then dropped, whether the fetch succeeded or failed. Until init runs the cached
 * object is null, so sync reads fall back to their defaults.
 */
package com.welsabex.app.config

import android.annotation.SuppressLint
import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.GetLatestConfigReq
import com.welsabex.app.api.OasisCApi
import app.common.EventCenter
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.user.UserModule
import com.app.base.kv.KVUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 服务端配置接口
 */
object ConfigManager {

    /**
     * 需要httpdns解析的host
     */
    val SUPPORT_HTTP_DNS_HOST = arrayListOf(
        "wup.service-cn.example",
        "wup-test.service-cn.example",
        "pubfile.service-cn.example",
        "wup.service.example",
        "wup-test.service.example",
        "pubfile.service.example",
    )

    /**
     * Holds the event subscription made in init.
     */
    private val mEventDisposables = CompositeDisposable()

    private var mLastConfigJson: String = ""
    private var mLastConfigJsonObject: JSONObject? = null
    /**
     * Sent as configId in every request and compared with the server's latest id to decide whether
     * the cached JSON is replaced.
     */
    private var mLastConfigId: Int = 0

    /**
     * Lets only the first non-forced update call fetch; a forced call clears it and the sync flag
     * before checking.
     */
    private var mUpdated = false

    /**
     * 同步配置至客户端之后再通知
     */
    private var mLatestConfigDidSync = false


    /**
     * Callbacks waiting for the sync flag; each runs once and is cleared after a fetch attempt
     * ends.
     */
    private var mConfigUpdateListeners = arrayListOf<Runnable>()

    fun removeConfigUpdateListener(r: Runnable) {
        mConfigUpdateListeners.remove(r)
    }

    interface Listener {
        fun onConfigUpdated(success: Boolean)
    }

    /**
     * Fetches config asynchronously on a main-thread coroutine, so pending listeners also run on
     * the main thread.
     */
    @SuppressLint("CheckResult")
    fun update(force: Boolean = false) {
        if (force) {
            mUpdated = false
            mLatestConfigDidSync = false
        }
        if (mUpdated) return
        mUpdated = true

        MainScope().launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                var req = GetLatestConfigReq()
                req.tId = UserModule.userId()
                req.configId = mLastConfigId
                req.confKey = "app_conf"
                val rsp = api.getLatestConfig(req)

                // A non-zero code goes down the catch path, which still releases listeners.
                if (rsp.code != 0) {
                    throw TarsException(rsp.code)
                }
                val data = rsp.data!!
                Logger.info("getLatestConfig return ${data.config}")
                // Set before the id check, so reads stop waiting even when the config is
                // unchanged.
                mLatestConfigDidSync = true
                val lastestConfigId = data.lastestConfigId
                // For example, a stored id of 5 and a returned id of 5 keep the cached object, and
                // only the listeners run.
                if (mLastConfigId != lastestConfigId) {
                    mLastConfigId = lastestConfigId
                    mLastConfigJson = data.getConfig()

                    // 缓存json对象
                    mLastConfigJsonObject = if (mLastConfigJson.isNotEmpty()) {
                        JSONObject(mLastConfigJson)
                    } else {
                        JSONObject()
                    }

                    // Persisted so that the next init restores this version without a fetch.
                    KVUtils.putInt("last_config_id", mLastConfigId)
                    KVUtils.putString("last_config_json", mLastConfigJson)
                }

                for (r in mConfigUpdateListeners) {
                    r.run()
                }
                mConfigUpdateListeners.clear()
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("getLatestConfig error", e)
                // Failure still counts as synced, so waiting Observables emit from the old cache
                // or their defaults.
                mLatestConfigDidSync = true

                for (r in mConfigUpdateListeners) {
                    r.run()
                }
                mConfigUpdateListeners.clear()
            }
        }

    }

    fun addConfigUpdateListener(r: Runnable) {
        // Once synced, the callback runs at once on the caller's thread instead of being queued.
        if (mLatestConfigDidSync) {
            r.run()
        } else {
            mConfigUpdateListeners.add(r)
        }
    }

    /**
     * 云配置，为异步操作，需要堵塞获取云配置的同步操作调用
     * @param defValue 默认值
     */
    fun getInt(key: String, defValue: Int = 0): Observable<Int> {
        // Before sync the Observable emits only when a fetch attempt finishes; afterwards it emits
        // the current value right away.
        return if (!mLatestConfigDidSync) {
            Observable.create { emitter ->
                addConfigUpdateListener {
                    emitter.onNext(getIntSync(key, defValue))
                    emitter.onComplete()
                }
            }
        } else {
            Observable.just(getIntSync(key, defValue))
        }
    }

    @Synchronized
    fun getIntSync(key: String, defValue: Int = 0): Int {
        return try {
            // For a key such as "a|b|c", the loop walks objects a and then b, and c is read as an
            // int; a missing level or a wrong type throws, which returns defValue.
            val keys = key.split("|")
            val n = keys.size - 1
            var d = mLastConfigJsonObject!!
            for (i in 0 until n) {
                val k = keys[i]
                d = d.getJSONObject(k)
            }
            var lastKey = keys.last()
            d.getInt(lastKey)
        } catch (e: Exception) {
            defValue
        }
    }

    fun getString(key: String, defValue: String = ""): Observable<String> {
        return if (!mLatestConfigDidSync) {
            Observable.create { emitter ->
                addConfigUpdateListener {
                    emitter.onNext(getStringSync(key, defValue))
                    emitter.onComplete()
                }
            }
        } else {
            Observable.just(getStringSync(key, defValue))
        }
    }

    fun getStringArraySync(key: String): List<String> {
        return try {
            val keys = key.split("|")
            val n = keys.size - 1
            var d = mLastConfigJsonObject!!
            for (i in 0 until n) {
                val k = keys[i]
                d = d.getJSONObject(k)
            }

            // The last key must name an array; each element is read as a string, and any failure
            // yields an empty list.
            val data = d.getJSONArray(keys.last())
            val list = arrayListOf<String>()
            for (i in 0 until data.length()) {
                list.add(data.getString(i))
            }
            list
        } catch (e: Exception) {
            emptyList()
        }
    }

    @Synchronized
    fun getStringSync(key: String, defValue: String = ""): String {
        return try {
            val keys = key.split("|")
            val n = keys.size - 1
            var d = mLastConfigJsonObject!!
            for (i in 0 until n) {
                val k = keys[i]
                d = d.getJSONObject(k)
            }
            d.getString(keys.last())
        } catch (e: Exception) {
            defValue
        }
    }

    fun init() {
        mLastConfigId = KVUtils.getInt("last_config_id", 0)
        mLastConfigJson = KVUtils.getString("last_config_json", "")!!
        // Empty or malformed stored JSON becomes an empty object, so reads return defaults.
        mLastConfigJsonObject = try {
            JSONObject(mLastConfigJson)
        } catch (e: Exception) {
            JSONObject()
        }
        // 收到事件 2 后清除配置版本并强制重新拉取
        mEventDisposables.add(EventCenter.subscribe(
            2,
            object : EventCenter.EventListener {
                override fun onEvent(event: Int, data: Any?) {
                    // With the id at 0, the forced update replaces the cache whenever the server
                    // reports a non-zero id.
                    mLastConfigId = 0
                    KVUtils.putInt("last_config_id", mLastConfigId)
                    update(true)
                }
            }))
    }

}
