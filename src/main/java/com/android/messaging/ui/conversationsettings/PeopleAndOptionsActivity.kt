/*
 * Shows a conversation's people-and-options screen inside an activity with a toolbar. When the
 * fragment attaches, it receives the conversation id and name from the launching intent. onCreate
 * makes the toolbar the action bar with an up arrow, tints its navigation and overflow buttons,
 * and gives the title text a medium typeface. The options menu has a settings item, tinted the
 * same color, that opens the advanced settings screen; the up arrow behaves like Back.
 */
package com.android.messaging.ui.conversationsettings

import android.app.Fragment
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents
import com.android.messaging.util.Assert
import com.calvofen.sms.messenger.messages.R
import compat.NotificationChannelConfigurer
import app.customize.ThemeHolder

class PeopleAndOptionsActivity : BugleActionBarActivity() {
    /**
     * The id extra must be present and is asserted non-null. The name extra may be missing, in
     * which case null is passed on.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is PeopleAndOptionsFragment) {
            val conversationId = intent.getStringExtra("conversation_id")
            Assert.notNull(conversationId)
            val conversationName = intent.getStringExtra("conversation_name")
            fragment.setConversationId(conversationId, conversationName)
        }
    }

    private lateinit var mToolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.people_and_options_activity)
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Adjust the toolbar highlight colors.
        val highlightColor = resources.getColor(R.color.material_secondary_text_color)

        // Adjust nav indicator color
        setIndicatorButtonColor(mToolbar, highlightColor)

        // Adjust overflow menu icon color
        setOverflowButtonColor(mToolbar, highlightColor)

        // The toolbar's title at this point serves only to find which child TextView draws it.
        val titleStr = mToolbar.title

        val typeface = ThemeHolder.mediumTypeface

        // Apply the medium typeface to the first child view that shows the toolbar title
        for (i in 0 until mToolbar.childCount) {
            val childAt = mToolbar.getChildAt(i)
            if (childAt is TextView) {
                if (childAt.text == titleStr) {
                    childAt.typeface = typeface
                    break
                }
            }
        }

        // The title is cleared only after the loop, because the loop matches children by this
        // title text.
        mToolbar.title = ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.conversation_people_options_menu, menu)
        val item = menu.findItem(R.id.action_conversation_people_and_options_settings)
        val highlightColor = resources.getColor(R.color.material_secondary_text_color)
        // Adjust overflow menu icon color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelConfigurer.applyMenuItemTint(item, ColorStateList.valueOf(highlightColor))
        } else {
            // Settings shows its word, with no icon.
            item.icon?.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP)
        }
        // Returning true makes the menu show.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow leaves the screen the same way the Back key does.
                onBackPressed()
                return true
            }
            R.id.action_conversation_people_and_options_settings -> {
                startActivity(UIIntents.get().getAdvancedSettingsIntent(this))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
