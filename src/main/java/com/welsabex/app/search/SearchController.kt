package com.welsabex.app.search

import com.app.base.kv.KVUtils
import com.welsabex.app.config.ConfigManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONArray

/**
 * The search's own state: the keywords searched on this device (newest first, kept in the KV
 * store), and the hint and trending keywords the remote config (app_conf) gives.
 */
object SearchController {

    private const val KEY_HISTORY = "search_history"
    private const val MAX_HISTORY = 10

    /**
     * Lazy, so the KV store is first read on use; each subscriber gets the current list at once.
     */
    private val mHistory: BehaviorSubject<List<String>> by lazy { BehaviorSubject.createDefault(loadHistory()) }

    /** The config's value once the config is synced (at once when it already is), read anew for each subscriber. */
    private fun <T : Any> fromConfig(read: () -> T): Observable<T> =
        Observable.create { emitter -> ConfigManager.addConfigUpdateListener { emitter.onNext(read()) } }

    fun history(): Observable<List<String>> = mHistory

    fun trending(): Observable<List<String>> = fromConfig { ConfigManager.getStringArraySync("search_trending") }

    fun searchHintObservable(): Observable<String> = fromConfig(::getSearchHint)

    /**
     * Empty when the config has no hints.
     */
    fun getSearchHint(): String = ConfigManager.getStringArraySync("search_hints").firstOrNull().orEmpty()

    /** Puts the keyword first; a keyword searched before moves up, and only the newest ten stay. */
    fun recordSearch(keyword: String) {
        val records = ArrayList(mHistory.value.orEmpty())
        // Drops an earlier identical keyword, case included, so the list never holds duplicates.
        records.remove(keyword)
        records.add(0, keyword)
        // Anything past the tenth is dropped; the list is stored before subscribers hear of it.
        saveHistory(records.take(MAX_HISTORY))
    }

    fun clearHistory() {
        saveHistory(emptyList())
    }

    private fun loadHistory(): List<String> {
        // A missing value reads as an empty list.
        val array = JSONArray(KVUtils.getString(KEY_HISTORY, "[]") ?: "[]")
        return (0 until array.length()).map { array.getString(it) }
    }

    private fun saveHistory(records: List<String>) {
        KVUtils.putString(KEY_HISTORY, JSONArray(records).toString())
        mHistory.onNext(records)
    }
}
