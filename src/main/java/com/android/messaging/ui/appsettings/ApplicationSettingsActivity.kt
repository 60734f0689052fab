/*
 * Hosts the main settings screen. The activity sets up the toolbar, tints its up and overflow
 * icons white and gives the title view a medium typeface, then places an
 * ApplicationSettingsFragment in main_frame. The fragment loads the application_settings XML into
 * the "bugle" shared preferences file, keeps four preferences whose summaries it refreshes, and
 * routes clicks by preference key. Many clicks go through startAdCallback, which may show an
 * interstitial before running the chosen action, while others start an activity at once. The
 * fragment listens for preference changes only between onStart and onStop.
 */
package com.android.messaging.ui.appsettings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.actions.ActionType
import app.util3.AppUtils
import ads.AdsManager
import compat.MenuItemTint
import app.contacts.DialogClickHandler
import app.customize.ThemeHolder
import app.senddelay.DialogColorListener
import app.senddelay.DialogDismissListener
import app.senddelay.SendDelayConfig
import app.senddelay.SettingsDialogClickListener
import app.task.UiTaskRunnable
import app.util.CommonUtils
import com.android.messaging.BugleApplication
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.debug.DebugUtils
import com.calvofen.sms.messenger.messages.captcha.CaptchaKeywordsSettingsActivity
import com.android.messaging.ui.starred.StarredMessageActivity
import com.android.messaging.util.PhoneUtils
import com.calvofen.sms.messenger.messages.about.AboutActivity
import com.calvofen.sms.messenger.messages.darkmode.SetDarkModeActivity
import com.calvofen.sms.messenger.messages.faq.HelpActivity
import com.calvofen.sms.messenger.messages.feedback.FeedbackActivity
import com.calvofen.sms.messenger.messages.invite.InviteListActivity
import com.calvofen.sms.messenger.messages.language.ChangeLanguageActivity
import com.calvofen.sms.messenger.messages.mode.ModeSettingActivity
import com.calvofen.sms.messenger.messages.permission.PermissionListActivity
import com.calvofen.sms.messenger.messages.swipe.SwipeActionActivity
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.language.MultiLanguageUtility
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.iap.VipManager

class ApplicationSettingsActivity : BugleActionBarActivity() {
    
