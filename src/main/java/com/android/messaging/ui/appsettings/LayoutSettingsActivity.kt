/*
 * Hosts the layout settings screen. The activity sets up a toolbar with a back arrow and a themed
 * title, then places a PreferenceFragment whose items come from R.xml.layout_settings and are
 * stored in the "bugle" shared preferences file. In the fragment's onCreate each switch and list
 * is looked up by key and given its own PreferenceChangeDispatcher built with an integer. The
 * companion functions take the same arguments as a preference-change callback and all return true.
 * Most of them copy the new value into AppSettings and post an AppSettingsChangedEvent on the
 * default EventBus.
 */
package com.android.messaging.ui.appsettings

import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.content.SharedPreferences
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.conversationlist.UpdateFavoriteEvent
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryListPreference
import com.calvofen.sms.messenger.messages.ui.preference.CustomSwitchPreference
import app.customize.ThemeHolder
import app.prefs2.AppSettingsChangedEvent

class LayoutSettingsActivity : BugleActionBarActivity() {
    private lateinit var mToolbar: Toolbar

    /**
     * Nested rather than inner and has no constructor arguments, so it holds no reference to the
     * activity and the framework can recreate it after a configuration change or process death.
     */
    class LayoutSettingsFragment : PreferenceFragment(),
        SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * All preference fields are lateinit and are assigned once in onCreate; reading one before
         * that throws UninitializedPropertyAccessException.
         */
        private lateinit var contactColorsPreference: CustomSwitchPreference
        private lateinit var showAvatarPreference: CustomSwitchPreference
        private lateinit var attachmentPreviewPreference: CustomSwitchPreference
        private lateinit var messagesListPreference: CustomSwitchPreference
        private lateinit var showArrowPreference: CustomSwitchPreference
        private lateinit var searchPositionPreference: AutoSummaryListPreference
        private lateinit var webPreviewTypePreference: AutoSummaryListPreference
        private lateinit var showTransparentPreference: CustomSwitchPreference
        private lateinit var showFavoritePreference: CustomSwitchPreference
        private lateinit var conversationDividerPreference: CustomSwitchPreference
        private lateinit var dateFormatTypePreference: AutoSummaryListPreference
        override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            // The file name must be set before addPreferencesFromResource, because the inflated
            // preferences read their initial values from the preference manager's current file and
            // later write back to it.
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.layout_settings)
            // Each lookup uses an unchecked cast, so a key missing from R.xml.layout_settings, or
            // one that names another preference type, makes onCreate throw and the screen fails to
            // open.
            contactColorsPreference =
                findPreference("pref_random_contact_colors") as CustomSwitchPreference
            // The integer passed to each new PreferenceChangeDispatcher is the only thing that
            // differs between the listeners. The numbers do not follow declaration order (the
            // divider gets 1 and the date format 2, although both are set up last).
            contactColorsPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(0)
            showAvatarPreference =
                findPreference("pref_show_conversation_avatar") as CustomSwitchPreference
            showAvatarPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(3)
            messagesListPreference =
                findPreference(getString(R.string.pref_show_message_list_anim_key)) as CustomSwitchPreference
            messagesListPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(4)
            attachmentPreviewPreference =
                findPreference(getString(R.string.pref_preview_attachment_key)) as CustomSwitchPreference
            attachmentPreviewPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(5)
            showArrowPreference =
                findPreference(getString(R.string.pref_show_recycler_view_arrow_key)) as CustomSwitchPreference
            showArrowPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(6)
            searchPositionPreference =
                findPreference(getString(R.string.pref_search_position_key)) as AutoSummaryListPreference
            searchPositionPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(7)
            webPreviewTypePreference =
                findPreference(getString(R.string.pref_web_preview_type_key)) as AutoSummaryListPreference
            webPreviewTypePreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(8)
            showFavoritePreference =
                findPreference(getString(R.string.pref_show_favorite_key)) as CustomSwitchPreference
            showFavoritePreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(9)
            showTransparentPreference =
                findPreference(getString(R.string.pref_show_transparent_bar_key)) as CustomSwitchPreference
            showTransparentPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(10)
            conversationDividerPreference =
                findPreference(getString(R.string.pref_show_conversation_divider_key)) as CustomSwitchPreference
            conversationDividerPreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(1)
            dateFormatTypePreference =
                findPreference(getString(R.string.pref_date_format_type_key)) as AutoSummaryListPreference
            dateFormatTypePreference.onPreferenceChangeListener =
                PreferenceChangeDispatcher(2)
        }

        override fun onPreferenceTreeClick(
            preferenceScreen: PreferenceScreen?,
            preference: Preference?
        ): Boolean {
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }

        /**
         * Registering here and unregistering in onStop keeps this listener attached only while the
         * fragment is started; the screen's SharedPreferences is the "bugle" file chosen in
         * onCreate.
         */
        override fun onStart() {
            super.onStart()
            @Suppress("DEPRECATION") val preferences = preferenceScreen.sharedPreferences
            preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onStop() {
            super.onStop()
            @Suppress("DEPRECATION") val preferences = preferenceScreen.sharedPreferences
            preferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // this.view is the root returned by onCreateView, and PreferenceFragment's default
            // layout keeps its ListView under android.R.id.list; a null divider removes the lines
            // between rows.
            val listView: ListView = this.view.findViewById(android.R.id.list)
            listView.setBackgroundColor(resources.getColor(R.color.preference_fragment_background))
            listView.divider = null
        }

        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences?, key: String?
        ) {

        }

        /**
         * Each handler returns true. Under the OnPreferenceChangeListener contract, that return
         * value lets the preference keep the proposed value.
         */
        companion object {
            @JvmStatic
            fun onFavoriteChanged(preference: Preference?, newValue: Any?): Boolean {
                // Writes nothing to AppSettings and posts UpdateFavoriteEvent instead of
                // AppSettingsChangedEvent, so the stored value comes only from the preference
                // itself.
                org.greenrobot.eventbus.EventBus.getDefault().post(UpdateFavoriteEvent())
                return true
            }

            @JvmStatic
            fun onSearchPositionChanged(preference: Preference?, newValue: Any?): Boolean {
                // Only announces the change, like onShowArrowChanged; the value itself is stored
                // only through the preference.
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onConversationDividerChanged(preference: Preference?, newValue: Any?): Boolean {
                // The nullable cast followed by !! throws NullPointerException on a null value,
                // and any non-Boolean value throws ClassCastException.
                AppSettings.setShowConversationDivider((newValue as Boolean?)!!)
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onShowArrowChanged(preference: Preference?, newValue: Any?): Boolean {
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onWebPreviewTypeChanged(preference: Preference?, newValue: Any?): Boolean {
                // A null value is passed to AppSettings unchanged; no event is posted, so EventBus
                // subscribers hear nothing of this change.
                AppSettings.setWebPreViewType(newValue as String?)
                return true
            }

            @JvmStatic
            fun onMessagesListAnimChanged(preference: Preference?, newValue: Any?): Boolean {
                // Stored in AppSettings without posting any event.
                AppSettings.setIsShowMessagesListAnim((newValue as Boolean?)!!)
                return true
            }

            @JvmStatic
            fun onDateFormatChanged(preference: Preference?, newValue: Any?): Boolean {
                AppSettings.setDateFormatType(newValue as String?)
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onAttachmentPreviewChanged(preference: Preference?, newValue: Any?): Boolean {
                AppSettings.setIsPreviewAttachment((newValue as Boolean?)!!)
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onRandomContactChanged(preference: Preference?, newValue: Any?): Boolean {
                AppSettings.setRandomContactEnabled((newValue as Boolean?)!!)
                // reclaimMemory runs before the event is posted, so the reclaim has already
                // happened when post is called.
                Factory.get().reclaimMemory()
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onTransparentBarChanged(preference: Preference?, newValue: Any?): Boolean {
                AppSettings.setShowTransparentBar((newValue as Boolean?)!!)
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }

            @JvmStatic
            fun onShowAvatarChanged(preference: Preference?, newValue: Any?): Boolean {
                AppSettings.setShowIncomingAvatar((newValue as Boolean?)!!)
                org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                return true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_settings_activity)
        // The toolbar must be installed with setSupportActionBar before supportActionBar is read;
        // otherwise it is null and the styling block is skipped.
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(mToolbar, resources.getColor(R.color.toolbar_icon_color))
            setOverflowButtonColor(mToolbar, resources.getColor(R.color.toolbar_icon_color))

            // Apply the theme typeface to the toolbar's title view.
            val typeface = ThemeHolder.mediumTypeface
            // Scans the toolbar's children for the first TextView whose text equals the title and
            // gives it the theme's medium typeface; if nothing matches, the title keeps its
            // typeface.
            for (i in 0 until mToolbar.childCount) {
                val child = mToolbar.getChildAt(i)
                if (child is TextView && child.text == mToolbar.title) {
                    child.typeface = typeface
                    break
                }
            }
        }

        // Runs on every onCreate, including recreation, so any fragment the system restored into
        // R.id.content is replaced by a fresh LayoutSettingsFragment.
        fragmentManager.beginTransaction()
            .replace(R.id.content, LayoutSettingsFragment())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow arrives as android.R.id.home; it is handled as Back and consumed
        // by returning true.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
