/*
 * Shows the archived conversations by reporting archive mode to the list fragment.
 */
package com.android.messaging.ui.conversationlist

import android.os.Bundle
import com.android.messaging.R

/** The archived conversations. */
class ArchivedConversationListActivity : FilteredConversationListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showList(R.layout.conversation_archived_activity)
    }

    /**
     * Makes the fragment query conversations with archive_status 1.
     */
    override fun isArchiveMode(): Boolean = true

    override fun isUnreadMode(): Boolean = false
}
