/*
 * Base of the conversation list screens. Its fragment reports clicks through onConversationClick,
 * which either opens the conversation or, while the action mode callback is a
 * MultiSelectActionModeCallback, toggles the selection and refreshes the fragment's rows.
 * exitMultiSelectState undoes what entering select mode did: it dismisses the action mode,
 * re-enables the drawer and refreshes. markAllRead queries the database off the main thread and
 * then marks each conversation it found as read.
 */
package com.android.messaging.ui.conversationlist

import android.app.Fragment
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.action.MarkAsReadAction
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.ui.BugleActionBarActivity
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.debug.NotificationTestUtils
import com.android.messaging.ui.debug.SMSTestUtils
import com.soltetix.architecture.util.ThreadUtils

/**
 * Base of the conversation list screens: hosts the ConversationListFragment, opens a conversation
 * on click and runs the multi-select (a long press starts it) through MultiSelectActionModeCallback.
 */
abstract class AbstractConversationListActivity : BugleActionBarActivity(),
    ConversationListFragment.ConversationListFragmentHost {

    /**
     * Set in onAttachFragment, where the fragment is also given this activity as its host.
     */
    protected var mConversationListFragment: ConversationListFragment? = null

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is ConversationListFragment) {
            mConversationListFragment = fragment
            fragment.setHost(this)
        }
    }

    /**
     * Select mode is inferred from the kind of the current action mode callback, not from a flag
     * of its own.
     */
    val isInConversationListSelectMode: Boolean
        get() = actionModeCallback is MultiSelectActionModeCallback

    /** Whether list items may play their swipe animation. */
    open val isSwipeAnimatable: Boolean
        get() = true

    override fun isSelectionMode(): Boolean = isInConversationListSelectMode

    override fun isConversationSelected(conversationId: String?): Boolean =
        isInConversationListSelectMode &&
            (actionModeCallback as MultiSelectActionModeCallback).isSelected(conversationId)

    /**
     * Both false here, so the fragment adds no contact filter to its query.
     */
    override fun isKnownMode(): Boolean = false

    override fun isUnknownMode(): Boolean = false

    override fun onConversationClick(
        conversationListItemData: ConversationListItemData,
        isLongClick: Boolean,
        conversationView: ConversationListItemView?
    ) {
        // A long press starts select mode; the same press then selects its conversation.
        if (isLongClick && !isInConversationListSelectMode) {
            setDrawerDisabled()
            startActionMode(MultiSelectActionModeCallback(this))
        }
        // Checked again after the long-press branch because that branch can start select mode just
        // above.
        if (isInConversationListSelectMode) {
            (actionModeCallback as MultiSelectActionModeCallback).toggleSelect(conversationListItemData)
            mConversationListFragment?.updateUi()
        } else {
            UIIntents.get().launchConversationActivity(
                this, conversationListItemData.conversationId, null, null, false
            )
        }
    }

    /**
     * Reverses the long press in order: the action mode closes, the drawer is usable again, and
     * the rows redraw without their selection.
     */
    fun exitMultiSelectState() {
        dismissActionMode()
        setDrawerEnabled()
        mConversationListFragment?.updateUi()
    }

    /** Marks every conversation that has an unread message as read. */
    fun markAllRead() {
        // Finds the conversations on the IO thread and marks them read in onSuccess. DISTINCT
        // gives one id for each conversation: three unread messages spread over two conversations
        // lead to two markAsRead calls. The query has no other filter, so archived conversations
        // are included.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<String>>() {
            override fun doInBackground(): List<String> {
                val ids = ArrayList<String>()
                DataModel.get().database.rawQuery(
                    "SELECT DISTINCT conversation_id FROM messages WHERE read = ?", arrayOf("0")
                ).use { cursor ->
                    while (cursor.moveToNext()) ids.add(cursor.getString(0))
                }
                return ids
            }

            override fun onSuccess(result: List<String>?) {
                // A null result marks nothing.
                result?.forEach { MarkAsReadAction.markAsRead(it) }
            }
        })
    }

    /** The hidden debug menu entry: delivers a set of test SMS into the inbox and posts a test notification. */
    fun onActionBarDebug() {
        SMSTestUtils.deliverTestSmsMessages(false)
        NotificationTestUtils.makeTestNotification(this)
    }

    abstract fun onActionBarHome()

    abstract fun onActionBarPin(
        selectedConversations: Collection<MultiSelectActionModeCallback.SelectedConversation>,
        pin: Boolean
    )

    abstract fun onActionMenu()

    abstract fun onAddToPrivateBox(conversationList: List<String>)

    abstract fun onShowSelectCount(selectCount: Int)

    /**
     * Paired with setDrawerDisabled: the drawer is disabled when select mode starts and enabled
     * again in exitMultiSelectState.
     */
    abstract fun setDrawerEnabled()

    abstract fun setDrawerDisabled()
}
