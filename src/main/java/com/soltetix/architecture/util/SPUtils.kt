package com.soltetix.architecture.util

import android.content.Context
import android.content.SharedPreferences
import com.soltetix.architecture.base.ContextUtils

/**
 * Reads and writes single values in the app's default preferences file (the one the settings
 * screens use); the type of a value follows the default given to [get] or the value given to [put].
 */
object SPUtils {

    private val prefs: SharedPreferences
        get() = ContextUtils.app.getSharedPreferences(
            ContextUtils.app.packageName + "_preferences", Context.MODE_PRIVATE
        )

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun get(key: String, defaultValue: Any?): Any? {
        val p = prefs
        return when (defaultValue) {
            is String -> p.getString(key, defaultValue)
            is Int -> p.getInt(key, defaultValue)
            is Boolean -> p.getBoolean(key, defaultValue)
            is Float -> p.getFloat(key, defaultValue)
            is Long -> p.getLong(key, defaultValue)
            is Double -> p.getString(key, null)?.toDoubleOrNull() ?: defaultValue
            else -> p.getString(key, null) ?: defaultValue
        }
    }

    @JvmStatic
    fun contains(key: String): Boolean = prefs.contains(key)
}
