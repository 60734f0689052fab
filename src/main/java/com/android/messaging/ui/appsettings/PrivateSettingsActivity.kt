/*
 * Hosts the private-box settings screen. The activity sets up a toolbar with black icons and a
 * medium-typeface title, then places the nested preference fragment in its frame. The fragment
 * loads its entries from an XML resource into the "bugle" shared preferences, seeds switch states
 * and summaries from PrefsHolder, and hides the fingerprint switch when biometrics are
 * unavailable. Taps on the password, contact and hide-icon entries open other activities. The icon
 * entry opens a single-choice dialog whose selection lives in a one-element array shared by the
 * list adapter and onChoiceClicked: a VIP pick is saved as an int preference, and any other pick
 * opens the purchase screen.
 */
package com.android.messaging.ui.appsettings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.appsettings.preference.CustomPreference
import com.calvofen.sms.messenger.messages.privatemsg.ui.contact.PrivateContactsActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.hideicon.HideBriveVioActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateQuestionsActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity
import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryEditPreference
import com.calvofen.sms.messenger.messages.ui.preference.CustomSwitchPreference
import com.soltetix.architecture.util.isBiometricAvailable
import com.soltetix.customize.iap.VipManager
import prefs.PrefsHolder
import app.messages.support.MessagingHelper
import app.customize.ThemeHolder

class PrivateSettingsActivity : BugleActionBarActivity() {

