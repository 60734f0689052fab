/*
 * Blocks a batch of destinations, each paired with a conversation id, as a background action whose
 * completion a monitor reports to an optional listener. addToBlocked creates the monitor, stores
 * the two parallel lists in the action parameters with the monitor's key, and starts the action.
 * executeAction walks the destinations, resolves each one's conversation and sets the blocked flag
 * on the destination. When a row changes, it starts UpdateConversationBlockStatusAction and
 * notifies participant observers. Unlike the contact variant, it never inserts a destination row
 * when none is updated.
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
import com.android.messaging.util.PhoneUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransferConversationToBlockedAction extends Action {
    /**
     * Bundle keys shared by the constructor and executeAction; entry i of both lists belongs to
     * the same destination.
     */
    private static final String KEY_DESTINATION_LIST = "conversation_destination_list";
    private static final String KEY_ID_LIST = "conversation_id_list";

    /**
     * Both lists must be ArrayList instances or null, because the casts throw ClassCastException
     * for other List types. params is the monitor's action key.
     */
    public TransferConversationToBlockedAction(final List<String> destinationList,
                              final List<String> conversationIdList, final String params) {
        super(params);
        actionParameters.putStringArrayList(KEY_DESTINATION_LIST, (ArrayList<String>) destinationList);
        actionParameters.putStringArrayList(KEY_ID_LIST, (ArrayList<String>) conversationIdList);
    }

    /**
     * Restores the action from a parcel produced by writeToParcel.
     */
    public TransferConversationToBlockedAction(final Parcel in) {
        super(in);
    }

    /**
     * Receives one call per addToBlocked request, with the action and whether it succeeded.
     */
    public interface UpdateDestinationBlockedActionListener {
        @Assert.RunsOnMainThread
        void onUpdateDestinationBlockedAction(TransferConversationToBlockedAction action, boolean succeeded);
    }

    /**
     * Turns the monitor's success and failure callbacks into one listener call. The monitor
     * listens to itself, having registered in the constructor.
     */
    public static class UpdateDestinationBlockedActionMonitor extends ActionMonitor
            implements ActionMonitor.ActionCompletedListener {

        private final UpdateDestinationBlockedActionListener mListener;

        public UpdateDestinationBlockedActionMonitor(final Object data,
                                                     final UpdateDestinationBlockedActionListener listener) {
            super(1, generateUniqueActionKey("UpdateDestinationBlockedAction" /* actionName */),
                    data);
            setCompletedListener(this);
            mListener = listener;
        }

        @Override
        public void onActionFailed(final ActionMonitor monitor, final Action action,
                                   final Object data, final Object extraData) {
            onActionDone(false /* succeeded */, monitor, action, data, extraData);
        }

        @Override
        public void onActionSucceeded(final ActionMonitor monitor, final Action action,
                                      final Object data, final Object extraData) {
            onActionDone(true /* succeeded */, monitor, action, data, extraData);
        }

        /**
         * A null listener is allowed. The cast relies on this monitor being paired with a
         * TransferConversationToBlockedAction, as addToBlocked does.
         */
        private void onActionDone(final boolean succeeded, final ActionMonitor monitor,
                                  final Action action, final Object data, final Object extraData) {
            if (mListener != null) {
                mListener.onUpdateDestinationBlockedAction(
                        (TransferConversationToBlockedAction) action, succeeded);
            }
        }
    }

    /**
     * The monitor comes first so its generated key can be handed to the action. The caller keeps
     * the returned monitor for the completion callback.
     */
    public static UpdateDestinationBlockedActionMonitor addToBlocked(final List<String> destinationList,
            final List<String> conversationIdList,
            final UpdateDestinationBlockedActionListener listener) {
        final UpdateDestinationBlockedActionMonitor monitor = new
                UpdateDestinationBlockedActionMonitor(null, listener);

        final TransferConversationToBlockedAction action =
                new TransferConversationToBlockedAction(destinationList, conversationIdList,
                        monitor.getActionKey());
        action.start(monitor);

        return monitor;
    }

    @Override
    public Object executeAction() {
        List<String> destinationList = actionParameters.getStringArrayList(KEY_DESTINATION_LIST);
        List<String> conversationIdList = actionParameters.getStringArrayList(KEY_ID_LIST);
        // Empty or missing lists make the action do nothing. conversationIdList is indexed for
        // every destination position, so it needs at least as many entries.
        if (destinationList != null && conversationIdList != null &&
                destinationList.size() > 0 && conversationIdList.size() > 0) {
            final DatabaseWrapper dbWrapper = DataModel.get().getDatabase();
            for (int i = 0; i < destinationList.size(); i++) {
                String destination = destinationList.get(i);
                if (!TextUtils.isEmpty(destination)) {
                    // Trimmed once here, so the canonical lookup and the update below both see the
                    // text without surrounding spaces.
                    destination = destination.trim();
                    String normalizedDestination = PhoneUtils.getDefault()
                            .getCanonicalBySimLocale(destination);
                    String conversationId = conversationIdList.get(i);
                    // Without a supplied id, the conversation is looked up from the canonical
                    // destination. The code tries it first as the other participant of a
                    // conversation, then as the only member of a participants group. The id can
                    // remain empty.
                    if (TextUtils.isEmpty(conversationId)) {
                        conversationId = BugleDatabaseOperations.getConversationFromOtherParticipantDestination(
                                dbWrapper, normalizedDestination);
                    }
                    if (TextUtils.isEmpty(conversationId)) {
                        String participantId = BugleDatabaseOperations.getParticipantIdByName(normalizedDestination);
                        conversationId = BugleDatabaseOperations.getConversationIdForParticipantsGroup(
                                Collections.singletonList(participantId));
                    }
                    // The blocked flag is written against the trimmed destination as given, not
                    // the canonical form used for the lookups above. The row must be stored under
                    // that exact text for updateCount to be above zero.
                    int updateCount = BugleDatabaseOperations.updateDestination(
                            dbWrapper, destination, true /* blocked */);
                    if (updateCount > 0) {
                        // A resolved conversation is blocked through its own action and its
                        // participant observers are notified; without one, a general participants
                        // change is sent. When updateCount is zero, nothing is done for this
                        // entry.
                        if (!TextUtils.isEmpty(conversationId)) {
                            UpdateConversationBlockStatusAction.blockConversation(conversationId);
                            MessagingContentProvider.notifyParticipantsChanged(conversationId);
                        } else {
                            MessagingContentProvider.notifyParticipantsChanged();
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Serialization is left to the base action; the Parcel constructor reverses it.
        writeActionToParcel(parcel, flags);
    }

    /**
     * Parcelable factory used to rebuild these actions from parcels.
     */
    public static final Parcelable.Creator<TransferConversationToBlockedAction> CREATOR =
            new Parcelable.Creator<TransferConversationToBlockedAction>() {
                @Override
                public TransferConversationToBlockedAction createFromParcel(final Parcel in) {
                    return new TransferConversationToBlockedAction(in);
                }

                @Override
                public TransferConversationToBlockedAction[] newArray(final int size) {
                    return new TransferConversationToBlockedAction[size];
                }
            };
}
