/*
 * Wraps the private SharedPreferences file named by SHARED_PATH behind a lazily created singleton,
 * offering typed get and put calls for language settings. Writes go through apply, so the new
 * value is visible in memory at once and is written to disk in the background.
 */
package com.soltetix.architecture.language

import android.content.Context
import android.content.SharedPreferences

class LanguagePref private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences =
            context.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE)
    }

    fun getBoolean(key: String?, def: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, def)
    }

    /**
     * A missing key reads as 0; the two-argument getInt lets the caller choose another default.
     */
    fun getInt(key: String?): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getString(key: String?): String? {
        return sharedPreferences.getString(key, null)
    }

    fun putBoolean(key: String?, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun putInt(key: String?, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putString(key: String?, value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun remove(key: String?) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun getInt(key: String?, def: Int): Int {
        return sharedPreferences.getInt(key, def)
    }

    companion object {

        private const val SHARED_PATH = "language_info"

        private var helper: LanguagePref? = null

        /**
         * Only the context passed on the first call opens the preferences; contexts passed on
         * later calls are ignored.
         */
        fun getInstance(context: Context): LanguagePref {
            if (helper == null) {
                helper = LanguagePref(context)
            }
            return helper!!
        }

    }
}
