/*
 * Deletes, on the action thread, every message of one conversation whose time is at or before a
 * cutoff. The device's SMS and MMS rows go first, found by the conversation's telephony thread id.
 * Then the app's messages table is cleared in a transaction, and the same transaction drops the
 * conversation row only if none of its messages remain. Both change notifications are sent
 * afterwards, even when nothing matched. The id and cutoff ride in actionParameters, so a parceled
 * copy runs the same way.
 */
package com.android.messaging.datamodel.action;

import android.content.ContentResolver;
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
 * Deletes a conversation's messages received up to the given time, from the device's telephony
 * provider and the app's database; the conversation itself goes when no message is left.
 */
public class DeleteConversationAction extends Action {
    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private static final String KEY_CUTOFF_TIMESTAMP = "cutoff_timestamp";

    /**
     * Runs in the background with no monitor, so the caller learns nothing of the outcome.
     */
    public static void deleteConversation(final String conversationId, final long cutoffTimestamp) {
        new DeleteConversationAction(conversationId, cutoffTimestamp).start();
    }

    /** The same, from the blocked box. */
    public static void deleteConversationFromBlock(final String conversationId,
            final long cutoffTimestamp) {
        // Takes exactly the path of deleteConversation.
        deleteConversation(conversationId, cutoffTimestamp);
    }

    private DeleteConversationAction(final String conversationId, final long cutoffTimestamp) {
        actionParameters.putString(KEY_CONVERSATION_ID, conversationId);
        actionParameters.putLong(KEY_CUTOFF_TIMESTAMP, cutoffTimestamp);
    }

    @Override
    protected Object executeAction() {
        final String conversationId = actionParameters.getString(KEY_CONVERSATION_ID);
        // A null or empty id ends the action before any store is touched.
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        // Kept as a string for the selection arguments and parsed back below for the MMS cutoff,
        // where 1,500,000 ms becomes 1,500 s because integer division drops the remainder.
        final String cutoff = String.valueOf(actionParameters.getLong(KEY_CUTOFF_TIMESTAMP));
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final long threadId = BugleDatabaseOperations.getThreadId(db, conversationId);
        // A negative thread id means the conversation has no device thread, so only the app's own
        // rows are deleted.
        if (threadId >= 0) {
            final ContentResolver resolver =
                    Factory.get().getApplicationContext().getContentResolver();
            final String thread = String.valueOf(threadId);
            resolver.delete(Uri.parse("content://sms"), "thread_id = ? AND date <= ?",
                    new String[] { thread, cutoff });
            // MMS dates are in seconds.
            resolver.delete(Uri.parse("content://mms"), "thread_id = ? AND date <= ?",
                    new String[] { thread, String.valueOf(Long.parseLong(cutoff) / 1000) });
        }
        // The two deletes share one transaction, so either both take effect or neither does.
        db.beginTransaction();
        try {
            db.delete("messages", "conversation_id = ? AND received_timestamp <= ?",
                    new String[] { conversationId, cutoff });
            // The NOT EXISTS test keeps the conversation whenever messages newer than the cutoff
            // remain. With a cutoff later than every message, all messages go and so does the
            // conversation.
            db.delete("conversations", "_id = ? AND NOT EXISTS (SELECT 1 FROM messages"
                    + " WHERE conversation_id = ?)", new String[] { conversationId, conversationId });
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Sent after the transaction ends, whether or not any row was deleted.
        MessagingContentProvider.notifyConversationListChanged();
        MessagingContentProvider.notifyAllMessagesChanged();
        return null;
    }

    private DeleteConversationAction(final Parcel in) {
        super(in);
    }

    /**
     * Only the key and parameters are written, which is all a restored action reads back.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<DeleteConversationAction> CREATOR =
            new Parcelable.Creator<DeleteConversationAction>() {
        @Override
        public DeleteConversationAction createFromParcel(final Parcel in) {
            return new DeleteConversationAction(in);
        }

        @Override
        public DeleteConversationAction[] newArray(final int size) {
            return new DeleteConversationAction[size];
        }
    };
}
