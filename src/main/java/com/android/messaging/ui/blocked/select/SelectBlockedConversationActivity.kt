/*
 * Shows the user's conversations for choosing ones to block, reusing the contact picker's layout.
 * onCreate styles the toolbar, attaches a SelectBlockedConversationAdapter to the list and starts
 * loader 1, whose CursorLoader reads MessagingContentProvider.CONVERSATIONS_URI. onLoadFinished
 * turns each row into a ConversationListItemData, keeps those that are neither private nor a
 * group, and swaps them into the adapter. The adapter field must be set before initLoader, because
 * onLoadFinished writes straight into it. isLoadingData blocks back navigation, and onDestroy
 * clears it and removes frameCallback from the choreographer.
 */
package com.android.messaging.ui.blocked.select

import app.listeners.ClickDispatcher
import app.listeners.ProgressFrameCallback
import android.app.LoaderManager
import android.content.CursorLoader
import android.content.Loader
import android.content.res.ColorStateList
import android.database.Cursor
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
import com.android.messaging.datamodel.MessagingContentProvider
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.ui.BugleActionBarActivity
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.soltetix.architecture.util.DisplayUtils
import app.customize.ThemeHolder
import app.lock.AppLockProvider

class SelectBlockedConversationActivity : BugleActionBarActivity(),
    LoaderManager.LoaderCallbacks<Cursor> {
    companion object {
        private const val INITIAL_STATE = 0
    }

    lateinit var adapter: SelectBlockedConversationAdapter
    lateinit var emptyView: View
    lateinit var progressBar: ProgressBar
    lateinit var actionButton: TextView

    @Volatile
    var isLoadingData = false
    var lastLoadTime = 0L

    lateinit var choreographer: Choreographer
    lateinit var frameCallback: ProgressFrameCallback

    override fun onBackPressed() {
        if (isLoadingData) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_blocked_contacts)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.swipereveal_block)
        setSupportActionBar(toolbar)
        // Unlike the contacts screen, the indicator tint and the title typeface are applied only
        // inside this block, so both are skipped when supportActionBar is null.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setIndicatorButtonColor(toolbar, resources.getColor(R.color.white))
            val typeface = ThemeHolder.mediumTypeface
            toolbar.run {
                // Picks the first TextView child whose text equals the title and sets the medium
                // typeface on it. If none matches, nothing is changed.
                for (i in 0 until toolbar.childCount) {
                    val v = getChildAt(i)
                    if (v is TextView) {
                        if (v.text == toolbar.title) {
                            v.typeface = typeface
                            break
                        }
                    }
                }
            }
        }

        val contactsView = findViewById<RecyclerView>(R.id.rvContacts).apply {
            layoutManager = LinearLayoutManager(
                this@SelectBlockedConversationActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // also stores the same adapter instance in the activity field, which onLoadFinished
            // later refills.
            adapter = SelectBlockedConversationAdapter().also {
                this@SelectBlockedConversationActivity.adapter = it
            }
        }
        AppLockProvider.setupRecyclerView(contactsView, INITIAL_STATE)

        actionButton = findViewById<TextView>(R.id.action_button).apply {
            background = DrawableFactory.createRoundedBackground(
                ThemeHolder.themeColor,
                DisplayUtils.dp2px(4F),
                true
            )
        }
        actionButton.setOnClickListener(
            ClickDispatcher(this, 1)
        )

        // Loader id 1 is started with no args, and onCreateLoader ignores both. Results arrive in
        // onLoadFinished, which relies on the adapter field already assigned above.
        loaderManager.initLoader(1, null, this)

        emptyView = findViewById(R.id.empty_view)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar).apply {
            indeterminateTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        }

        choreographer = Choreographer.getInstance()
        frameCallback = ProgressFrameCallback(this, 1)
    }

    /**
     * The sort puts rows with the largest pin_time first and breaks ties by sort_timestamp, newest
     * first. For example, two rows with the same pin_time appear in descending sort_timestamp
     * order.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Gets conversation cursor.
        return CursorLoader(
            this, MessagingContentProvider.CONVERSATIONS_URI,
            ConversationListItemData.PROJECTION, "", null,
            "pin_time DESC,sort_timestamp DESC"
        )
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    override fun onDestroy() {
        // Clearing the flag means no code still checking it treats the closed screen as loading.
        // Removing the frame callback stops any pending frame from calling back into this
        // destroyed activity.
        isLoadingData = false
        choreographer.removeFrameCallback(frameCallback)
        super.onDestroy()
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // A fresh list is built on every delivery, so rows from an earlier cursor never carry into
        // the new result.
        val conversations: ArrayList<ConversationListItemData> = ArrayList()

        // A null or empty cursor leaves the list empty, so the adapter ends up cleared. The cursor
        // is not closed here, because CursorLoader owns it.
        if (data != null && data.moveToFirst()) {
            do {
                val conversation = ConversationListItemData()
                conversation.bind(data)
                // Example: if the rows are A (private), B (group) and C (neither), only C is kept.
                if (conversation.isPrivate().not() && conversation.isGroup.not()) {
                    conversations.add(conversation)
                }
            } while (data.moveToNext())
        }

        // Items are replaced, not appended. selection is cleared so picks made against the
        // previous result do not carry over, and notifyDataSetChanged redraws the whole list
        // because no per-item diff is computed.
        adapter.run {
            items.clear()
            items.addAll(conversations)
            selection.clear()
            notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sending the up arrow through onBackPressed makes it respect isLoadingData, and
            // super's result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
