package com.calvofen.sms.messenger.messages.block

import android.database.Cursor

/** One row of blocked_filter_tb: a keyword that blocks messages from unknown senders. */
class BlockedFilter {
    var keyId: Long = 0L
    var keyword: String = ""

    /** Reads the row the cursor is on (columns key_id, filter_text). */
    fun loadFromCursor(cursor: Cursor) {
        keyId = cursor.getLong(cursor.getColumnIndex("key_id"))
        keyword = cursor.getString(cursor.getColumnIndex("filter_text")) ?: ""
    }
}
