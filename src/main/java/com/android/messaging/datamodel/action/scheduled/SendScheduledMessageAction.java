/*
 * Sends a waiting scheduled message now. sendMessage and sendScheduledMessage both start the
 * action with the message id. executeAction reads the message, deletes its row only while it is
 * still waiting, and then hands the data it read to InsertNewMessageAction.
 */
package com.android.messaging.datamodel.action.scheduled;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.datamodel.action.InsertNewMessageAction;
import com.android.messaging.datamodel.data.MessageData;

/**
 * Sends a scheduled message (message_status 10) now: it goes out as a new message and its
 * scheduled row is removed, the sent copy coming back through the sync.
 */
public class SendScheduledMessageAction extends Action implements Parcelable {
    private static final String KEY_MESSAGE_ID = "message_id";
    /**
     * The same value that InsertNewScheduledMessageAction stores for waiting messages.
     */
    private static final int STATUS_SCHEDULED = 10;

    /** Called from the action thread (ProcessScheduledMessageAction) when the time has come. */
    public static void sendMessage(final String messageId) {
        // Same as sendScheduledMessage.
        sendScheduledMessage(messageId);
    }

    public static void sendScheduledMessage(final String messageId) {
        final SendScheduledMessageAction action = new SendScheduledMessageAction();
        action.actionParameters.putString(KEY_MESSAGE_ID, messageId);
        action.start();
    }

    private SendScheduledMessageAction() {
    }

    public SendScheduledMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    protected Object executeAction() {
        final String messageId = actionParameters.getString(KEY_MESSAGE_ID);
        // A null or empty id does nothing.
        if (TextUtils.isEmpty(messageId)) {
            return null;
        }
        final DatabaseWrapper db = DataModel.get().getDatabase();
        // The message is read before its row is deleted, so the data to send is still held in
        // memory after the row is gone.
        final MessageData message = BugleDatabaseOperations.readMessage(db, messageId);
        // A missing message, or one whose getIsLocked is false, is left untouched and not sent.
        if (message == null || !message.getIsLocked()) {
            return null;
        }
        // Only a row still waiting is taken, so two alarms cannot send it twice.
        if (db.delete("messages", "_id = ? AND message_status = ?",
                new String[] { messageId, String.valueOf(STATUS_SCHEDULED) }) == 0) {
            return null;
        }
        // Goes through the normal new-message path with the data read above, and only after this
        // action has removed the waiting row.
        InsertNewMessageAction.insertNewMessage(message);
        MessagingContentProvider.notifyAllMessagesChanged();
        return null;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    /**
     * Rebuilds the action through the Parcel constructor, which reads back what
     * writeActionToParcel wrote.
     */
    public static final Parcelable.Creator<SendScheduledMessageAction> CREATOR =
            new Parcelable.Creator<SendScheduledMessageAction>() {
        @Override
        public SendScheduledMessageAction createFromParcel(final Parcel in) {
            return new SendScheduledMessageAction(in);
        }

        @Override
        public SendScheduledMessageAction[] newArray(final int size) {
            return new SendScheduledMessageAction[size];
        }
    };
}
