/*
 * Hosts the notification settings screen. The activity sets up a toolbar and places a
 * PreferenceFragment backed by the "bugle" preferences file and R.xml.notification_preferences.
 * The pop-up switch is a DeferredSwitchPreference: its listener runs a maker-specific permission
 * check, then either applies the toggle or shows a dialog about the missing permission.
 * onPermissionDialogConfirm takes the fragment and a dialog, picks a system settings screen,
 * starts it and dismisses the dialog. While the fragment is started it listens for preference
 * changes: the notifications-enabled key refreshes whether that switch can be used, and the
 * quick-compose key shows or cancels a notification.
 */
package com.android.messaging.ui.appsettings

import android.content.DialogInterface
import app.dialog.DialogClickListener
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.preference.TwoStatePreference
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.util.OsUtil
import com.android.messaging.util.PhoneUtils
import com.android.messaging.util.notification.BugleNotificationChannelUtil
import com.calvofen.sms.messenger.messages.ui.preference.DeferredSwitchPreference
import app.preference.DeferredToggleListener
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.base.ContextUtils
import java.lang.reflect.Method
import app.notification.QuickComposeNotificationUtils
import app.permission.DeviceManufacturer
import app.customize.ThemeHolder

class NotificationSettingsActivity : BugleActionBarActivity() {
    private lateinit var mToolbar: Toolbar

