/*
 * Restores SMS that are kept only in the app's database to the telephony provider.
 * rollbackMessages puts the ids and event names in the action's parameters and starts it.
 * executeAction posts the start event, then runs rollback for each id inside one database
 * transaction, with a map of conversations to device threads shared across the ids. After that it
 * queues onRollbackFinished on the main looper and posts the end event. For each id, rollback
 * reads the message row, builds the device SMS values, inserts them and writes the returned uri
 * back to the message.
 */
package com.android.messaging.datamodel.action.privatemsg;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Telephony;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.sms.MmsSmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Puts private messages back into the telephony provider: each SMS kept only in the app's
 * database gets its device row again (in the thread of its conversation's recipients) and its
 * sms_message_uri, so the sync treats it as imported.
 */
public class RollbackMessageToTelephonyAction extends Action {
    private static final String KEY_MESSAGE_IDS = "message_ids";
    private static final String KEY_START_EVENT = "start_event";
    private static final String KEY_END_EVENT = "end_event";
    /**
     * The message status that becomes the device's failed type. Every other outgoing status
     * becomes the sent type.
     */
    private static final int STATUS_OUTGOING_FAILED = 8;

    /**
     * Null or empty event names are not posted (see TransferConversationToPrivateAction.post). A
     * null or empty id list still posts both events and reloads the lists.
     */
    public static void rollbackMessages(final ArrayList<String> messageIds,
            final String startEvent, final String endEvent) {
        final RollbackMessageToTelephonyAction action = new RollbackMessageToTelephonyAction();
        action.actionParameters.putStringArrayList(KEY_MESSAGE_IDS, messageIds);
        action.actionParameters.putString(KEY_START_EVENT, startEvent);
        action.actionParameters.putString(KEY_END_EVENT, endEvent);
        action.start();
    }

    /** On the main thread once messages are back on the device: the lists load again. */
    public static void onRollbackFinished() {
        MessagingContentProvider.notifyConversationListChanged();
        MessagingContentProvider.notifyAllMessagesChanged();
    }

    private RollbackMessageToTelephonyAction() {
        super();
    }

    public RollbackMessageToTelephonyAction(final Parcel in) {
        super(in);
    }

    @Override
    protected Object executeAction() {
        TransferConversationToPrivateAction.post(actionParameters.getString(KEY_START_EVENT));
        final ArrayList<String> messageIds = actionParameters.getStringArrayList(KEY_MESSAGE_IDS);
        if (messageIds != null && !messageIds.isEmpty()) {
            final DatabaseWrapper db = DataModel.get().getDatabase();
            final Context context = Factory.get().getApplicationContext();
            final ContentResolver resolver = context.getContentResolver();
            // Maps a conversation id to its device thread id for this run only. A conversation's
            // thread is looked up and written once, however many of its messages are restored:
            // three messages of one conversation cost one getOrCreateThreadId call.
            final HashMap<String, Long> threads = new HashMap<>();
            // One transaction: the sync cannot import a restored row before the message holds
            // its uri (it would import it a second time).
            db.beginTransaction();
            try {
                for (final String messageId : messageIds) {
                    rollback(db, context, resolver, threads, messageId);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Queued on the main thread and not waited for, so the end event posted next can reach
        // listeners before the lists are told to reload.
        new Handler(Looper.getMainLooper()).post(RollbackMessageToTelephonyAction::onRollbackFinished);
        TransferConversationToPrivateAction.post(actionParameters.getString(KEY_END_EVENT));
        return null;
    }

    private static void rollback(final DatabaseWrapper db, final Context context,
            final ContentResolver resolver, final HashMap<String, Long> threads,
            final String messageId) {
        final ContentValues sms = new ContentValues();
        final String conversationId;
        // Only SMS rows without a device uri match, so MMS, unknown ids and messages already on
        // the device return early. Column 7 is the text of the first text/plain part, or null when
        // there is none.
        try (Cursor cursor = db.rawQuery("SELECT messages.conversation_id,"
                + " messages.message_status, messages.received_timestamp,"
                + " messages.sent_timestamp, messages.read, messages.seen,"
                + " participants.send_destination,"
                + " (SELECT text FROM parts WHERE message_id = messages._id"
                + " AND content_type = ? LIMIT 1)"
                + " FROM messages LEFT JOIN participants ON participants._id = messages.sender_id"
                + " WHERE messages._id = ? AND messages.message_protocol = ?"
                + " AND messages.sms_message_uri IS NULL",
                new String[] { "text/plain", messageId,
                        String.valueOf(MessageData.PROTOCOL_SMS) })) {
            if (!cursor.moveToFirst()) {
                return;
            }
            conversationId = cursor.getString(0);
            final int status = cursor.getInt(1);
            // Statuses at or above the first incoming status are received messages. Their address
            // is the sender's send_destination; outgoing messages get theirs from the recipients
            // below.
            final boolean incoming = status >= MessageData.BUGLE_STATUS_FIRST_INCOMING;
            sms.put(Telephony.Sms.TYPE, incoming ? Telephony.Sms.MESSAGE_TYPE_INBOX
                    : status == STATUS_OUTGOING_FAILED ? Telephony.Sms.MESSAGE_TYPE_FAILED
                    : Telephony.Sms.MESSAGE_TYPE_SENT);
            // received_timestamp becomes the device DATE and sent_timestamp becomes DATE_SENT.
            sms.put(Telephony.Sms.DATE, cursor.getLong(2));
            sms.put(Telephony.Sms.DATE_SENT, cursor.getLong(3));
            sms.put(Telephony.Sms.READ, cursor.getInt(4));
            sms.put(Telephony.Sms.SEEN, cursor.getInt(5));
            sms.put(Telephony.Sms.BODY, cursor.getString(7));
            if (incoming) {
                sms.put(Telephony.Sms.ADDRESS, cursor.getString(6));
            }
        }
        final List<String> recipients =
                BugleDatabaseOperations.getRecipientsForConversation(db, conversationId);
        // Without recipients neither an address nor a thread can be found. The message then stays
        // only in the app with a null uri.
        if (recipients.isEmpty()) {
            return;
        }
        if (!sms.containsKey(Telephony.Sms.ADDRESS)) {
            // An outgoing message takes the first recipient as its address, even in a group
            // conversation.
            sms.put(Telephony.Sms.ADDRESS, recipients.get(0));
        }
        Long threadId = threads.get(conversationId);
        // The map is always checked first. A conversation whose sms_thread_id was set to -1 when
        // its messages left the device gets a real thread again here.
        if (threadId == null) {
            // The thread the device keeps for these recipients; the conversation follows it so
            // that the sync finds the restored messages in the same conversation.
            threadId = MmsSmsUtils.Threads.getOrCreateThreadId(context, new HashSet<>(recipients));
            threads.put(conversationId, threadId);
            final ContentValues conversation = new ContentValues();
            conversation.put("sms_thread_id", threadId);
            db.update("conversations", conversation, "_id=?", new String[] { conversationId });
        }
        sms.put(Telephony.Sms.THREAD_ID, threadId);
        // When the provider returns no uri, the message keeps a null sms_message_uri, so a later
        // rollback picks it up again. The conversation's thread id has already been written by
        // then.
        final Uri uri = resolver.insert(Telephony.Sms.CONTENT_URI, sms);
        if (uri == null) {
            return;
        }
        final ContentValues message = new ContentValues();
        message.put("sms_message_uri", uri.toString());
        db.update("messages", message, "_id=?", new String[] { messageId });
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    /**
     * Rebuilds the action through the Parcel constructor, which reads back what
     * writeActionToParcel wrote.
     */
    public static final Parcelable.Creator<RollbackMessageToTelephonyAction> CREATOR =
            new Parcelable.Creator<RollbackMessageToTelephonyAction>() {
        @Override
        public RollbackMessageToTelephonyAction createFromParcel(final Parcel in) {
            return new RollbackMessageToTelephonyAction(in);
        }

        @Override
        public RollbackMessageToTelephonyAction[] newArray(final int size) {
            return new RollbackMessageToTelephonyAction[size];
        }
    };
}