    /**
     * Assigned in onCreate. Because it is lateinit, reading it before that call throws.
     */
    private lateinit var mToolbar: Toolbar
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.application_settings_activity_new)
        
        mToolbar = findViewById(R.id.toolbar_toolbar)
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(mToolbar, resources.getColor(R.color.iconWhite))
            setOverflowButtonColor(mToolbar, resources.getColor(R.color.iconWhite))
            val tf = ThemeHolder.mediumTypeface
            
            // Walks the toolbar's children to find the TextView whose text equals the toolbar
            // title, and gives only that view the medium typeface. The break stops at the first
            // match. If no child matches, no typeface changes.
            var i = 0
            val j = mToolbar.childCount
            while (i < j) {
                val view = mToolbar.getChildAt(i)
                if (view is TextView) {
                    val tv: TextView = view
                    if (tv.text == mToolbar.title) {
                        tv.typeface = tf
                        break
                    }
                }
                i++
            }
        }
        
        // The "top_level_settings" extra replaces the action bar title with the settings_activity_title
        // string. It defaults to false, which keeps the title from the layout.
        val startWithTopLevelSettings = intent.getBooleanExtra("top_level_settings", false)
        if (startWithTopLevelSettings) {
            supportActionBar!!.title = getString(R.string.settings_activity_title)
        }
        // This is the platform FragmentManager, as PreferenceFragment requires. replace swaps out
        // any fragment already in main_frame, such as one restored after the activity is
        // recreated, so only the new fragment stays.
        val fragmentManager = fragmentManager
        val transaction = fragmentManager.beginTransaction()
        val mainFragment = ApplicationSettingsFragment()
        transaction.replace(R.id.main_frame, mainFragment)
        transaction.commit()
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // If the base class reports that it handled the menu, this returns true without inflating
        // application_settings_menu. The help item is added only when the base returns false.
        if (super.onCreateOptionsMenu(menu)) {
            return true
        }
        val inflater = menuInflater
        inflater.inflate(R.menu.application_settings_menu, menu)
        val item = menu.findItem(R.id.menu_help)
        // On API 26 and above the icon is tinted through a tint list. Below that, the drawable
        // gets a SRC_ATOP colour filter, and a null icon is left untouched.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            MenuItemTint.setIconTintList(item, ColorStateList.valueOf(getColor(R.color.iconWhite)))
        } else {
            // Help shows its word, with no icon.
            item.icon?.setColorFilter(getColor(R.color.iconWhite), PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves exactly like the back button.
                onBackPressed()
                true
            }
            
            R.id.menu_help -> {
                com.bumptech.glide.c_2.k(this)
                true
            }
            
            else -> super.onOptionsItemSelected(item)
        }
    }
    
    /**
     * A settings list bound to the "bugle" shared preferences. Its four lateinit preferences are
     * looked up in onCreate, so any method that touches them throws if it runs before that lookup.
     */
    class ApplicationSettingsFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
        private lateinit var mSecurityPreference: Preference
        private lateinit var mBusyModePreference: Preference
        private lateinit var mSignaturePreference: Preference
        private lateinit var mSendDelayPreference: Preference
        
        private fun iniSecurityPreference() {
            // Returning false means the click is not reported as handled, so the preference still
            // goes on to onPreferenceTreeClick. There, no branch matches the security key, and
            // only the superclass sees it.
            mSecurityPreference.onPreferenceClickListener = Preference.OnPreferenceClickListener { preference: Preference ->
                startActivity(Intent(activity, SecuritySettingsActivity::class.java))
                false
            }
        }
        
        /**
         * Runs runner at once when there is no activity, the user is VIP, or AppUtils.enabled is
         * false. Otherwise a network is needed: with no ConnectivityManager, or no active network
         * that is both available and connected, it shows network_off_tip and returns without
         * running runner. When online and an interstitial is ready, runner is handed to
         * showInterstitial wrapped in TaskRunnableAdapter instead of running here. If no
         * interstitial is ready, runner runs now.
         */
        private fun startAdCallback(runner: Runnable) {
            val activity = getActivity()
            if (activity == null || VipManager.isVip() || !AppUtils.enabled) {
                runner.run()
                return
            }
            val connectivityManager = ContextUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager == null) {
                ToastUtils.showShortToast(BugleApplication.getApplication(), R.string.network_off_tip)
                return
            }
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable || !activeNetworkInfo.isConnected) {
                ToastUtils.showShortToast(BugleApplication.getApplication(), R.string.network_off_tip)
                return
            }
            val isReady = AdsManager.getInstance().isReady("ca-app-pub-0000000000000000/0000000000")
            if (isReady) {
                AdsManager.getInstance().showInterstitial(activity, TaskRunnableAdapter(runner))
                return
            }
            runner.run()
        }
        
        /**
         * Do-not-disturb is checked first, so when both modes report true the summary shows
         * zzz_do_not_disturb. When neither mode is on, the summary is cleared to an empty string.
         */
        private fun updateBusyModeSummary() {
            if (ModeStateUtils.isDoNotDisturbMode()) {
                mBusyModePreference.summary = getString(R.string.zzz_do_not_disturb)
            } else {
                if (ModeStateUtils.isAwayMode()) {
                    mBusyModePreference.summary = getString(R.string.location_out_message)
                } else {
                    mBusyModePreference.summary = ""
                }
            }
        }
        
        /**
         * When no language locale is set, the summary stays as the XML defines it. Otherwise it
         * shows the locale's displayName, which Locale renders in the language of the default
         * locale.
         */
        private fun updateLanguageSummary() {
            if (MultiLanguageUtility.getInstance().getLanguageLocale() != null) {
                val languagePreference = findPreference(getString(R.string.language))
                languagePreference.summary = MultiLanguageUtility.getInstance().getLanguageLocale()!!.displayName
            }
        }
        
        /**
         * A delay of 0 shows send_no_delay. Any other value n picks the send_delay plural for n
         * and formats it with n, so 3 gives the plural form for 3 filled with 3. Strings come from
         * the application context, not from the fragment's activity.
         */
        private fun updateSendDelaySummary() {
            val applicationContext = Factory.get().applicationContext
            val delay = SendDelayConfig.getSendDelay()
            mSendDelayPreference.summary = if (delay == 0) applicationContext.getString(R.string.send_no_delay) else applicationContext.resources.getQuantityString(R.plurals.send_delay, delay, delay)
        }
        
        /**
         * The per-subscription key pref_key_signature_text_<subId> is read only when subId is
         * non-empty and SPUtils contains that key. In every other case the plain
         * pref_key_signature_text key is read, with an empty-string default.
         */
        fun updateSignatureSummary() {
            val subId = ""
            val signature = if (!TextUtils.isEmpty(subId) && SPUtils.contains("pref_key_signature_text_$subId")) {
                SPUtils.get("pref_key_signature_text_$subId", "") as String
            } else {
                SPUtils.get("pref_key_signature_text", "") as String
            }
            mSignaturePreference.summary = signature
        }
        
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Must be set before addPreferencesFromResource, so that the inflated preferences read
            // and write the "bugle" file rather than the default shared preferences.
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.application_settings)
            
            // Each of these keys is expected to exist in application_settings, because the fields
            // are non-null lateinit preferences.
            mSecurityPreference = findPreference(getString(R.string.security_setting_title))
            mBusyModePreference = findPreference(getString(R.string.busy_mode_title))
            mSignaturePreference = findPreference(getString(R.string.signature_setting_key))
            mSendDelayPreference = findPreference(getString(R.string.setting_send_delay))
            iniSecurityPreference()
            
            // Outside debug mode the caption notification entry is removed from the screen. Its
            // click branch in onPreferenceTreeClick can then never be reached.
            if (!DebugUtils.isDebugEnabled()) {
                val captionNotificationPreference = findPreference(getString(R.string.caption_notification_pref_key))
                preferenceScreen.removePreference(captionNotificationPreference)
            }
            updateLanguageSummary()
            updateSignatureSummary()
            activity.intent.getBooleanExtra("top_level_settings", false)
            // The rest of onCreate concerns an interstitial shown when settings open. It stops
            // early when the fragment has no activity, for VIP users, or when AppUtils.enabled is
            // false.
            val activity2 = getActivity() ?: return
            if (VipManager.isVip() || !AppUtils.enabled) {
                return
            }
            // When a refresh is not due, or an interstitial cannot be shown, the call below runs
            // with the "requestInterSettingBlock" tag and the method returns before showAd.
            if (!AppUtils.isRefreshDue() || !AppUtils.canShowInterstitial()) {
                com.google.tool.e.a(activity2, "requestInterSettingBlock", null)
                return
            }
            AdsManager.getInstance().showAd(
                activity2.applicationContext,
                "ca-app-pub-0000000000000000/0000000000"
            )
            // lastRefreshMillis is stamped with the current time only on the path that called
            // showAd.
            AppUtils.lastRefreshMillis = System.currentTimeMillis()
        }
        
        /**
         * Compares preference.key with string resources in order. The first match wins, so at most
         * one branch runs. Whichever branch runs, the click still goes on to the superclass, and
         * its result is returned. Keys that match no branch only reach the superclass.
         */
        override fun onPreferenceTreeClick(preferenceScreen: PreferenceScreen?, preference: Preference): Boolean {
            if (preference.key.equals(getString(R.string.set_dark_mode))) {
                // Items routed through startAdCallback get a SettingsActionRunnable with a
                // different integer for each item. That runnable runs at once, after an
                // interstitial, or not at all when offline.
                startAdCallback(SettingsActionRunnable(this, 0))
            } else if (preference.key.equals(getString(R.string.language))) {
                startAdCallback(SettingsActionRunnable(this, 1))
            } else if (preference.key.equals(getString(R.string.general_settings_notifications_key))) {
                startAdCallback(SettingsActionRunnable(this, 2))
            } else if (preference.key.equals(getString(R.string.busy_mode_title))) {
                startAdCallback(SettingsActionRunnable(this, 3))
            } else if (preference.key.equals(getString(R.string.setting_template))) {
                startAdCallback(SettingsActionRunnable(this, 4))
            } else if (preference.key.equals(getString(R.string.help_and_faq_look))) {
                activity.startActivity(Intent(activity, HelpActivity::class.java))
            } else if (preference.key.equals(getString(R.string.setting_send_feedback))) {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            } else if (preference.key.equals(getString(R.string.setting_invite))) {
                activity.startActivity(Intent(activity, InviteListActivity::class.java))
            } else if (preference.key.equals(getString(R.string.about_app))) {
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            } else if (preference.key.equals(getString(R.string.advanced_settings))) {
                // With at most one active subscription, the advanced settings screen opens
                // directly. With two or more, launchSettingsActivity is used instead.
                if (PhoneUtils.getDefault().activeSubscriptionCount <= 1) {
                    val intent = UIIntents.get().getAdvancedSettingsIntent(this.preferenceScreen.context)
                    startActivity(intent)
                } else {
                    UIIntents.get().launchSettingsActivity(activity)
                }
            } else if (preference.key.equals(getString(R.string.setting_translate_message))) {
                startAdCallback(SettingsActionRunnable(this, 5))
            } else if (preference.key.equals(getString(R.string.signature_setting_key))) {
                
                // This runnable goes to the signature dialog rather than to startAdCallback, so no
                // interstitial comes before the dialog.
                CommonUtils.showSignatureDialog(activity, "", SettingsActionRunnable(this, 6))
            } else if (preference.key.equals(getString(R.string.action_setting_key))) {
                // The cast to a nullable AppCompatActivity lets a null activity through but throws
                // for a host of any other type. The task is posted to run 100 ms later.
                val activity: AppCompatActivity? = getActivity() as AppCompatActivity?
                HandlerUtils.postDelayed(UiTaskRunnable(1, activity, ActionType.SETTING), 100L)
            } else if (preference.key.equals(getString(R.string.setting_send_delay))) {
                // The same runner is given to the list's click handler and to the dismiss
                // listener.
                val runner: Runnable = Runnable {
                    updateSendDelaySummary()
                }
                val context = getActivity()
                val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialog)
                // Builds 11 labels. Index 0 is send_no_delay, indexes 1 to 9 are send_delay
                // plurals for that number, and index 10 is send_delay_off.
                val delays = arrayOfNulls<String>(11)
                var i = 0
                while (i < 11) {
                    delays[i] = when (i) {
                        0 -> context!!.getString(R.string.send_no_delay)
                        10 -> context!!.getString(R.string.send_delay_off)
                        else -> context!!.resources.getQuantityString(R.plurals.send_delay, i, i)
                    }
                    i++
                }
                val delay = SendDelayConfig.getSendDelay()
                // The checked row is the stored delay when it lies in 0..9, and row 10 otherwise.
                // For example, a stored 5 checks the sixth row, while 12 or -1 checks
                // send_delay_off.
                builder.setSingleChoiceItems(delays, if (delay in 0..9) delay else 10, DialogClickHandler(2, context!!, runner))
                    .setNegativeButton(R.string.dialog_positive_cancel, SettingsDialogClickListener(0))
                    .setTitle(R.string.send_delay_dialog)
                // The listeners are attached after create() and before show(), so the show
                // listener already applies on the first display.
                val dialog: AlertDialog = builder.create()
                dialog.setOnShowListener(DialogColorListener(dialog, 0))
                dialog.setOnDismissListener(DialogDismissListener(runner, 0))
                dialog.show()
            } else if (preference.key.equals(getString(R.string.permission_settings_permissions_key))) {
                activity.startActivity(Intent(activity, PermissionListActivity::class.java))
            } else if (preference.key.equals(getString(R.string.notification_settings_swipe_action_key))) {
                startAdCallback(SettingsActionRunnable(this, 7))
            } else if (preference.key.equals(getString(R.string.star_messages))) {
                startAdCallback(SettingsActionRunnable(this, 8))
            } else if (preference.key.equals(getString(R.string.caption_notification_pref_key))) {
                activity.startActivity(Intent(activity, CaptchaKeywordsSettingsActivity::class.java))
            }
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }
        
        /**
         * Each open method starts its screen only while the fragment is attached to an activity,
         * and does nothing otherwise.
         */
        fun openDarkModeSettings() {
            if (activity != null) {
                activity.startActivity(Intent(activity, SetDarkModeActivity::class.java))
            }
        }

        fun openLanguageSettings() {
            if (activity != null) {
                activity.startActivity(Intent(activity, ChangeLanguageActivity::class.java))
            }
        }

        /**
         * The notification and layout intents come from UIIntents and are started through the
         * fragment's own startActivity, not the activity's.
         */
        fun openNotificationSettings() {
            if (activity != null) {
                startActivity(UIIntents.get().getNotificationSettingsIntent(activity))
            }
        }

        fun openModeSettings() {
            if (activity != null) {
                activity.startActivity(Intent(activity, ModeSettingActivity::class.java))
            }
        }

        fun openQuickResponseSettings() {
            if (activity != null) {
                activity.startActivity(Intent(activity, QuickResponseActivity::class.java))
            }
        }

        fun openLayoutSettings() {
            if (activity != null) {
                startActivity(UIIntents.get().getLayoutSettingsIntent(activity))
            }
        }

        fun openSwipeActionSettings() {
            if (activity != null) {
                activity.startActivity(Intent(activity, SwipeActionActivity::class.java))
            }
        }

        fun openStarredMessages() {
            if (activity != null) {
                // Starred messages open through StarredMessageActivity.start, not a plain intent
                // built here.
                StarredMessageActivity.start(activity)
            }
        }

        /**
         * The busy mode and send delay summaries are refreshed on every resume, so changes made on
         * screens opened from here show on return. The language and signature summaries are set
         * only in onCreate.
         */
        override fun onResume() {
            super.onResume()
            updateBusyModeSummary()
            updateSendDelaySummary()
        }
        
        /**
         * Registering here and unregistering in onStop ties the listener to the fragment being
         * started, so it never outlives onStop.
         */
        override fun onStart() {
            super.onStart()
            val preferences = this.preferenceScreen.sharedPreferences
            preferences.registerOnSharedPreferenceChangeListener(this)
        }
        
        override fun onStop() {
            super.onStop()
            val preferences = this.preferenceScreen.sharedPreferences
            preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
        
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Looks up android.R.id.list in the fragment's root view, which the list layout must
            // provide, and removes the row divider.
            val listView = this.view.findViewById<ListView>(android.R.id.list)
            listView.divider = null
        }
        
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {}

        companion object {
            @JvmStatic
            fun runAndCountInterstitial(runner: Runnable) {
                runner.run()
                // Count shown setting interstitials up to the configured limit
                val countInter = PrefUtils.getInt("pref_setting_inter_display_count", 0)
                if (countInter < AppUtils.interDisplayLimit) {
                    PrefUtils.setInt("pref_setting_inter_display_count", countInter + 1)
                }
            }
        }
    }
}
