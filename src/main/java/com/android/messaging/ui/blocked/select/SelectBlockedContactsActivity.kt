/*
 * Builds the screen for choosing contacts to block. onCreate styles the toolbar, sends a
 * ContactLoadTask built with this activity to ThreadUtils.executeByIo, and attaches a vertical
 * RecyclerView to a SelectBlockedContactsAdapter. ContactLoadTask, ClickDispatcher and
 * ProgressFrameCallback each receive the activity itself, so its public fields act as shared
 * state: the adapter, the views, isLoadingData, lastLoadTime, choreographer and frameCallback.
 * Back navigation, from the system button or the toolbar's up arrow, is ignored while
 * isLoadingData is true.
 */
package com.android.messaging.ui.blocked.select

import app.listeners.ClickDispatcher
import app.listeners.ContactLoadTask
import app.listeners.ProgressFrameCallback
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Choreographer
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.ui.BugleActionBarActivity
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.ThreadUtils
import app.customize.ThemeHolder
import app.lock.AppLockProvider

class SelectBlockedContactsActivity : BugleActionBarActivity() {
    companion object {
        private const val INITIAL_STATE = 0
    }

    lateinit var adapter: SelectBlockedContactsAdapter
    lateinit var emptyView: View
    lateinit var progressBar: ProgressBar
    lateinit var actionButton: View

    @Volatile
    var isLoadingData = false
    var lastLoadTime = 0L

    lateinit var choreographer: Choreographer
    lateinit var frameCallback: ProgressFrameCallback

    override fun onBackPressed() {
        // Returning without calling super keeps the screen open while loading. The toolbar up
        // arrow also ends up here.
        if (isLoadingData) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_blocked_contacts)

        // Set up the toolbar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.blocked_add_title)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        setIndicatorButtonColor(toolbar, resources.getColor(R.color.white))
        val typeface = ThemeHolder.mediumTypeface
        // Finds the toolbar's title TextView by matching its text against the title set above,
        // then gives it the medium typeface. The loop stops at the first match, and if no child
        // matches, nothing changes.
        for (i in 0 until toolbar.childCount) {
            val v = toolbar.getChildAt(i)
            if (v is TextView) {
                if (v.text == toolbar.title) {
                    v.typeface = typeface
                    break
                }
            }
        }

        // Load and populate the contacts.
        ThreadUtils.executeByIo(ContactLoadTask(this))

        adapter = SelectBlockedContactsAdapter()
        val contactsView = findViewById<RecyclerView>(R.id.rvContacts).apply {
            layoutManager = LinearLayoutManager(
                this@SelectBlockedContactsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@SelectBlockedContactsActivity.adapter
        }
        AppLockProvider.setupRecyclerView(contactsView, INITIAL_STATE)

        actionButton = findViewById<View>(R.id.action_button).apply {
            background = DrawableFactory.createRoundedBackground(
                ThemeHolder.themeColor,
                DisplayUtils.dp2px(4f),
                true
            )
        }
        // ClickDispatcher and ProgressFrameCallback are shared with
        // SelectBlockedConversationActivity, which passes 1 where this screen passes 0.
        actionButton.setOnClickListener(
            ClickDispatcher(this, 0)
        )

        emptyView = findViewById(R.id.empty_view)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar).apply {
            indeterminateTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        }

        choreographer = Choreographer.getInstance()
        frameCallback = ProgressFrameCallback(this, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing the up arrow through onBackPressed makes the isLoadingData guard apply to it
            // too. The result from super is still returned either way.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
