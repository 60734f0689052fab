/*
 * Stores a composed message to be sent at a later time. insertNewScheduledMessage puts the message
 * and time in the parameters and starts the action. executeAction checks both, then writes the
 * message row and one row per part in a single transaction. After the commit it sets the alarm for
 * the new id and reloads the message lists.
 */
package com.android.messaging.datamodel.action.scheduled;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;

import app.dialog.ScheduledAlarmHelper;

/**
 * Stores a message to be sent later: a row of its conversation in message_status 10 with its
 * scheduled_time, and its parts, and the alarm at that time (ProcessScheduledMessageAction sends it
 * when the time comes). The result is the new message id.
 */
public class InsertNewScheduledMessageAction extends Action {
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_SCHEDULED_TIME = "scheduled_time";
    /**
     * The status of a message still waiting for its time. SendScheduledMessageAction only deletes
     * and sends rows that are still in it.
     */
    private static final int STATUS_SCHEDULED = 10;

    /** From the composer: the draft, to be sent at scheduledTime (epoch milliseconds). */
    public static void insertNewScheduledMessage(final MessageData message,
            final long scheduledTime) {
        final InsertNewScheduledMessageAction action = new InsertNewScheduledMessageAction();
        action.actionParameters.putParcelable(KEY_MESSAGE, message);
        action.actionParameters.putLong(KEY_SCHEDULED_TIME, scheduledTime);
        action.start();
    }

    private InsertNewScheduledMessageAction() {
    }

    public InsertNewScheduledMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    protected Object executeAction() {
        final MessageData message = actionParameters.getParcelable(KEY_MESSAGE);
        final long scheduledTime = actionParameters.getLong(KEY_SCHEDULED_TIME);
        // Nothing is stored and no alarm is set for a missing message, a time of zero or less, or
        // a message without content. The result is then null.
        if (message == null || scheduledTime <= 0 || !message.hasContent()) {
            return null;
        }
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final long messageId;
        // One transaction, so the message row and its parts become visible together.
        db.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            values.put("conversation_id", message.getConversationId());
            // Sender and self are the same participant, as for a message the user sends.
            values.put("sender_id", message.getSelfId());
            values.put("self_id", message.getSelfId());
            values.put("message_protocol",
                    message.getIsSms() ? MessageData.PROTOCOL_SMS : MessageData.PROTOCOL_MMS);
            values.put("message_status", STATUS_SCHEDULED);
            values.put("scheduled_time", scheduledTime);
            // Both timestamps carry the scheduled time, so the row sorts in its conversation at
            // the moment it is due to go out.
            values.put("received_timestamp", scheduledTime);
            values.put("sent_timestamp", scheduledTime);
            // Marked read and seen, since it is the user's own message.
            values.put("read", 1);
            values.put("seen", 1);
            values.put("mms_subject", message.getMmsSubject());
            messageId = db.insert("messages", null, values);
            // Each part points to the new row's id and takes the scheduled time as its timestamp.
            for (final MessagePartData part : message.getParts()) {
                final ContentValues partValues = new ContentValues();
                partValues.put("message_id", messageId);
                partValues.put("conversation_id", message.getConversationId());
                partValues.put("text", part.getText());
                partValues.put("uri", part.getContentUri() == null ? null
                        : part.getContentUri().toString());
                partValues.put("content_type", part.getContentType());
                partValues.put("width", part.getWidth());
                partValues.put("height", part.getHeight());
                partValues.put("timestamp", scheduledTime);
                db.insert("parts", null, partValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Set only after the commit, keyed by the new message id, so the alarm never refers to a
        // row that was rolled back.
        ScheduledAlarmHelper.INSTANCE.scheduleAlarm(messageId, scheduledTime);
        MessagingContentProvider.notifyAllMessagesChanged();
        // The new id, boxed, is the action's result.
        return messageId;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<InsertNewScheduledMessageAction> CREATOR =
            new Parcelable.Creator<InsertNewScheduledMessageAction>() {
        @Override
        public InsertNewScheduledMessageAction createFromParcel(final Parcel in) {
            return new InsertNewScheduledMessageAction(in);
        }

        @Override
        public InsertNewScheduledMessageAction[] newArray(final int size) {
            return new InsertNewScheduledMessageAction[size];
        }
    };
}
