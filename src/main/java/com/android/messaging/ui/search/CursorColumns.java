/*
 * Looks up the search cursor's column positions once, so per-row reads can use fixed indexes.
 */
package com.android.messaging.ui.search;

import android.database.Cursor;

public class CursorColumns {
    public final int recipientName, address, bodyPos, subPos, convIdPos, messagePos;

    public CursorColumns(Cursor cursor) {
        // Cursor.getColumnIndex returns -1 for a column the query did not select.
        recipientName = cursor.getColumnIndex("name");
        address = cursor.getColumnIndex("address");
        bodyPos = cursor.getColumnIndex("body");
        subPos = cursor.getColumnIndex("sub");
        convIdPos = cursor.getColumnIndex("conv_id");
        messagePos = cursor.getColumnIndex("messages_id");
    }
}
