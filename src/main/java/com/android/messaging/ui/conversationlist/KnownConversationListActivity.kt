/*
 * Shows the shared filtered list in its own layout and answers the mode queries with known on and
 * with archive and unread off.
 */
package com.android.messaging.ui.conversationlist

import android.os.Bundle
import com.android.messaging.R

/** The conversations whose sender is a contact. */
class KnownConversationListActivity : FilteredConversationListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showList(R.layout.conversation_known_activity)
    }

    override fun isArchiveMode(): Boolean = false

    override fun isUnreadMode(): Boolean = false

    override fun isKnownMode(): Boolean = true
}
