package com.android.messaging.datamodel.action;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.datamodel.data.ParticipantData;
import com.android.messaging.ui.blocked.BlockerDataManager;
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils;

import app.mode.AutoReplyUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stores a received SMS (its Telephony.Sms columns) in the telephony provider's inbox, as the
 * default SMS app must, and syncs it into the app's database.
 */
public class ReceiveSmsMessageAction extends Action {
    private static final String KEY_MESSAGE_VALUES = "message_values";

    public ReceiveSmsMessageAction(final ContentValues messageValues) {
        actionParameters.putParcelable(KEY_MESSAGE_VALUES, messageValues);
    }

    @Override
    protected Object executeAction() {
        return storeInInbox(actionParameters.getParcelable(KEY_MESSAGE_VALUES));
    }

    /** Writes the row into the telephony provider's inbox and syncs it into the app's database. */
    static Uri storeInInbox(final ContentValues values) {
        final Uri uri = Factory.get().getApplicationContext().getContentResolver()
                .insert(Uri.parse("content://sms/inbox"), values);
        SyncManager.immediateSync();
        if (uri != null) {
            SyncManager.afterSync(() -> onReceived("content://sms/" + ContentUris.parseId(uri)));
        }
        return uri;
    }

    /**
     * Once synced the message has its conversation: one from a blocked sender, or holding a blocked
     * keyword (from an unknown sender), is blocked, unnotified; otherwise a busy mode with auto-reply on answers the sender,
     * and the notification shows the message (an SMS, or an MMS after its download).
     */
    static void onReceived(final String messageUri) {
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery("SELECT m.conversation_id,"
                + " m.self_id, p.normalized_destination, t.text, m.sender_id FROM messages m"
                + " JOIN participants p ON p._id = m.sender_id"
                + " LEFT JOIN parts t ON t.message_id = m._id AND t.text IS NOT NULL"
                + " WHERE m.sms_message_uri = ?", new String[] { messageUri })) {
            if (!cursor.moveToFirst()) {
                return;
            }
            final String conversationId = cursor.getString(0);
            final String selfId = cursor.getString(1);
            final String address = cursor.getString(2);
            if (BlockerDataManager.getInstance().isBlockedParticipant(conversationId)
                    || BlockerDataManager.getInstance().shouldBlockKeywords(cursor.getString(3),
                    sender(cursor.getString(4)))) {
                // As the app's own Block does: the sender, then the conversation.
                TransferConversationToBlockedAction.addToBlocked(new ArrayList<>(Collections.singletonList(
                        address)), new ArrayList<>(Collections.singletonList(conversationId)), null);
                return;
            }
            if (ModeStateUtils.isMeetingModeOn() && ModeStateUtils.isMeetingAutoReplyOn()) {
                AutoReplyUtils.sendMeetingAutoReply(conversationId, selfId, address);
            } else if (ModeStateUtils.isDrivingModeOn() && ModeStateUtils.isDrivingAutoReplyOn()) {
                AutoReplyUtils.sendDrivingAutoReply(conversationId, selfId, address);
            }
            BugleNotifications.update(conversationId, selfId, cursor.getString(3));
        }
    }

    private static ParticipantData sender(final String participantId) {
        try (Cursor cursor = DataModel.get().getDatabase().query("participants",
                ParticipantData.ParticipantsQuery.PROJECTION, "_id = ?",
                new String[] { participantId }, null, null, null)) {
            return cursor.moveToFirst() ? ParticipantData.getFromCursor(cursor) : null;
        }
    }

    private ReceiveSmsMessageAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<ReceiveSmsMessageAction> CREATOR =
            new Parcelable.Creator<ReceiveSmsMessageAction>() {
        @Override
        public ReceiveSmsMessageAction createFromParcel(final Parcel in) {
            return new ReceiveSmsMessageAction(in);
        }

        @Override
        public ReceiveSmsMessageAction[] newArray(final int size) {
            return new ReceiveSmsMessageAction[size];
        }
    };
}
