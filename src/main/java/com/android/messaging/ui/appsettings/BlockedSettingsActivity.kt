/*
 * Shows the blocking settings screen. The activity sets up the toolbar with white up and overflow
 * icons and a medium-typeface title, then places a BlockedSettingsFragment in main_frame. The
 * fragment loads blocking_settings into the "bugle" shared preferences file and turns clicks on
 * the blocked-participants and blocked-keywords items into screens launched through UIIntents. It
 * listens for preference changes from onStart to onStop and draws its list on pref_background with
 * no dividers.
 */
package com.android.messaging.ui.appsettings

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceScreen
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.customize.ThemeHolder
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents

class BlockedSettingsActivity : BugleActionBarActivity() {
    
    /**
     * Assigned in onCreate and needed there for the support action bar and its tinting.
     */
    private lateinit var mToolbar: Toolbar
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked_new)
        mToolbar = findViewById(R.id.toolbar_toolbar)
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setIndicatorButtonColor(mToolbar, resources.getColor(R.color.iconWhite))
            setOverflowButtonColor(mToolbar, resources.getColor(R.color.iconWhite))
            val tf = ThemeHolder.mediumTypeface
            
            // Only the first TextView whose text equals the toolbar title gets the medium
            // typeface, and the loop stops there.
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
        // replace leaves this new fragment as the only one in main_frame, even if one was restored
        // after the activity was recreated.
        val fragmentManager = fragmentManager
        val transaction = fragmentManager.beginTransaction()
        val mainFragment = BlockedSettingsFragment()
        transaction.replace(R.id.main_frame, mainFragment)
        transaction.commit()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts as back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            
            else -> super.onOptionsItemSelected(item)
        }
    }
    
    class BlockedSettingsFragment : PreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
        
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Set before addPreferencesFromResource, so the blocking preferences use the "bugle"
            // file.
            preferenceManager.sharedPreferencesName = "bugle"
            addPreferencesFromResource(R.xml.blocking_settings)
        }
        
        /**
         * Only the blocked-participants and blocked-keywords keys launch screens. Every click,
         * matched or not, still reaches the superclass, whose result is returned.
         */
        override fun onPreferenceTreeClick(preferenceScreen: PreferenceScreen?, preference: Preference): Boolean {
            if (preference.key.equals(getString(R.string.input_blocked_filter_key))) {
                UIIntents.get().launchBlockedParticipantsActivity(activity)
                
            } else if (preference.key.equals(getString(R.string.blocked_keywords_key))) {
                UIIntents.get().launchBlockedKeywordsFilterActivity(activity)
                
            }
            return super.onPreferenceTreeClick(preferenceScreen, preference)
        }
        
        override fun onResume() {
            super.onResume()
        }
        
        /**
         * Paired with the unregister call in onStop, so the listener is held only while the
         * fragment is started.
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
            // Setting a null divider and a zero divider height together leaves no gap between
            // rows. The background colour fills the list behind them.
            val listView: ListView = this.view.findViewById(android.R.id.list)
            listView.setBackgroundColor(resources.getColor(R.color.pref_background))
            listView.divider = null
            listView.dividerHeight = 0
        }
        
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {}
    }
}