    private lateinit var mToolbar: Toolbar

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pb_settings)
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        // The toolbar styling only runs when the toolbar was accepted as the action bar, since the
        // up arrow is enabled on that bar.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(mToolbar, resources.getColor(R.color.black))
            setOverflowButtonColor(mToolbar, resources.getColor(R.color.black))
            // Apply the medium typeface to the toolbar's title view
            val typeface = ThemeHolder.mediumTypeface
            // The title TextView is found by matching its text against the toolbar title, and the
            // loop stops at the first match. If no child matches, the title keeps its default
            // typeface.
            for (i in 0 until mToolbar.childCount) {
                val child = mToolbar.getChildAt(i)
                if (child is TextView && child.text == mToolbar.title) {
                    child.typeface = typeface
                    break
                }
            }
        }
        // replace, rather than add, leaves exactly one settings fragment in the frame even when
        // onCreate runs again, for example after a configuration change.
        val fm = fragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.pb_settings_frame, PrivateSettingsFragment())
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves the same as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    class PrivateSettingsFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {


        override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            // The name has to be set before addPreferencesFromResource so that the XML entries
            // read and write this preferences file and not the default one.
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.preferences_private_mailbox)
            // The switch is keyed by the _v2 string, but its checked state is taken from the
            // "pref_key_pb_enable_notification" value, which defaults to on.
            // onNotificationPreferenceChange writes to that same key.
            val pbNotification = findPreference(getString(R.string.pref_key_pb_enable_notification_v2)) as CustomSwitchPreference
            pbNotification.isChecked = PrefsHolder.prefs.getBoolean("pref_key_pb_enable_notification", true)
            pbNotification.onPreferenceChangeListener = PreferenceChangeDispatcher(11)
            val fingerPrint = findPreference(getString(R.string.pref_key_pb_enable_fingerprint)) as CustomSwitchPreference

            // On devices without usable biometrics, the fingerprint switch is removed from the
            // screen instead of being shown disabled.
            if (!isBiometricAvailable(activity)) {
                preferenceScreen.removePreference(fingerPrint)
            }
            initPrivateTitleName()
            initPrivateNotificationContent()
            initBriveVio(activity)
        }


        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        }

        private fun initBriveVio(context: Context) {
            val customPref = findPreference(getString(R.string.pref_key_icon)) as CustomPreference
            // Returning false marks the click as not consumed, so the normal preference click
            // handling still runs after the dialog opens.
            customPref.onPreferenceClickListener = Preference.OnPreferenceClickListener { _ ->
                showIconListPreferenceDialog(context)
                return@OnPreferenceClickListener false
            }
        }

        private fun initPrivateNotificationContent() {
            val pref = findPreference(getString(R.string.pref_key_pb_notification_content)) as AutoSummaryEditPreference
            // The summary shows the stored notification text as soon as the screen opens.
            pref.summary = PrefsHolder.privateNotificationContent
        }

        private fun initPrivateTitleName() {
            val pref = findPreference(getString(R.string.pref_key_pb_name)) as AutoSummaryEditPreference
            pref.summary = PrefsHolder.privateName
        }

        /**
         * Entries are matched by key, so a key missing from these branches falls through to the
         * default handling. super is called for every preference, including the ones that launched
         * an activity here.
         */
        override fun onPreferenceTreeClick(preferenceScreen: PreferenceScreen?, preference: Preference): Boolean {
            when (preference.key) {
                getString(R.string.pref_change_pwd) -> {
                    val i = Intent(activity, PrivateSetPwdActivity::class.java)
                    // This flag opens the password screen in reset mode rather than first-time
                    // setup.
                    i.putExtra("INTENT_EXTRA_RESET_PASSWORD", true)
                    startActivity(i)
                }
                getString(R.string.pref_manage_contacts) -> startActivity(Intent(activity, PrivateContactsActivity::class.java))
                getString(R.string.pref_category_hide_private_icon) -> startActivity(Intent(activity, HideBriveVioActivity::class.java))
                getString(R.string.pref_forgot_pwd) -> {
                    val intent = Intent(activity, PrivateQuestionsActivity::class.java)
                    // Both extras are set so that the questions screen is in setting mode and
                    // behind the lock.
                    intent.putExtra("INTENT_KEY_IS_SETTING_QUESTION", true)
                    intent.putExtra("INTENT_KEY_NEEDS_LOCK", true)
                    startActivity(intent)
                }
            }
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }

        companion object {

            /** A tap in the icon list: VIP users get the icon saved, others the purchase screen. */
            @JvmStatic
            fun onChoiceClicked(selectedPositionArray: IntArray, values: IntArray, context: Context,
                                dialog: DialogInterface, which: Int) {
                if (VipManager.isVip()) {
                    selectedPositionArray[0] = which
                    val iconValue = values[which]
                    val key = Factory.get().applicationContext.getString(R.string.pref_key_icon)
                    PrefsHolder.prefs.putInt(key, iconValue)
                } else {
                    MessagingHelper.openPurchaseScreen(context, true)
                }
                dialog.dismiss()
            }

            /** Dialog buttons exist only once the dialog is shown, so their colors are set here. */
            @JvmStatic
            fun onDialogShow(dialog: AlertDialog, shown: DialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor)
            }

            /**
             * value must be a non-null Boolean; the cast throws for anything else. Returning true
             * lets the switch take the new checked state.
             */
            @JvmStatic
            fun onNotificationPreferenceChange(screen: Preference?, value: Any?): Boolean {
                val boolData = value as Boolean
                PrefsHolder.prefs.putBoolean("pref_key_pb_enable_notification", boolData)
                return true
            }
        }

        override fun onResume() {
            super.onResume()
        }

        override fun onStart() {
            super.onStart()
            // Registration is paired with the unregister call in onStop, so the listener is
            // attached only while the fragment is started.
            preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onStop() {
            super.onStop()
            preferenceScreen.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The list with android.R.id.list belongs to the PreferenceFragment layout, and it
            // exists only after super.onViewCreated. Clearing the divider and setting its height
            // to 0 removes the lines between rows.
            val listView = this.view!!.findViewById<ListView>(android.R.id.list)
            listView.setBackgroundColor(resources.getColor(R.color.windowBackground))
            listView.divider = null
            listView.dividerHeight = 0
        }


        private fun showIconListPreferenceDialog(context: Context) {
            // values[i] is the stored int for icons[i], so the two arrays must stay the same
            // length and in the same order.
            val values = intArrayOf(
                    0, 1, 2, 3, 4)
            val icons = intArrayOf(
                    R.drawable.ic_action_wechat_talk_circle_large, R.drawable.ic_action_google_play,
                    R.drawable.ic_action_youtube,
                    R.drawable.ic_action_stores,
                    R.drawable.ic_action_settings_circle)

            val iconKey = Factory.get().applicationContext.getString(R.string.pref_key_icon)
            val iconResource = PrefsHolder.prefs.getInt(iconKey, 0)
            // This one-element array is mutable state shared by the adapter and the click handler,
            // and it lets a pick update the checked row. For example, a stored value of 3 selects
            // position 3. A stored value with no match in values leaves position 0 selected.
            val selectedPositionArray = intArrayOf(0)
            for (i in values.indices) {
                if (values[i] == iconResource) {
                    selectedPositionArray[0] = i
                    break
                }
            }

            val adapter = object: BaseAdapter(){
                override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                    val view: View
                    // Recycled rows are reused and only new rows are inflated. Passing false for
                    // attachToRoot lets the list add the row itself.
                    if (convertView == null) {
                        val layoutInflater = LayoutInflater.from(this@PrivateSettingsFragment.context)
                        view = layoutInflater.inflate(R.layout.pb_custom_icon_entry, parent, false)
                    } else
                        view = convertView
                    val icon = view.findViewById<ImageView>(R.id.image_icon)
                    val checkbox = view.findViewById<RadioButton>(R.id.choose_radiobutton)
                    icon.setImageResource(icons[position])
                    // Only the row at the shared selected position shows a checked radio button.
                    checkbox.isChecked = position == selectedPositionArray[0]
                    return view
                }

                override fun getItem(position: Int): Any = values[position]

                override fun getItemId(position: Int): Long = position.toLong()

                override fun getCount(): Int = values.size

            }

            val builder = AlertDialog.Builder(activity, R.style.Theme_Dark_Dialog)
                    .setTitle(R.string.sms_icon)
                    .setSingleChoiceItems(adapter, selectedPositionArray[0],
                        ClickDispatcher(selectedPositionArray, 0, values, context))
                    .setNegativeButton(R.string.cancel, null)

            val dialog = builder.create()
            // The show listener is set before show() because the dialog's buttons exist only once
            // it is shown.
            dialog.setOnShowListener(ShowDispatcher(dialog, 0))
            dialog.show()
        }
    }
}
