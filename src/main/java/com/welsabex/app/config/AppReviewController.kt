/*
 * Decides whether this build's version code and channel appear in a review list with done equal to
 * 0, and publishes the answer through a subject that starts as false. init must be called first.
 * It reads the build identity, loads the cached JSON list from key-value storage, and then
 * subscribes to the remote config under the same key. A remote list that parses replaces the
 * in-memory list, emits the flag again and overwrites the cache. JSON that fails to parse from
 * either source is printed and ignored, so the previous list stays in place.
 */
package com.welsabex.app.config

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import com.welsabex.app.log.Logger
import com.app.base.kv.KVUtils
import app.rx.AppProcessChecker
import app.rx.RxUtils
import com.welsabex.app.OasisApp
import com.welsabex.base.gson.GsonProvider
import io.reactivex.subjects.BehaviorSubject

/**
 * Tracks whether the running app version and channel are listed as under review.
 */
object AppReviewController {
    private const val TAG = "AppReview"

    private const val KEY_ANDROID_REVIEW = "android_review"

    private var mAppVersion: Long = 0L
    private var mAppChannel: String = ""

    private val mReviewVersions = arrayListOf<AppReviewVersion>()

    /**
     * As a BehaviorSubject it replays the latest flag to each new subscriber, so late observers
     * still get the current answer.
     */
    private val mAppUnderReviewSubject = BehaviorSubject.createDefault<Boolean>(false)

    fun appUnderReviewSubject(): BehaviorSubject<Boolean> = mAppUnderReviewSubject

    @SuppressLint("CheckResult")
    fun init() {
        mAppChannel = AppProcessChecker.channel(OasisApp.getInstance())
        mAppVersion = AppProcessChecker.versionCode(OasisApp.getInstance())
        Logger.tag(TAG).debug("init app version: $mAppVersion, channel: $mAppChannel")

        // With nothing cached, the empty default makes Gson return null, so the list stays empty
        // and nothing is emitted.
        KVUtils.getString(KEY_ANDROID_REVIEW, "").let {
            val ret = try {
                Logger.tag(TAG).debug("init from pref, json: $it")
                GsonProvider.get().fromJson<List<AppReviewVersion>>(it, object : TypeToken<List<AppReviewVersion>>() {}.type)
            } catch (t: Exception) {
                t.printStackTrace()
                null
            }
            ret?.let {
                mReviewVersions.addAll(ret)
                mAppUnderReviewSubject.onNext(isAppUnderReview())
            }
        }

        ConfigManager.getString(KEY_ANDROID_REVIEW)
            .compose(RxUtils.applySchedulers())
            .subscribe { configJson ->
                Logger.tag(TAG).debug("init json: $configJson")
                val reviewVersions: List<AppReviewVersion>? = try {
                    GsonProvider.get().fromJson(configJson, object : TypeToken<List<AppReviewVersion>>() {}.type)
                } catch (t: Exception) {
                    t.printStackTrace()
                    null
                }
                reviewVersions?.let {
                    Logger.tag(TAG).debug("init from config, versions: $it")
                    // The list is cleared first so the remote list replaces the cached entries
                    // instead of being merged with them.
                    mReviewVersions.clear()
                    mReviewVersions.addAll(it)
                    mAppUnderReviewSubject.onNext(isAppUnderReview())
                    // The raw remote string is stored so that the next init can start from it
                    // before the config arrives.
                    KVUtils.putString(KEY_ANDROID_REVIEW, configJson)
                }
            }
    }

    fun isAppUnderReview(): Boolean {
        mReviewVersions.forEach {
            // All three fields must match. For example, a matching channel with version equal to
            // mAppVersion but done equal to 1 does not count, and a null version never matches.
            if (it.channel == mAppChannel && it.version == mAppVersion && it.done == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Gson maps JSON keys to these field names, so the class is kept from being renamed by
     * shrinking.
     */
    @Keep
    class AppReviewVersion {
        var channel: String? = null
        var version: Long? = 1L
        /**
         * Gson keeps these initial values for keys missing from the JSON, so an entry without
         * "done" counts as still under review.
         */
        var done: Int? = 0
    }
}
