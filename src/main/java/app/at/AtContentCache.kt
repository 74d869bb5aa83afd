/*
 * Keeps one draft per type in key-value storage as JSON: a text plus the users mentioned in it.
 * put turns UserBase entries into AtContent.AtContentUser records before serializing, and get
 * reverses that by rebuilding userList from the stored atList. clear overwrites the entry with an
 * empty string.
 */
package app.at

import com.app.base.kv.KVUtils
import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.UserBase
import com.welsabex.app.at.AtContent
import com.welsabex.base.gson.GsonProvider

object AtContentCache {

    const val CACHE_TYPE_PUBLISH = 1

    const val CACHE_TYPE_COMMENT = 2

    /**
     * Type 1 maps to "app_at_content_key_for_1". Any other int gets its own key without being
     * checked.
     */
    private fun cacheKey(type: Int): String {
        return "app_at_content_key_for_$type"
    }

    fun clear(type: Int) {
        val key = cacheKey(type)
        KVUtils.putString(key, "")
    }

    /**
     * Returns null when parsing yields nothing or when parsing or rebuilding throws. The exception
     * is only printed.
     */
    fun get(type: Int): AtContent? {
        val key = cacheKey(type)
        val json = KVUtils.getString(key, "")
        var log = Logger.tag("AtContentCache")
        log.log("get key:" + key + " and json:" + json)
        try {
            val atContent = GsonProvider.get().fromJson(json, AtContent::class.java)
            if (atContent != null) {
                // userList is not read from the JSON. It is rebuilt here, so callers get UserBase
                // objects with only uid and nickName set.
                atContent.userList = ArrayList()
                atContent.atList.forEach {
                    atContent.userList.add(UserBase().apply {
                        uid = it.uid
                        nickName = it.nickname
                    })
                }
            }
            return atContent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * With the defaults this stores empty content and an empty atList rather than removing the
     * entry.
     */
    fun put(type: Int, content: String = "", userList: List<UserBase>? = null) {
        val key = cacheKey(type)
        val atContent = AtContent()
        atContent.content = content
        atContent.atList = ArrayList()
        userList?.forEach {
            atContent.atList.add(AtContent.AtContentUser().apply {
                uid = it.uid
                nickname = it.nickName
            })
        }
        val json = GsonProvider.get().toJson(atContent)
        KVUtils.putString(key, json)
        var log = Logger.tag("AtContentCache")
        log.log("put key:" + key + " and json:" + json)
    }
}
