/*
 * Hosts the starred-messages list in its own screen, started through the static start method.
 * onCreate sets the layout, makes the toolbar the action bar with an up button, and then places
 * the list fragment in its container.
 */
package com.android.messaging.ui.starred

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity

/** The starred messages: a StarredMessageFragment under a toolbar with an up button. */
class StarredMessageActivity : BugleActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collections)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.starred_messages_label)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After a rotation or other recreation the fragment manager restores the fragment on its
        // own, so it is added only on a fresh start; without the check a second copy would be
        // stacked in the container.
        if (fragmentManager.findFragmentById(R.id.starred_fragment) == null) {
            fragmentManager.beginTransaction()
                .replace(R.id.starred_fragment, StarredMessageFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, StarredMessageActivity::class.java))
        }
    }
}
