/*
 * Sets seen to 1 on unseen messages in the app's database, on the action thread. It acts on a
 * given list of conversations, on every conversation, or on every conversation whose is_private
 * column is 0. All updates run in one transaction, so the conversations of a list are marked
 * together or not at all. The message list is told to refresh only when at least one row changed,
 * and the telephony provider is not updated.
 */
package com.android.messaging.datamodel.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;

import java.util.ArrayList;

/**
 * Marks messages seen (the user has been shown them, so no notification is due): those of the
 * given conversations, or with none given, every conversation (or every one not in the private
 * box).
 */
public class MarkAsSeenAction extends Action {
    private static final String KEY_CONVERSATION_IDS = "conversation_ids";
    private static final String KEY_NORMAL_ONLY = "normal_only";

    /**
     * The list is stored in the bundle and parceled with the action; an empty list marks nothing,
     * while null marks every conversation.
     */
    public static void markAsSeen(final ArrayList<String> conversationIds) {
        new MarkAsSeenAction(conversationIds, false).start();
    }

    /** Every conversation, or with normalOnly every one outside the private box. */
    public static void markAllAsSeen(final boolean normalOnly) {
        // A null list is what selects the all-conversation paths in executeAction.
        new MarkAsSeenAction(null, normalOnly).start();
    }

    private MarkAsSeenAction(final ArrayList<String> conversationIds, final boolean normalOnly) {
        actionParameters.putStringArrayList(KEY_CONVERSATION_IDS, conversationIds);
        actionParameters.putBoolean(KEY_NORMAL_ONLY, normalOnly);
    }

    @Override
    protected Object executeAction() {
        final ArrayList<String> conversationIds =
                actionParameters.getStringArrayList(KEY_CONVERSATION_IDS);
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final ContentValues values = new ContentValues();
        values.put("seen", 1);
        int count = 0;
        db.beginTransaction();
        try {
            // A non-null list wins and normalOnly is not read; markAsSeen always stores false for
            // it anyway.
            if (conversationIds != null) {
                for (final String conversationId : conversationIds) {
                    // Counts add up across conversations; for example, conversations with 3 and 0
                    // unseen messages give 3, and a repeated id adds 0 the second time.
                    count += db.update("messages", values, "conversation_id = ? AND seen = 0",
                            new String[] { conversationId });
                }
            } else if (actionParameters.getBoolean(KEY_NORMAL_ONLY)) {
                // The subquery limits the update to messages of conversations with is_private = 0.
                count = db.update("messages", values, "seen = 0 AND conversation_id IN"
                        + " (SELECT _id FROM conversations WHERE is_private = 0)", null);
            } else {
                count = db.update("messages", values, "seen = 0", null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Only the message list is notified here, not the conversation list.
        if (count > 0) {
            MessagingContentProvider.notifyAllMessagesChanged();
        }
        return null;
    }

    private MarkAsSeenAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<MarkAsSeenAction> CREATOR =
            new Parcelable.Creator<MarkAsSeenAction>() {
        @Override
        public MarkAsSeenAction createFromParcel(final Parcel in) {
            return new MarkAsSeenAction(in);
        }

        @Override
        public MarkAsSeenAction[] newArray(final int size) {
            return new MarkAsSeenAction[size];
        }
    };
}
