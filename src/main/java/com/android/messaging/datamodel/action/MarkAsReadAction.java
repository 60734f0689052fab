/*
 * Sets read and seen to 1 on a conversation's unread messages, on the action thread. Without a
 * participant, every unread message in the app's database is marked, and the device's SMS and MMS
 * inboxes are marked by the conversation's telephony thread id. With a participant, only that
 * sender's unread messages up to the given time are marked, and their device rows are found one by
 * one through each message's stored URI. The conversation and message lists are told to refresh
 * only when the app's database changed.
 */
package com.android.messaging.datamodel.action;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;

/**
 * Marks the messages of a conversation read and seen, in the app's database and in the device's
 * telephony provider. With a participant and a time, only that participant's messages received
 * up to that time.
 */
public class MarkAsReadAction extends Action {
    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private static final String KEY_PARTICIPANT_ID = "participant_id";
    private static final String KEY_RECEIVED_TIMESTAMP = "received_timestamp";

    public static void markAsRead(final String conversationId) {
        // The timestamp is Long.MAX_VALUE, but a null participant takes the branch that never
        // reads it.
        new MarkAsReadAction(conversationId, null, Long.MAX_VALUE).start();
    }

    public static void markAsRead(final String conversationId, final String participantId,
            final long receivedTimestamp) {
        new MarkAsReadAction(conversationId, participantId, receivedTimestamp).start();
    }

    private MarkAsReadAction(final String conversationId, final String participantId,
            final long receivedTimestamp) {
        actionParameters.putString(KEY_CONVERSATION_ID, conversationId);
        actionParameters.putString(KEY_PARTICIPANT_ID, participantId);
        actionParameters.putLong(KEY_RECEIVED_TIMESTAMP, receivedTimestamp);
    }

    @Override
    protected Object executeAction() {
        final String conversationId = actionParameters.getString(KEY_CONVERSATION_ID);
        // A null or empty conversation id ends the action before any update.
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        final String participantId = actionParameters.getString(KEY_PARTICIPANT_ID);
        final long receivedTimestamp = actionParameters.getLong(KEY_RECEIVED_TIMESTAMP);
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final ContentValues values = new ContentValues();
        // One set of values serves both the app's rows and the provider's rows, since the
        // telephony read and seen columns have these same names.
        values.put("read", 1);
        values.put("seen", 1);
        final ContentResolver resolver = Factory.get().getApplicationContext().getContentResolver();
        final int count;
        if (participantId == null) {
            count = db.update("messages", values, "conversation_id = ? AND read = 0",
                    new String[] { conversationId });
        } else {
            final String selection = "conversation_id = ? AND read = 0"
                    + " AND sender_id = ? AND received_timestamp <= ?";
            final String[] selectionArgs = new String[] {
                    conversationId, participantId, String.valueOf(receivedTimestamp) };
            // The device's rows of just these messages are marked too.
            try (Cursor cursor = db.query("messages", new String[] { "sms_message_uri" },
                    selection, selectionArgs, null, null, null)) {
                while (cursor.moveToNext()) {
                    // Messages with no stored URI are marked in the app only.
                    if (!cursor.isNull(0)) {
                        resolver.update(Uri.parse(cursor.getString(0)), values, null, null);
                    }
                }
            }
            // Runs after the cursor is closed; done first, it would leave the query above with no
            // unread rows to find.
            count = db.update("messages", values, selection, selectionArgs);
        }
        final long threadId = BugleDatabaseOperations.getThreadId(db, conversationId);
        // A negative thread id means there is no device thread, so only the app's rows change.
        if (participantId == null && threadId >= 0) {
            final String[] args = new String[] { String.valueOf(threadId) };
            // Only unread inbox rows are touched, so sent messages and rows already read keep
            // their values.
            resolver.update(Uri.parse("content://sms/inbox"), values, "thread_id = ? AND read = 0",
                    args);
            resolver.update(Uri.parse("content://mms/inbox"), values, "thread_id = ? AND read = 0",
                    args);
        }
        // The count covers only the app's database. For example, if the app's rows were already
        // read but the inbox had unread rows, the inbox is updated and no refresh is sent.
        if (count > 0) {
            MessagingContentProvider.notifyConversationListChanged();
            MessagingContentProvider.notifyAllMessagesChanged();
        }
        return null;
    }

    private MarkAsReadAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<MarkAsReadAction> CREATOR =
            new Parcelable.Creator<MarkAsReadAction>() {
        @Override
        public MarkAsReadAction createFromParcel(final Parcel in) {
            return new MarkAsReadAction(in);
        }

        @Override
        public MarkAsReadAction[] newArray(final int size) {
            return new MarkAsReadAction[size];
        }
    };
}
