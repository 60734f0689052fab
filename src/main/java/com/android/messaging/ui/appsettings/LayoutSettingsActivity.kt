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
     * Holds the layout switches and lists. Every handler returns true, so the preference then
     * stores newValue. Returning false would throw away the user's change.
     */
    class LayoutSettingsFragment : PreferenceFragment(),
        SharedPreferences.OnSharedPreferenceChangeListener {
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
            // Must be set before addPreferencesFromResource, so the inflated preferences read and
            // write the "bugle" file instead of the default shared preferences.
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.layout_settings)
            // Each cast throws if the key is missing from layout_settings or names a preference of
            // another type. The keys and the XML types must stay in step.
            contactColorsPreference =
                findPreference("pref_random_contact_colors") as CustomSwitchPreference
            contactColorsPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onRandomContactChanged(newValue)
                }
            showAvatarPreference =
                findPreference("pref_show_conversation_avatar") as CustomSwitchPreference
            showAvatarPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onShowAvatarChanged(newValue)
                }
            messagesListPreference =
                findPreference(getString(R.string.pref_show_message_list_anim_key)) as CustomSwitchPreference
            messagesListPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onMessagesListAnimChanged(newValue)
                }
            attachmentPreviewPreference =
                findPreference(getString(R.string.pref_preview_attachment_key)) as CustomSwitchPreference
            attachmentPreviewPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onAttachmentPreviewChanged(newValue)
                }
            showArrowPreference =
                findPreference(getString(R.string.pref_show_recycler_view_arrow_key)) as CustomSwitchPreference
            showArrowPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onShowArrowChanged(newValue)
                }
            searchPositionPreference =
                findPreference(getString(R.string.pref_search_position_key)) as AutoSummaryListPreference
            searchPositionPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onSearchPositionChanged(newValue)
                }
            webPreviewTypePreference =
                findPreference(getString(R.string.pref_web_preview_type_key)) as AutoSummaryListPreference
            webPreviewTypePreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onWebPreviewTypeChanged(newValue)
                }
            showFavoritePreference =
                findPreference(getString(R.string.pref_show_favorite_key)) as CustomSwitchPreference
            showFavoritePreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onFavoriteChanged(newValue)
                }
            showTransparentPreference =
                findPreference(getString(R.string.pref_show_transparent_bar_key)) as CustomSwitchPreference
            showTransparentPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onTransparentBarChanged(newValue)
                }
            conversationDividerPreference =
                findPreference(getString(R.string.pref_show_conversation_divider_key)) as CustomSwitchPreference
            conversationDividerPreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onConversationDividerChanged(newValue)
                }
            dateFormatTypePreference =
                findPreference(getString(R.string.pref_date_format_type_key)) as AutoSummaryListPreference
            dateFormatTypePreference.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    onDateFormatChanged(newValue)
                }
        }

        override fun onPreferenceTreeClick(
            preferenceScreen: PreferenceScreen?,
            preference: Preference?
        ): Boolean {
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }

        /**
         * This registration and the removal in onStop must stay paired. The listener is only
         * attached while the fragment is started.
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
            // This uses the fragment's view, not the parameter. android.R.id.list is the ListView
            // supplied by PreferenceFragment's layout.
            val listView: ListView = this.view.findViewById(android.R.id.list)
            listView.setBackgroundColor(resources.getColor(R.color.preference_fragment_background))
            listView.divider = null
        }

        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences?, key: String?
        ) {

        }

        /**
         * Change listeners run before the preference stores newValue, so the stored value is still
         * the old one here. This handler sends UpdateFavoriteEvent, not AppSettingsChangedEvent.
         */
        private fun onFavoriteChanged(newValue: Any?): Boolean {
            org.greenrobot.eventbus.EventBus.getDefault().post(UpdateFavoriteEvent())
            return true
        }

        /**
         * Nothing is written here. The preference stores the new position only after this returns
         * true.
         */
        private fun onSearchPositionChanged(newValue: Any?): Boolean {
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        private fun onConversationDividerChanged(newValue: Any?): Boolean {
            // This relies on the switch passing a Boolean. Null throws NullPointerException, and
            // any other type throws ClassCastException.
            AppSettings.setShowConversationDivider((newValue as Boolean?)!!)
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        private fun onShowArrowChanged(newValue: Any?): Boolean {
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        /**
         * List preferences pass the chosen entry value as a String. A null goes straight to the
         * setter. No AppSettingsChangedEvent is sent for this change.
         */
        private fun onWebPreviewTypeChanged(newValue: Any?): Boolean {
            AppSettings.setWebPreViewType(newValue as String?)
            return true
        }

        /**
         * Only the setting is stored. No event follows.
         */
        private fun onMessagesListAnimChanged(newValue: Any?): Boolean {
            AppSettings.setIsShowMessagesListAnim((newValue as Boolean?)!!)
            return true
        }

        private fun onDateFormatChanged(newValue: Any?): Boolean {
            AppSettings.setDateFormatType(newValue as String?)
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        private fun onAttachmentPreviewChanged(newValue: Any?): Boolean {
            AppSettings.setIsPreviewAttachment((newValue as Boolean?)!!)
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        /**
         * Order here is: the setting is stored, then memory is reclaimed, then the event is sent.
         */
        private fun onRandomContactChanged(newValue: Any?): Boolean {
            AppSettings.setRandomContactEnabled((newValue as Boolean?)!!)
            Factory.get().reclaimMemory()
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        private fun onTransparentBarChanged(newValue: Any?): Boolean {
            AppSettings.setShowTransparentBar((newValue as Boolean?)!!)
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }

        private fun onShowAvatarChanged(newValue: Any?): Boolean {
            AppSettings.setShowIncomingAvatar((newValue as Boolean?)!!)
            org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_settings_activity)
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(mToolbar, resources.getColor(R.color.toolbar_icon_color))
            setOverflowButtonColor(mToolbar, resources.getColor(R.color.toolbar_icon_color))

            // Apply the theme typeface to the toolbar's title view.
            val typeface = ThemeHolder.mediumTypeface
            // Toolbar does not expose its title view, so the child is found by matching text
            // against the title. Only the first match gets the typeface. No view gets it if no
            // child's text equals the title.
            for (i in 0 until mToolbar.childCount) {
                val child = mToolbar.getChildAt(i)
                if (child is TextView && child.text == mToolbar.title) {
                    child.typeface = typeface
                    break
                }
            }
        }

        // On recreation the framework restores the old fragment first. replace() then swaps in a
        // new one, so one fragment stays in R.id.content.
        fragmentManager.beginTransaction()
            .replace(R.id.content, LayoutSettingsFragment())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow acts as back. Returning true marks the item as handled.
        return if (id == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
