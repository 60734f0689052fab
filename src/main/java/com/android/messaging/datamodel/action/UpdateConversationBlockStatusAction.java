/*
 * Sets or clears the blocked state of one conversation as a background action. blockConversation
 * and unlockConversation build the action with the id and the flag in its parameters and start it
 * without a monitor. executeAction applies the change inside a database transaction. It then
 * notifies observers of the conversation list and of that conversation's metadata.
 */
package com.android.messaging.datamodel.action;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.util.Assert;

public class UpdateConversationBlockStatusAction extends Action {
    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private static final String KEY_IS_BLOCKED = "is_blocked";

    /**
     * A null or empty id fails the assertion, so every started action carries a conversation id.
     */
    public UpdateConversationBlockStatusAction(final String conversationId, final boolean blocked) {
        Assert.isTrue(!TextUtils.isEmpty(conversationId));
        actionParameters.putString(KEY_CONVERSATION_ID, conversationId);
        actionParameters.putBoolean(KEY_IS_BLOCKED, blocked);
    }

    public UpdateConversationBlockStatusAction(final Parcel in) {
        super(in);
    }

    public static void blockConversation(final String conversationId) {
        new UpdateConversationBlockStatusAction(conversationId, true /* blocked */).start();
    }

    public static void unlockConversation(final String conversationId) {
        new UpdateConversationBlockStatusAction(conversationId, false /* blocked */).start();
    }

    @Override
    public Object executeAction() {
        final String conversationId = actionParameters.getString(KEY_CONVERSATION_ID);
        final boolean blocked = actionParameters.getBoolean(KEY_IS_BLOCKED);

        final DatabaseWrapper dbWrapper = DataModel.get().getDatabase();
        // setTransactionSuccessful is reached only when the update does not throw. endTransaction
        // in finally then commits, or rolls back after an exception, which still propagates to the
        // caller.
        dbWrapper.beginTransaction();
        try {
            BugleDatabaseOperations.updateConversationBlockStatusInTransaction(
                    dbWrapper, conversationId, blocked);
            dbWrapper.setTransactionSuccessful();
        } finally {
            dbWrapper.endTransaction();
        }

        // Notify the UI that appropriate conversations have changed.
        MessagingContentProvider.notifyConversationListChanged();
        // These calls run only after the transaction has ended, so observers that query again see
        // the committed block state.
        MessagingContentProvider.notifyConversationMetadataChanged(conversationId);
        return null;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Relies on the base action to write the parameters; the Parcel constructor restores them.
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<UpdateConversationBlockStatusAction> CREATOR
            = new Parcelable.Creator<UpdateConversationBlockStatusAction>() {
        @Override
        public UpdateConversationBlockStatusAction createFromParcel(final Parcel in) {
            return new UpdateConversationBlockStatusAction(in);
        }

        @Override
        public UpdateConversationBlockStatusAction[] newArray(final int size) {
            return new UpdateConversationBlockStatusAction[size];
        }
    };
}
