/*
 * Holds one quick-reply template row: its key_id, its text and its list position.
 */
package com.calvofen.sms.messenger.messages.template

import android.database.Cursor

data class QuickResponseEntity(
    @JvmField var mId: Long = 0L,
    @JvmField var replyText: String? = null,
    @JvmField var mIndex: Int = 0,
) {
    /**
     * Fills all three fields from the cursor's current row by column name. The cursor must already
     * point at a row that has the key_id, reply_text and reply_index columns.
     */
    fun loadFromCursor(cursor: Cursor) {
        val columnId = cursor.getColumnIndex("key_id")
        val columnText = cursor.getColumnIndex("reply_text")
        val columnIndex = cursor.getColumnIndex("reply_index")

        val id: Long = cursor.getLong(columnId)
        val text: String? = cursor.getString(columnText)
        val index: Int = cursor.getInt(columnIndex)

        this.mId = id
        this.replyText = text
        this.mIndex = index
    }
}
