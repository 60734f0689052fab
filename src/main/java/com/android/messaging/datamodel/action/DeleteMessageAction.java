/*
 * Deletes one message by its id, on the action thread. The message row is read first. When that
 * row carries a telephony URI, the device's copy is deleted through the content resolver before
 * the app's row goes; a message with no such URI is removed from the app's database only. The
 * message list and the conversation list are then both told to refresh.
 */
package com.android.messaging.datamodel.action;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.data.MessageData;

/** Deletes one message from the device's telephony provider and the app's database. */
public class DeleteMessageAction extends Action {
    private static final String KEY_MESSAGE_ID = "message_id";

    public static void deleteMessage(final String messageId) {
        new DeleteMessageAction(messageId).start();
    }

    private DeleteMessageAction(final String messageId) {
        actionParameters.putString(KEY_MESSAGE_ID, messageId);
    }

    @Override
    protected Object executeAction() {
        final String messageId = actionParameters.getString(KEY_MESSAGE_ID);
        // A null or empty id, or an id with no stored message, ends the action with nothing
        // deleted and no notification.
        if (TextUtils.isEmpty(messageId)) {
            return null;
        }
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final MessageData message = BugleDatabaseOperations.readMessage(db, messageId);
        if (message == null) {
            return null;
        }
        // Read before the app's row is deleted below, since that row is where the URI comes from.
        final Uri smsUri = message.getSmsMessageUri();
        if (smsUri != null) {
            Factory.get().getApplicationContext().getContentResolver().delete(smsUri, null, null);
        }
        // The app's row is deleted even when the message had no device URI or the resolver deleted
        // nothing.
        db.delete("messages", "_id = ?", new String[] { messageId });
        MessagingContentProvider.notifyAllMessagesChanged();
        MessagingContentProvider.notifyConversationListChanged();
        return null;
    }

    private DeleteMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<DeleteMessageAction> CREATOR =
            new Parcelable.Creator<DeleteMessageAction>() {
        @Override
        public DeleteMessageAction createFromParcel(final Parcel in) {
            return new DeleteMessageAction(in);
        }

        @Override
        public DeleteMessageAction[] newArray(final int size) {
            return new DeleteMessageAction[size];
        }
    };
}
