package com.android.messaging.datamodel.action.privatemsg;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.action.Action;
import com.android.messaging.util.PhoneUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Takes conversations out of the private box: the private flag and the private contact rows of
 * their thread and recipients go, and their messages return to the telephony provider through
 * RollbackMessageToTelephonyAction.
 */
public class RollbackConversationToTelephonyAction extends Action {
    private static final String KEY_CONVERSATION_IDS = "conversation_ids";

    public static void rollbackConversations(final ArrayList<String> conversationIds) {
        final RollbackConversationToTelephonyAction action =
                new RollbackConversationToTelephonyAction();
        action.actionParameters.putStringArrayList(KEY_CONVERSATION_IDS, conversationIds);
        action.start();
    }

    private RollbackConversationToTelephonyAction() {
        super();
    }

    public RollbackConversationToTelephonyAction(final Parcel in) {
        super(in);
    }

    @Override
    protected Object executeAction() {
        final ArrayList<String> conversationIds =
                actionParameters.getStringArrayList(KEY_CONVERSATION_IDS);
        if (conversationIds == null) {
            return null;
        }
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final ArrayList<String> messageIds = new ArrayList<>();
        for (final String conversationId : conversationIds) {
            if (TextUtils.isEmpty(conversationId)
                    || !BugleDatabaseOperations.updateConversationPrivateStatue(conversationId, false)) {
                continue;
            }
            removePrivateContact(db, conversationId);
            try (Cursor cursor = db.query("messages", new String[] { "_id" },
                    "conversation_id=?", new String[] { conversationId }, null, null, null)) {
                while (cursor.moveToNext()) {
                    messageIds.add(cursor.getString(0));
                }
            }
        }
        MessagingContentProvider.notifyConversationListChanged();
        if (!messageIds.isEmpty()) {
            RollbackMessageToTelephonyAction.rollbackMessages(messageIds, "", "");
        }
        return null;
    }

    /** Removes the rows of the conversation's thread or of its recipients' key. */
    private static void removePrivateContact(final DatabaseWrapper db,
            final String conversationId) {
        final long threadId = BugleDatabaseOperations.getThreadId(db, conversationId);
        final ArrayList<String> canonical = new ArrayList<>();
        for (final String recipient
                : BugleDatabaseOperations.getRecipientsForConversation(db, conversationId)) {
            canonical.add(PhoneUtils.getDefault().getCanonicalBySimLocale(recipient.trim()));
        }
        Collections.sort(canonical);
        db.delete("private_contact_table", "thread_id=? or recipients=?",
                new String[] { String.valueOf(threadId), TextUtils.join(",", canonical) });
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<RollbackConversationToTelephonyAction> CREATOR =
            new Parcelable.Creator<RollbackConversationToTelephonyAction>() {
        @Override
        public RollbackConversationToTelephonyAction createFromParcel(final Parcel in) {
            return new RollbackConversationToTelephonyAction(in);
        }

        @Override
        public RollbackConversationToTelephonyAction[] newArray(final int size) {
            return new RollbackConversationToTelephonyAction[size];
        }
    };
}
