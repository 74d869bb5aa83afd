/*
 * Stores typed key-value pairs in the default MMKV instance. init must run first: it sets up MMKV
 * under dir and fills the lateinit field, so any earlier put or get throws
 * UninitializedPropertyAccessException.
 */
package com.app.base.kv

import com.tencent.mmkv.MMKV

object KVUtils {
    private lateinit var mMMKV: MMKV

    fun init(dir: String) {
        MMKV.initialize(dir)
        mMMKV = MMKV.defaultMMKV()
    }

    fun putString(key: String, value: String) { mMMKV.putString(key, value) }

    /**
     * A missing key yields defValue, which is null unless the caller passes one.
     */
    fun getString(key: String, defValue: String? = null): String? = mMMKV.getString(key, defValue)

    fun putInt(key: String, value: Int) { mMMKV.putInt(key, value) }

    fun getInt(key: String, defValue: Int = 0): Int = mMMKV.getInt(key, defValue)

    fun putLong(key: String, value: Long) { mMMKV.putLong(key, value) }

    fun getLong(key: String, defValue: Long = 0L): Long = mMMKV.getLong(key, defValue)

    fun putFloat(key: String, value: Float) { mMMKV.putFloat(key, value) }

    fun getFloat(key: String, defValue: Float = 0f): Float = mMMKV.getFloat(key, defValue)

    fun putBoolean(key: String, value: Boolean) { mMMKV.putBoolean(key, value) }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = mMMKV.getBoolean(key, defValue)

    fun putBytes(key: String, value: ByteArray) { mMMKV.putBytes(key, value) }

    /**
     * Passes null as the default, so a missing key returns null.
     */
    fun getBytes(key: String): ByteArray? = mMMKV.getBytes(key, null)
}
