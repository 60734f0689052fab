/*
 * Shows the security settings screen inside a toolbar activity: onCreate sets up the toolbar, then
 * puts the fragment in the content frame. The fragment loads its preferences from the "bugle"
 * store and handles the app-lock switch as a deferred toggle. The switch opens a PasswordDialog if
 * protection is already on or the user is VIP. Otherwise it opens the purchase screen.
 * applySecuritySettings flips the switch and saves the protection flag, hash and type only when
 * called with success. While the fragment is started it watches the auto-lock preference and
 * copies it into the app-lock prefs as a timeout in milliseconds.
 */
package com.android.messaging.ui.appsettings

import kotlin.Unit as UnitInstance
import app.messages.support.MessagingHelper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.bumptech.glide.launchActivity
import com.calvofen.sms.messenger.messages.applock.AppLockPrefs
import com.calvofen.sms.messenger.messages.applock.PasswordDialog
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateVerifyActivity
import com.calvofen.sms.messenger.messages.ui.preference.DeferredSwitchPreference
import com.soltetix.customize.iap.VipManager
import N0.PrefsHolder
import app.customize.ThemeHolder
import applock.AppLockProvider
import app.preference.DeferredToggleListener

class SecuritySettingsActivity : BugleActionBarActivity() {
    private lateinit var mToolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.security_settings_activity)
        mToolbar = findViewById(R.id.toolbar)
        initActionBar()

        fragmentManager.beginTransaction()
            .replace(R.id.content_frame, SecuritySettingsFragment())
            .commit()
    }

    /**
     * Finds the toolbar's title by scanning its children for the first TextView whose text equals
     * the title, and stops at that match.
     */
    private fun initActionBar() {
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(mToolbar, resources.getColor(R.color.action_bar_icon_color))
            setOverflowButtonColor(mToolbar, resources.getColor(R.color.action_bar_icon_color))
            // Apply the medium typeface to the toolbar's title view
            val typeface = ThemeHolder.mediumTypeface
            for (i in 0 until mToolbar.childCount) {
                val child = mToolbar.getChildAt(i)
                if (child is TextView && child.text == mToolbar.title) {
                    child.typeface = typeface
                    break
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    class SecuritySettingsFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
        private lateinit var mAppLockPreference: DeferredSwitchPreference

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Must come before addPreferencesFromResource, so the preferences from the XML read
            // and write the "bugle" file.
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.security_preferences)

            val prefs = AppLockProvider.appLockPrefs(activity)

            mAppLockPreference = findPreference(getString(R.string.pref_key_applock_status)) as DeferredSwitchPreference
            // The switch does not toggle by itself; alreadyChecked is its state before the tap,
            // and the state changes only through applyChecked.
            mAppLockPreference.setOnDeferredToggleListener(DeferredToggleListener { preference, alreadyChecked ->
                if (prefs.prefs.getBoolean("app_password_protection", false)) {
                    showSecurityDialog(preference, alreadyChecked)
                } else {
                    val isVipUser = VipManager.isVip()
                    if (isVipUser) {
                        showSecurityDialog(preference, alreadyChecked)
                    } else {
                        // The switch stays unchanged on this path.
                        MessagingHelper.openPurchaseScreen(activity, true)
                    }
                }
            })
        }

        private fun showSecurityDialog(preference: DeferredSwitchPreference, alreadyChecked: Boolean) {
            val prefs = AppLockProvider.appLockPrefs(activity)
            val active = prefs.prefs.getBoolean("app_password_protection", false)
            // -1 means no active protection; the stored type, default 0, is read only while
            // protection is on.
            val type = if (active) prefs.prefs.getInt("app_protection_type", 0) else -1
            val password = prefs.prefs.getString("app_password_hash", "")!!

            // The dialog is not kept here; the callback captures the prefs, the switch and its
            // prior state so that the result can be applied later.
            PasswordDialog(activity, password, type, SecuritySwitchCallback(prefs, preference, alreadyChecked)::invoke)
        }

        override fun onStart() {
            super.onStart()
            // Registered in onStart and removed in onStop, so changes are handled only while the
            // fragment is started; the two calls must stay paired.
            preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onStop() {
            super.onStop()
            preferenceScreen.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onPreferenceTreeClick(preferenceScreen: PreferenceScreen, preference: Preference): Boolean {
            // The private section opens here, and the click still goes on to the default handling
            // below.
            if (preference.key.equals(getString(R.string.private_settings_key))) {
                startPrivateVerify()
            }
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }

        /**
         * 无锁密录入，已有锁密通过验证
         * 根据 hasPassword 判断此人是否加过密码锁
         */
        private fun startPrivateVerify() {
            if (PrefsHolder.hasPassword()) {//证明加过锁密码
                PrivateVerifyActivity.start(activity, "Menu")
            } else {//没有密码跳转设置密码
                activity.launchActivity(Intent(activity, PrivateSetPwdActivity::class.java))
            }
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            // TextUtils.equals accepts a null key, so a change with no key is simply ignored.
            if (TextUtils.equals(key, getString(R.string.applock_auto_lock_key))) {
                try {
                    // The value is a string of milliseconds with a default of "30000". For
                    // example, "60000" is stored as 60000L. Text that does not parse throws
                    // NumberFormatException, which is caught and logged, and the old timeout
                    // stays.
                    val settings = sharedPreferences.getString(key, "30000")
                    AppLockProvider.appLockPrefs(activity).prefs.putLong("unlock_timeout_duration_ms", settings!!.toInt().toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Removes the dividers and paints the list with the settings background colour.
            val listView = this.view!!.findViewById<ListView>(android.R.id.list)
            listView!!.setBackgroundColor(resources.getColor(R.color.setting_background_color))
            listView.divider = null
            listView.dividerHeight = 0
        }

        companion object {
            @JvmStatic
            fun applySecuritySettings(
                preference: DeferredSwitchPreference,
                alreadyChecked: Boolean,
                prefs: AppLockPrefs,
                newPass: String,
                newMode: Int,
                success: Boolean
            ): UnitInstance? {
                // When success is false nothing is written, and the switch keeps its old state.
                if (success) {
                    // The new state is the opposite of alreadyChecked.
                    preference.applyChecked(!alreadyChecked)

                    // Save the settings.
                    prefs.prefs.putBoolean("app_password_protection", !alreadyChecked)
                    // Turning protection off (alreadyChecked true) clears the hash to "" but still
                    // saves newMode as the type. Turning it on stores newPass.
                    prefs.prefs.putString("app_password_hash", if (alreadyChecked) "" else newPass)
                    prefs.prefs.putInt("app_protection_type", newMode)
                }
                // Always returns null, whatever success is.
                return null
            }
        }
    }
}
