package com.android.messaging.ui.appsettings

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.provider.Telephony
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.appsettings.preference.ApnPreference

/**
 * The access points of one SIM (from its settings' APN row), read from the device's APN store:
 * the radio button chooses the SIM's preferred one, a tap on a name opens its editor, and the
 * menu makes a new one.
 */
class ApnSettingsActivity : BugleActionBarActivity() {

    class ApnSettingsFragment : PreferenceFragment(), Preference.OnPreferenceChangeListener {
        private var subId = -1

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            subId = activity.intent.getIntExtra(UIIntents.EXTRA_SUB_ID, -1)
            addPreferencesFromResource(R.xml.apn_settings)
        }

        /** Lists the SIM's access points again each time the screen shows, so edits appear. */
        override fun onResume() {
            super.onResume()
            preferenceScreen.removeAll()
            ApnPreference.sSelectedKey = null
            activity.contentResolver.query(preferredApnUri(subId), arrayOf("_id"), null, null, null)
                ?.use { if (it.moveToFirst()) ApnPreference.sSelectedKey = it.getString(0) }
            activity.contentResolver.query(Telephony.Carriers.CONTENT_URI,
                arrayOf("_id", "name", "apn"), "sub_id=?", arrayOf(subId.toString()), "name")
                ?.use {
                    while (it.moveToNext()) {
                        val preference = ApnPreference(activity, null, R.attr.apnPreferenceStyle)
                        preference.key = it.getString(0)
                        preference.title = if (TextUtils.isEmpty(it.getString(1)))
                            getString(R.string.untitled_apn) else it.getString(1)
                        preference.summary = it.getString(2)
                        preference.mSubscriptionId = subId
                        preference.setSelectable(true)
                        preference.onPreferenceChangeListener = this
                        preferenceScreen.addPreference(preference)
                    }
                }
        }

        /** The radio button of an access point was chosen: it becomes the SIM's preferred one. */
        override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            val values = ContentValues()
            values.put("apn_id", newValue as String)
            activity.contentResolver.update(preferredApnUri(subId), values, null, null)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.advanced_settings_activity)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.sms_apns_title)
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ApnSettingsFragment()).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_NEW, 0, R.string.menu_new_apn)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_NEW) {
            startActivity(UIIntents.get().getApnEditorIntent(this, null,
                intent.getIntExtra(UIIntents.EXTRA_SUB_ID, -1)))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val MENU_NEW = Menu.FIRST

        /** The SIM's preferred access point in the device's APN store. */
        fun preferredApnUri(subId: Int): Uri =
            Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI, "preferapn/subId/$subId")
    }
}
