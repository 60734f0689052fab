/*
 * Stores the night-mode choice in shared preferences and applies it through AppCompatDelegate. The
 * apply functions set the mode at once and persist it, and init re-applies the saved value at
 * startup. isDarkMode resolves the saved value, using the current configuration when the mode
 * follows the system.
 */
package com.soltetix.architecture.util

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object DarkModeUtils {

    /**
     * Serves as both the preferences file name and the key within it.
     */
    private const val KEY_CURRENT_MODE = "night_mode_sp"


    /**
     * 切换到日间模式。
     */
    fun applyDayMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        DarkModeUtils.setNightMode(context, AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * 设置夜间模式。
     */
    fun applyNightMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        setNightMode(context, AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun applySystemMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        setNightMode(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * 读取保存的模式，未保存时为 -1（跟随系统）
     */
    fun getNightMode(context: Context): Int {
        // The default -1 equals MODE_NIGHT_FOLLOW_SYSTEM, so an unsaved choice reads as following
        // the system.
        return context.getSharedPreferences(KEY_CURRENT_MODE, Context.MODE_PRIVATE)
            .getInt(KEY_CURRENT_MODE, -1)
    }

    fun init(application: Application) {
        // Reads the saved mode in a ThreadUtils IO task and applies it only if non-null.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Int?>() {
            override fun doInBackground(): Int {
                return getNightMode(application)
            }

            override fun onSuccess(integer: Int?) {
                if (integer !== null) {
                    AppCompatDelegate.setDefaultNightMode(integer)
                }
            }
        })
    }

    fun isDarkMode(context: Context): Boolean {
        val config: Configuration
        val nightMode: Int = DarkModeUtils.getNightMode(context)
        // Example: with nothing saved, nightMode is -1, so uiMode decides, and the result is true
        // only when its night bits equal UI_MODE_NIGHT_YES. A saved value other than follow-system
        // or YES gives false.
        if (nightMode === AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            config = context.resources.configuration
            return config.uiMode and Configuration.UI_MODE_NIGHT_MASK === Configuration.UI_MODE_NIGHT_YES
        } else if (nightMode === AppCompatDelegate.MODE_NIGHT_YES) {
            return true
        }
        return false
    }

    fun setNightMode(context: Context, mode: Int) {
        context.getSharedPreferences(KEY_CURRENT_MODE, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_CURRENT_MODE, mode)
            .apply()
    }
}
