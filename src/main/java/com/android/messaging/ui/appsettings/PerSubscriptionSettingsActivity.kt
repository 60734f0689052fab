package com.android.messaging.ui.appsettings

import android.os.Bundle
import android.preference.PreferenceFragment
import android.telephony.TelephonyManager
import androidx.appcompat.widget.Toolbar
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.appsettings.preference.PhoneNumberPreference

/**
 * The settings of one SIM (Settings > a SIM's row): MMS retrieval, delivery reports, group MMS,
 * the SIM's own number and its access points. They are kept in that SIM's preferences file,
 * "buglesub_" and the subscription id (the prefix the application preferences keep free).
 */
class PerSubscriptionSettingsActivity : BugleActionBarActivity() {

    class PerSubscriptionSettingsFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val subId = activity.intent.getIntExtra(UIIntents.EXTRA_SUB_ID, -1)
            // Must precede addPreferencesFromResource so the preferences bind to the SIM's file.
            preferenceManager.sharedPreferencesName = "buglesub_$subId"
            addPreferencesFromResource(R.xml.preferences_per_subscription)
            val phoneNumberPreference =
                findPreference(getString(R.string.mms_phone_number_pref_key)) as PhoneNumberPreference
            phoneNumberPreference.subId = subId
            // The SIM's own number, when the system knows it, is the default the entry falls back to
            // (-1 stands for the default SIM, which the plain TelephonyManager answers for).
            val telephony = activity.getSystemService(TelephonyManager::class.java)
            phoneNumberPreference.phoneNumber =
                (if (subId < 0) telephony else telephony.createForSubscriptionId(subId)).line1Number
            findPreference(getString(R.string.sms_apns_key)).intent =
                UIIntents.get().getApnSettingsIntent(activity, subId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.advanced_settings_activity)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title =
            intent.getStringExtra(UIIntents.EXTRA_PER_SUBSCRIPTION_SETTING_TITLE)
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PerSubscriptionSettingsFragment()).commit()
    }
}
