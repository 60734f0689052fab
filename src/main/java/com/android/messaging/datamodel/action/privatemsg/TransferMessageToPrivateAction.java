/*
 * Removes SMS from the telephony provider while keeping them in the app's database. executeAction
 * posts the start event and, inside one transaction, looks up each id's device uri. It deletes the
 * device row and clears the uri only when the delete removed something. After all deletions, each
 * touched conversation is checked once through forgetEmptiedThread, which clears the
 * conversation's thread id if the device no longer lists that thread. The end event is posted
 * last, whether or not anything was moved.
 */
package com.android.messaging.datamodel.action.privatemsg;

import android.content.ContentResolver;
import android.content.ContentUris;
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
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.datamodel.data.MessageData;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Takes messages out of the telephony provider and keeps them only in the app's database: the
 * device's SMS row is deleted and the message forgets its sms_message_uri, so the sync neither
 * removes it nor imports it again. MMS stay on the device (their parts live there).
 */
public class TransferMessageToPrivateAction extends Action {
    /**
     * The device's conversation list. A thread id appended to it asks whether that thread still
     * exists.
     */
    private static final Uri THREADS_URI = Uri.parse("content://mms-sms/conversations");
    private static final String KEY_MESSAGE_IDS = "message_ids";
    private static final String KEY_START_EVENT = "start_event";
    private static final String KEY_END_EVENT = "end_event";

    /**
     * Started by TransferConversationToPrivateAction, which passes a null start event and its own
     * end event.
     */
    static void transferMessages(final ArrayList<String> messageIds, final String startEvent,
            final String endEvent) {
        final TransferMessageToPrivateAction action = new TransferMessageToPrivateAction();
        action.actionParameters.putStringArrayList(KEY_MESSAGE_IDS, messageIds);
        action.actionParameters.putString(KEY_START_EVENT, startEvent);
        action.actionParameters.putString(KEY_END_EVENT, endEvent);
        action.start();
    }

    private TransferMessageToPrivateAction() {
        super();
    }

    public TransferMessageToPrivateAction(final Parcel in) {
        super(in);
    }

    @Override
    protected Object executeAction() {
        TransferConversationToPrivateAction.post(actionParameters.getString(KEY_START_EVENT));
        final ArrayList<String> messageIds = actionParameters.getStringArrayList(KEY_MESSAGE_IDS);
        if (messageIds != null && !messageIds.isEmpty()) {
            final DatabaseWrapper db = DataModel.get().getDatabase();
            final ContentResolver resolver =
                    Factory.get().getApplicationContext().getContentResolver();
            // Shared by every update: it only sets sms_message_uri to null.
            final ContentValues values = new ContentValues();
            values.putNull("sms_message_uri");
            // One transaction: the sync, which works in its own, cannot see a message gone from
            // the device that still carries its device uri (it would delete it).
            db.beginTransaction();
            try {
                final HashSet<String> conversationIds = new HashSet<>();
                for (final String messageId : messageIds) {
                    final String uri;
                    // Only SMS rows match. The conversation is recorded before the uri check, so
                    // conversations whose messages are already private are still checked for an
                    // emptied thread.
                    try (Cursor cursor = db.query("messages",
                            new String[] { "sms_message_uri", "conversation_id" },
                            "_id=? AND message_protocol=?",
                            new String[] { messageId, String.valueOf(MessageData.PROTOCOL_SMS) },
                            null, null, null)) {
                        if (!cursor.moveToFirst()) {
                            continue;
                        }
                        uri = cursor.getString(0);
                        conversationIds.add(cursor.getString(1));
                    }
                    // An empty uri means the message is not on the device, so there is nothing to
                    // delete.
                    if (TextUtils.isEmpty(uri)) {
                        continue;
                    }
                    // When the provider deletes nothing, the app row keeps its uri and stays tied
                    // to its device row.
                    if (resolver.delete(Uri.parse(uri), null, null) > 0) {
                        db.update("messages", values, "_id=?", new String[] { messageId });
                    }
                }
                // Checked after every deletion, when the device has already dropped any thread
                // left empty.
                for (final String conversationId : conversationIds) {
                    forgetEmptiedThread(db, resolver, conversationId);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            MessagingContentProvider.notifyAllMessagesChanged();
        }
        // Posted even when the id list was null or empty, so a screen waiting for the end event
        // always receives it.
        TransferConversationToPrivateAction.post(actionParameters.getString(KEY_END_EVENT));
        return null;
    }

    /**
     * A thread the device dropped with its last message may come back under the same id for
     * other people; the conversation lets go of it (the rollback asks the device for a thread).
     */
    private static void forgetEmptiedThread(final DatabaseWrapper db,
            final ContentResolver resolver, final String conversationId) {
        final long threadId = BugleDatabaseOperations.getThreadId(db, conversationId);
        // The conversation has no known thread, so there is nothing to release.
        if (threadId <= 0) {
            return;
        }
        try (Cursor thread = resolver.query(
                ContentUris.withAppendedId(THREADS_URI, threadId), null, null, null, null)) {
            // A thread that the device still lists is kept. A null cursor is treated like a thread
            // that is gone.
            if (thread != null && thread.getCount() > 0) {
                return;
            }
        }
        final ContentValues values = new ContentValues();
        // -1 leaves the conversation without a device thread until a rollback looks one up again.
        values.put("sms_thread_id", -1);
        db.update("conversations", values, "_id=?", new String[] { conversationId });
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    /**
     * Rebuilds the action through the Parcel constructor, which reads back what
     * writeActionToParcel wrote.
     */
    public static final Parcelable.Creator<TransferMessageToPrivateAction> CREATOR =
            new Parcelable.Creator<TransferMessageToPrivateAction>() {
        @Override
        public TransferMessageToPrivateAction createFromParcel(final Parcel in) {
            return new TransferMessageToPrivateAction(in);
        }

        @Override
        public TransferMessageToPrivateAction[] newArray(final int size) {
            return new TransferMessageToPrivateAction[size];
        }
    };
}
