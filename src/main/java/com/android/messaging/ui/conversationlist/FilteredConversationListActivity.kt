/*
 * Gives the filtered conversation screens one shared shell. showList sets the given layout, makes
 * its toolbar the action bar with an up arrow, and adds a ConversationListFragment to
 * fragment_container only if none is there yet. While multi-select is on, the toolbar title shows
 * the selection count, and back or home leaves the selection instead of the screen. The pin and
 * private-box actions act on the selected conversation ids and then end the mode. showList has to
 * run before a selection count is shown, because that writes mToolbar's title.
 */
package com.android.messaging.ui.conversationlist

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import app.privatebox.PrefsHolder
import com.android.messaging.R
import com.android.messaging.datamodel.action.PinConversationAction
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity

/**
 * A list screen that shows a part of the conversations (unread, archived, known senders) in its
 * layout's fragment_container, under a toolbar with an up button.
 */
abstract class FilteredConversationListActivity : AbstractConversationListActivity() {
    private lateinit var mToolbar: Toolbar

    protected fun showList(layoutId: Int) {
        setContentView(layoutId)
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After a configuration change the fragment manager puts the old fragment back in the
        // container, so adding only when none is found keeps a single list instead of stacking a
        // second one.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ConversationListFragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        // With a selection active, the first back only leaves the selection and a second back
        // leaves the screen.
        if (isInConversationListSelectMode) {
            exitMultiSelectState()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActionBarHome() {
        exitMultiSelectState()
    }

    override fun onActionBarPin(
        selectedConversations: Collection<MultiSelectActionModeCallback.SelectedConversation>,
        pin: Boolean
    ) {
        for (conversation in selectedConversations) {
            // Each selected id is pinned or unpinned on its own, and pin is true only when the pin
            // item was pressed.
            if (pin) PinConversationAction.pinConversation(conversation.conversationId)
            else PinConversationAction.unpinConversation(conversation.conversationId)
        }
        exitMultiSelectState()
    }

    override fun onActionMenu() {}

    /** With a private box password the conversations move at once; without, one is set first. */
    override fun onAddToPrivateBox(conversationList: List<String>) {
        if (PrefsHolder.isPasswordSet()) {
            TransferConversationToPrivateAction.transfer(null, null, conversationList)
        } else {
            val intent = Intent(this, PrivateSetPwdActivity::class.java)
            // The selected ids go to the password screen as a String array extra.
            intent.putExtra(
                ConversationListActivity.INTENT_KEY_PRIVATE_CONVERSATION_LIST,
                conversationList.toTypedArray()
            )
            startActivity(intent)
        }
        // The mode ends in both branches, even while the password screen is still open.
        exitMultiSelectState()
    }

    override fun onShowSelectCount(selectCount: Int) {
        // For example, 3 selected shows "3", while a single selection shows an empty title.
        mToolbar.title = if (selectCount > 1) selectCount.toString() else ""
    }

    override fun dismissActionMode() {
        super.dismissActionMode()
        // Puts the activity's title back where the count was shown. The check is needed because
        // this can run when showList has not set the toolbar.
        if (::mToolbar.isInitialized) mToolbar.title = title
    }

    // These screens have no drawer.
    override fun setDrawerEnabled() {}

    override fun setDrawerDisabled() {}
}
