package com.android.messaging.datamodel.action;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.util.Assert;

/**
 * Blocks or unblocks one destination, and with it its conversation; the listener hears on the
 * main thread whether it worked.
 */
public class UpdateDestinationBlockedAction extends Action {
    private static final String KEY_DESTINATION = "destination";
    private static final String KEY_BLOCKED = "blocked";
    private static final String KEY_CONVERSATION_ID = "conversation_id";

    public interface UpdateDestinationBlockedActionListener {
        @Assert.RunsOnMainThread
        void onUpdateDestinationBlockedAction(UpdateDestinationBlockedAction action,
                boolean success, boolean block, String destination);
    }

    private static class UpdateDestinationBlockedActionMonitor extends ActionMonitor
            implements ActionMonitor.ActionCompletedListener {
        private final UpdateDestinationBlockedActionListener mListener;

        UpdateDestinationBlockedActionMonitor(final UpdateDestinationBlockedActionListener listener) {
            super(STATE_CREATED, generateUniqueActionKey("UpdateDestinationBlockedAction"), null);
            setCompletedListener(this);
            mListener = listener;
        }

        @Override
        public void onActionSucceeded(final ActionMonitor monitor, final Action action,
                final Object data, final Object result) {
            onActionDone(true, action);
        }

        @Override
        public void onActionFailed(final ActionMonitor monitor, final Action action,
                final Object data, final Object result) {
            onActionDone(false, action);
        }

        private void onActionDone(final boolean succeeded, final Action action) {
            final UpdateDestinationBlockedAction blockAction = (UpdateDestinationBlockedAction) action;
            mListener.onUpdateDestinationBlockedAction(blockAction, succeeded,
                    blockAction.actionParameters.getBoolean(KEY_BLOCKED),
                    blockAction.actionParameters.getString(KEY_DESTINATION));
        }
    }

    public static void updateDestinationBlocked(final String destination, final boolean blocked,
            final String conversationId, final UpdateDestinationBlockedActionListener listener) {
        Assert.notNull(listener);
        final UpdateDestinationBlockedActionMonitor monitor =
                new UpdateDestinationBlockedActionMonitor(listener);
        new UpdateDestinationBlockedAction(destination, blocked, conversationId,
                monitor.getActionKey()).start(monitor);
    }

    private UpdateDestinationBlockedAction(final String destination, final boolean blocked,
            final String conversationId, final String actionKey) {
        super(actionKey);
        Assert.isTrue(!TextUtils.isEmpty(destination));
        actionParameters.putString(KEY_DESTINATION, destination);
        actionParameters.putBoolean(KEY_BLOCKED, blocked);
        actionParameters.putString(KEY_CONVERSATION_ID, conversationId);
    }

    @Override
    protected Object executeAction() {
        final String destination = actionParameters.getString(KEY_DESTINATION);
        final boolean blocked = actionParameters.getBoolean(KEY_BLOCKED);
        String conversationId = actionParameters.getString(KEY_CONVERSATION_ID);
        final DatabaseWrapper db = DataModel.get().getDatabase();
        BugleDatabaseOperations.updateDestination(db, destination, blocked);
        if (TextUtils.isEmpty(conversationId)) {
            conversationId = BugleDatabaseOperations
                    .getConversationFromOtherParticipantDestination(db, destination);
        }
        if (!TextUtils.isEmpty(conversationId)) {
            if (blocked) {
                UpdateConversationBlockStatusAction.blockConversation(conversationId);
            } else {
                UpdateConversationBlockStatusAction.unlockConversation(conversationId);
            }
            MessagingContentProvider.notifyParticipantsChanged(conversationId);
        } else {
            MessagingContentProvider.notifyParticipantsChanged();
        }
        return null;
    }

    private UpdateDestinationBlockedAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<UpdateDestinationBlockedAction> CREATOR =
            new Parcelable.Creator<UpdateDestinationBlockedAction>() {
        @Override
        public UpdateDestinationBlockedAction createFromParcel(final Parcel in) {
            return new UpdateDestinationBlockedAction(in);
        }

        @Override
        public UpdateDestinationBlockedAction[] newArray(final int size) {
            return new UpdateDestinationBlockedAction[size];
        }
    };
}
