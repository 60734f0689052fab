/*
 * Shows the shared filtered list in its own layout and answers the mode queries with unread on and
 * archive off.
 */
package com.android.messaging.ui.conversationlist

import android.os.Bundle
import com.android.messaging.R

/** The conversations with an unread message. */
class UnreadConversationListActivity : FilteredConversationListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showList(R.layout.conversation_unread_activity)
    }

    override fun isArchiveMode(): Boolean = false

    override fun isUnreadMode(): Boolean = true
}