    /**
     * Nested rather than inner, so the framework can recreate it without holding an activity
     * reference.
     */
    class NotificationSettingsFragment : PreferenceFragment(),
        SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Keys are read from resources in onCreate. onSharedPreferenceChanged compares incoming
         * keys against them with TextUtils.equals, so before onCreate a null key field matches no
         * non-null key.
         */
        private var mNotificationsEnabledPreferenceKey: String? = null
        /**
         * Set in onCreate and dereferenced with !! in updateNotificationsPreferences, which
         * onResume reaches only after onCreate has run.
         */
        private var mNotificationsEnabledPreference: TwoStatePreference? = null
        private var mComposePreferenceKey: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.notification_preferences)
            mNotificationsEnabledPreferenceKey =
                getString(R.string.notifications_enabled_pref_key)
            mNotificationsEnabledPreference =
                findPreference(mNotificationsEnabledPreferenceKey) as TwoStatePreference
            val notificationToggle: DeferredSwitchPreference =
                findPreference(getString(R.string.notifications_enabled_popups_key)) as DeferredSwitchPreference
            // The switch does not flip by itself. When switching on, applyChecked is only reached
            // once the permission check passes.
            notificationToggle.setOnDeferredToggleListener(object : DeferredToggleListener {
                // chk is treated as the switch's current state and !chk as the requested one. The
                // first two maker branches use a reflective app-ops check; every other maker gets
                // its result from Settings.canDrawOverlays.
                override fun onToggleRequested(preference: DeferredSwitchPreference, chk: Boolean) {
                    val manufacturer = Build.MANUFACTURER
                    var checkResult = false
                    if ("huawei".equals(manufacturer, ignoreCase = true)) {
                        val appOpsManagerClass = "com.huawei.android.app.AppOpsManagerEx"
                        // Any reflective step can throw: the class may be absent from this
                        // firmware, the method may not exist, or newInstance may fail. Each such
                        // Exception leaves checkResult false, so switching on leads to the dialog.
                        try {
                            val context = ContextUtils.getContext()
                            val appObj = Class.forName(appOpsManagerClass)
                            val checkHwOpNoThrowMethod: Method = appObj.getDeclaredMethod(
                                "checkHwOpNoThrow",
                                AppOpsManager::class.java,
                                Int::class.java,
                                Int::class.java,
                                String::class.java
                            )
                            val instance: Any = appObj.newInstance()
                            val args = arrayOfNulls<Any>(4)
                            args[0] = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                            args[1] = 100000
                            args[2] = Binder.getCallingUid()
                            args[3] = context.packageName
                            val result = checkHwOpNoThrowMethod.invoke(instance, *args) as Int
                            // Only MODE_ALLOWED counts as granted; every other mode, MODE_DEFAULT
                            // included, gives false.
                            checkResult = (result == AppOpsManager.MODE_ALLOWED)
                            Log.d("PopPermissionUtil", "PopBackgroundPermissionUtil checkHwPermission result:$checkResult")
                        } catch (e: Exception) {
                            checkResult = false
                        }
                    } else if ("xiaomi".equals(manufacturer, ignoreCase = true)) {
                        //后台弹出权限
                        val context = ContextUtils.getContext()
                        val mgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        try {
                            // The int-op overload of checkOpNoThrow is looked up by reflection at
                            // run time; if it is missing or the call throws, the catch sets false.
                            val method = mgr.javaClass.getMethod("checkOpNoThrow", *arrayOf(
                                Int::class.java, Int::class.java, String::class.java))
                            val result = method.invoke(mgr, *arrayOf(
                                10021, android.os.Process.myUid(), context.packageName)) as Int
                            checkResult = (result == AppOpsManager.MODE_ALLOWED)
                            Log.d("PopPermissionUtil", "PopBackgroundPermissionUtil checkXmPermission result:$checkResult")
                        } catch (e: Exception) {
                            checkResult = false
                        }
                    } else {
                        if ("vivo".equals(manufacturer, ignoreCase = true)) {
                            //后台弹出权限
                            val context = ContextUtils.getContext()
                            val CONTENT_URI: Uri =
                                Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
                            val packageNameKey = "pkgname"
                            // isAllow starts at 1 and falls back to result (1) when the cursor is
                            // null, has no row, or the query throws, so only a stored currentstate
                            // of 0 makes the check true.
                            val result = 1
                            val packageName: String = context.packageName
                            var isAllow = 1
                            val projection = arrayOf(packageName)
                            try {
                                context.contentResolver.query(CONTENT_URI, null, "$packageNameKey = ?", projection, null)?.use { cursor ->
                                    if (cursor.moveToFirst()) {
                                        // If the column is absent, getColumnIndex returns -1 and
                                        // getInt throws; the catch below then sets isAllow to 1.
                                        val index = cursor.getColumnIndex("currentstate")
                                        isAllow = cursor.getInt(index)
                                    } else {
                                        isAllow = result
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                isAllow = result
                            }
                            checkResult = isAllow == 0
                            Log.d("PopPermissionUtil", "PopBackgroundPermissionUtil checkVivoPermission result:$checkResult")
                        }
                        // The vivo state is only logged; the overlay permission decides the result.
                        checkResult = Settings.canDrawOverlays(ContextUtils.getContext())
                    }
                    // If the check fails while switching on, the switch keeps its state and the
                    // dialog is shown instead.
                    if (!checkResult && !chk) {
                        showPermissionDialog()
                    } else {
                        // Example: with the switch off (chk false) and checkResult false, the
                        // dialog opens and the switch is not touched. With the switch on (chk
                        // true), applyChecked(false) runs whatever checkResult is, so switching
                        // off never needs the permission.
                        preference.applyChecked(!chk)
                    }
                }

            })
            mComposePreferenceKey = getString(R.string.quick_compose_notification_pref_key)
        }

        companion object {
            /** The permission dialog's OK: opens the maker's settings screen for background pop-ups. */
            @JvmStatic
            fun onPermissionDialogConfirm(fragment: NotificationSettingsFragment, dialogInterface: DialogInterface, which: Int) {
                // fragment.activity is assigned to a non-null Activity, so the fragment must still
                // be attached; a detached fragment makes this throw before any intent is built.
                val activity: Activity = fragment.activity
                val manufacturer1: String = DeviceManufacturer.manufacturer
                var intent: Intent
                // The maker checks use contains with ignoreCase false, so they match only the
                // exact casing that DeviceManufacturer.manufacturer supplies. All five named
                // makers get the same app settings intent, and only the else branch tries the
                // overlay screen.
                when {
                    manufacturer1.contains("huawei", false) -> {
                        intent = AppUtils.createAppSettingsIntent(activity)
                    }
                    manufacturer1.contains("xiaomi", false) -> {
                        intent = AppUtils.createAppSettingsIntent(activity)
                    }
                    manufacturer1.contains("oppo", false) -> {
                        intent = AppUtils.createAppSettingsIntent(activity)
                    }
                    manufacturer1.contains("vivo", false) -> {
                        intent = AppUtils.createAppSettingsIntent(activity)
                    }
                    manufacturer1.contains("meizu", false) -> {
                        intent = AppUtils.createAppSettingsIntent(activity)
                    }
                    else -> {
                        // Targets the draw-over-other-apps screen for this package; when
                        // queryIntentActivities finds no activity that handles it, the app
                        // settings intent is used instead.
                        intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        val resolve = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (resolve.size <= 0) {
                            intent = AppUtils.createAppSettingsIntent(activity)
                        }
                    }
                }
                // If starting the chosen intent throws, the app settings intent is started with
                // the same request code 7562, so whatever receives the result sees one code
                // whichever screen opened.
                try {
                    activity.startActivityForResult(intent, 7562)
                } catch (throwable: Exception) {
                    activity.startActivityForResult(AppUtils.createAppSettingsIntent(activity), 7562)
                }
                dialogInterface.dismiss()
            }
        }

        private fun showPermissionDialog() {
            var title: String
            var indo: String
            val MANUFACTURER = Build.MANUFACTURER
            // Matches the maker name exactly, ignoring case: the three names in this condition
            // share one title and message pair, and every other maker gets the generic pair.
            // Cancel only dismisses, so applyChecked is never called and the switch keeps its
            // state.
            if ("huawei".equals(MANUFACTURER, ignoreCase = true)
                || "xiaomi".equals(MANUFACTURER, ignoreCase = true)
                || "vivo".equals(MANUFACTURER, ignoreCase = true)
            ) {
                title = getString(R.string.dialog_background_huawei_signal_permissions)
                indo = getString(R.string.dialog_background_huawei_signal_permissions_desc)
            } else {
                title = getString(R.string.dialog_background_signal_permissions)
                indo = getString(R.string.dialog_background_signal_permissions_desc)
            }
            val builder = AlertDialog.Builder(activity, R.style.PermissionDialogTheme)
            builder.setTitle(title)
            builder.setMessage(indo)
            builder.setPositiveButton(android.R.string.ok, DialogClickListener(this, 1))
            builder.setNegativeButton(android.R.string.cancel
            ) { dialog, which -> dialog.dismiss() }
            val dialog: AlertDialog = builder.create()
            // Button colours are set in the show listener because getButton returns null until the
            // dialog has been shown.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
            }
            dialog.show()
        }

        private fun updateNotificationsPreferences() {
            // The switch is enabled when OsUtil.isAtLeastKLP() is false or when the app is the
            // default SMS app. Example: if isAtLeastKLP() is true and another app is the default,
            // enabled is false and the user cannot change the setting.
            val enabled = !OsUtil.isAtLeastKLP() || PhoneUtils.getDefault().isDefaultSmsApp
            mNotificationsEnabledPreference!!.isEnabled = enabled
        }

        override fun onPreferenceTreeClick(
            preferenceScreen: PreferenceScreen?,
            preference: Preference
        ): Boolean {
            // Only the channel key gets extra handling; every click still falls through to super
            // for the default behaviour.
            if (preference.key == getString(R.string.notifications_channel_key)) {
                com.bumptech.glide.d.s(activity, BugleNotificationChannelUtil.getDefaultChannelId())
            }
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }

        /**
         * Checked again on every resume, because a change of default SMS app made in system
         * settings fires no preference change here.
         */
        override fun onResume() {
            super.onResume()
            updateNotificationsPreferences()
        }

        /**
         * Called only between onStart and onStop. The notifications key re-runs the enabled check,
         * the quick-compose key shows or cancels the notification to match the stored value, and
         * other keys are ignored.
         */
        override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
            if (TextUtils.equals(key, mNotificationsEnabledPreferenceKey)) {
                updateNotificationsPreferences()
            } else if (TextUtils.equals(key, mComposePreferenceKey)) {
                // Reads from Factory.get().applicationPrefs rather than the prefs argument, and
                // defaults to false when the key is absent.
                if (Factory.get().applicationPrefs.getBoolean(mComposePreferenceKey!!, false)) {
                    QuickComposeNotificationUtils.showNotification(activity)
                } else {
                    NotificationManagerCompat.from(activity).cancel(1001024)
                }
            }
        }

        override fun onStart() {
            super.onStart()
            // Paired with the unregister in onStop, so the listener is attached only while the
            // fragment is started.
            val preferences: SharedPreferences = this.preferenceScreen.sharedPreferences
            preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onStop() {
            super.onStop()
            val preferences: SharedPreferences = this.preferenceScreen.sharedPreferences
            preferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Same list styling as the layout settings screen. dividerHeight is also set to 0, so
            // no gap is left where the dividers were.
            val listView: ListView = this.view.findViewById(android.R.id.list)
            listView.setBackgroundColor(this.resources.getColor(R.color.preference_fragment_background))
            listView.divider = null
            listView.dividerHeight = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_settings_activity)
        mToolbar = this.findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        // supportActionBar is read only after setSupportActionBar, so the styling block runs
        // whenever the toolbar was installed.
        val actionBar = this.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            val color: Int = resources.getColor(R.color.toolbar_icon_color)
            this.setIndicatorButtonColor(mToolbar, color)
            this.setOverflowButtonColor(mToolbar, color)

            // Apply the theme typeface to the toolbar's title view.
            val typeface = ThemeHolder.mediumTypeface
            // The first TextView whose text equals the title gets the theme's medium typeface; if
            // none matches, the title is left as it is.
            for (i in 0 until mToolbar.childCount) {
                val child = mToolbar.getChildAt(i)
                if (child is TextView && child.text == mToolbar.title) {
                    child.typeface = typeface
                    break
                }
            }
        }

        // Runs on every onCreate, so after recreation a fresh fragment replaces any restored one.
        fragmentManager.beginTransaction().replace(R.id.content, NotificationSettingsFragment())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow behaves like Back and is consumed.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
