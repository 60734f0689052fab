package com.android.messaging.ui.appsettings

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.preference.EditTextPreference
import android.preference.PreferenceFragment
import android.provider.Telephony
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents

/**
 * Edits one access point of a SIM in the device's APN store (from the APN list: a row's name, or
 * "New APN" for a new one). Save writes the row, Delete removes it, Discard leaves it as it was.
 */
class ApnEditorActivity : BugleActionBarActivity() {

    class ApnEditorFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.apn_editor)
            if (savedInstanceState != null) return
            val rowId = activity.intent.getStringExtra(UIIntents.EXTRA_APN_ROW_ID) ?: return
            activity.contentResolver.query(Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI, rowId),
                FIELDS, null, null, null)?.use {
                if (it.moveToFirst()) {
                    for (i in FIELDS.indices) {
                        (findPreference(FIELDS[i]) as EditTextPreference).text = it.getString(i)
                    }
                }
            }
        }

        /** Writes the fields into the row (a new row for a new access point). */
        fun save() {
            val values = ContentValues()
            for (field in FIELDS) {
                values.put(field, (findPreference(field) as EditTextPreference).text ?: "")
            }
            // An access point left without a name is kept as an untitled one.
            if (TextUtils.isEmpty(values.getAsString("name"))) {
                values.put("name", getString(R.string.untitled_apn))
            }
            values.put("numeric", values.getAsString("mcc") + values.getAsString("mnc"))
            values.put("sub_id", activity.intent.getIntExtra(UIIntents.EXTRA_SUB_ID, -1))
            val rowId = activity.intent.getStringExtra(UIIntents.EXTRA_APN_ROW_ID)
            if (rowId == null) {
                activity.contentResolver.insert(Telephony.Carriers.CONTENT_URI, values)
            } else {
                activity.contentResolver.update(
                    Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI, rowId), values, null, null)
            }
        }
    }

    private lateinit var fragment: ApnEditorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.advanced_settings_activity)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.sms_apns_title)
        if (savedInstanceState == null) {
            fragment = ApnEditorFragment()
            fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        } else {
            fragment = fragmentManager.findFragmentById(R.id.fragment_container) as ApnEditorFragment
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_SAVE, 0, R.string.menu_save_apn)
        // Only an access point that is already stored can be deleted.
        if (intent.getStringExtra(UIIntents.EXTRA_APN_ROW_ID) != null) {
            menu.add(0, MENU_DELETE, 0, R.string.menu_delete_apn)
        }
        menu.add(0, MENU_DISCARD, 0, R.string.menu_discard_apn_change)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_SAVE -> fragment.save()
            MENU_DELETE -> contentResolver.delete(Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI,
                intent.getStringExtra(UIIntents.EXTRA_APN_ROW_ID)), null, null)
            MENU_DISCARD -> {}
            else -> return super.onOptionsItemSelected(item)
        }
        finish()
        return true
    }

    companion object {
        const val MENU_SAVE = Menu.FIRST
        const val MENU_DELETE = Menu.FIRST + 1
        const val MENU_DISCARD = Menu.FIRST + 2

        /** The editor's fields: preference keys and columns of the APN store alike. */
        private val FIELDS = arrayOf("name", "apn", "mmsc", "mmsproxy", "mmsport", "mcc", "mnc", "type")
    }
}
