/*
 * Shows the shared filtered list in its own layout and answers the mode queries with unknown on
 * and with archive and unread off.
 */
package com.android.messaging.ui.conversationlist

import android.os.Bundle
import com.android.messaging.R

/** The conversations whose sender is not a contact. */
class UnknownConversationListActivity : FilteredConversationListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showList(R.layout.conversation_unknown_activity)
    }

    override fun isArchiveMode(): Boolean = false

    override fun isUnreadMode(): Boolean = false

    override fun isUnknownMode(): Boolean = true
}
