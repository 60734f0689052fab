/*
 * Marks a batch of phone destinations as blocked as a background action, and reports the outcome
 * to an optional listener. A caller uses addToBlocked, which builds a monitor, packs four parallel
 * string lists into the action's parameters under the monitor's action key, and starts the action.
 * executeAction reads the lists back, converts each destination to its canonical form and finds
 * its conversation. It then sets the blocked flag on the destination. If a row was updated, it
 * blocks the conversation through UpdateConversationBlockStatusAction; if none was, it inserts a
 * row using the matching name and avatar. The monitor turns success or failure into one listener
 * call that carries the action.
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

public class TransferContactToBlockedAction extends Action {
    /**
     * Bundle keys for the four parallel lists. The constructor and executeAction must use the same
     * key for each list, and entry i of every list describes the same contact.
     */
    private static final String KEY_DESTINATION_LIST = "conversation_destination_list";
    private static final String KEY_ID_LIST = "conversation_id_list";
    private static final String KEY_NAME_LIST = "conversation_name_list";
    private static final String KEY_AVATAR_LIST = "conversation_avtar_list";

    /**
     * Each list must be an ArrayList or null, because the casts below throw ClassCastException for
     * any other List type. params becomes the action key, which addToBlocked takes from the
     * monitor so completion can be matched back to it.
     */
    public TransferContactToBlockedAction(final List<String> destinationList,
            final List<String> conversationIdList, final List<String> conversationNameList,
            final List<String> conversationAvtarList, final String params) {
        super(params);
        actionParameters.putStringArrayList(KEY_DESTINATION_LIST, (ArrayList<String>) destinationList);
        actionParameters.putStringArrayList(KEY_ID_LIST, (ArrayList<String>) conversationIdList);
        actionParameters.putStringArrayList(KEY_NAME_LIST, (ArrayList<String>) conversationNameList);
        actionParameters.putStringArrayList(KEY_AVATAR_LIST, (ArrayList<String>) conversationAvtarList);
    }

    /**
     * Rebuilds the action and its parameters from a parcel written by writeToParcel.
     */
    public TransferContactToBlockedAction(final Parcel in) {
        super(in);
    }

    /**
     * Callback for the outcome of one addToBlocked call; the annotation marks it as expected to
     * run on the main thread.
     */
    public interface UpdateDestinationBlockedActionListener {
        @Assert.RunsOnMainThread
        void onUpdateDestinationBlockedAction(TransferContactToBlockedAction action, boolean succeeded);
    }

    /**
     * Adapts ActionMonitor's separate success and failure callbacks into the single listener call
     * above, registering itself as its own completed listener in the constructor.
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
         * Both paths end here, and a null listener simply gets no notification. The cast holds
         * because addToBlocked pairs this monitor with a TransferContactToBlockedAction.
         */
        private void onActionDone(final boolean succeeded, final ActionMonitor monitor,
                final Action action, final Object data, final Object extraData) {
            if (mListener != null) {
                mListener.onUpdateDestinationBlockedAction(
                        (TransferContactToBlockedAction) action, succeeded);
            }
        }
    }

    /**
     * The monitor is created first because its key is passed into the action as params. It is
     * returned so the caller can hold it while the action runs.
     */
    public static UpdateDestinationBlockedActionMonitor addToBlocked(final List<String> destinationList,
            final List<String> conversationIdList, final List<String> conversationNameList,
            final List<String> conversationAvtarList,
            final UpdateDestinationBlockedActionListener listener) {
        final UpdateDestinationBlockedActionMonitor monitor = new
                UpdateDestinationBlockedActionMonitor(null, listener);

        final TransferContactToBlockedAction action =
                new TransferContactToBlockedAction(destinationList, conversationIdList, conversationNameList,
                        conversationAvtarList, monitor.getActionKey());
        action.start(monitor);

        return monitor;
    }

    @Override
    public Object executeAction() {
        List<String> destinationList = actionParameters.getStringArrayList(KEY_DESTINATION_LIST);
        List<String> conversationIdList = actionParameters.getStringArrayList(KEY_ID_LIST);
        List<String> conversationNameList = actionParameters.getStringArrayList(KEY_NAME_LIST);
        List<String> conversationAvtarList = actionParameters.getStringArrayList(KEY_AVATAR_LIST);
        // Nothing happens when the destination list or the id list is missing or empty. The name
        // and avatar lists are optional and only feed the insert branch. conversationIdList is
        // read at every index of destinationList, so it must be at least as long.
        if (destinationList != null && conversationIdList != null &&
                destinationList.size() > 0 && conversationIdList.size() > 0) {
            final DatabaseWrapper dbWrapper = DataModel.get().getDatabase();
            for (int i = 0; i < destinationList.size(); i++) {
                // Empty entries are skipped, but i still advances, which keeps the lists aligned.
                if (!TextUtils.isEmpty(destinationList.get(i))) {
                    // Blocking works on the canonical form of the trimmed number according to the
                    // SIM locale, so lookups and the update below all use one spelling of it.
                    String normalizedDestination = PhoneUtils.getDefault()
                            .getCanonicalBySimLocale(destinationList.get(i).trim());
                    String conversationId = conversationIdList.get(i);
                    // An empty id falls back to lookups by the canonical destination. The code
                    // first tries the conversation whose other participant has it, then the
                    // conversation of a group made of just that participant. The id may still be
                    // empty after both.
                    if (TextUtils.isEmpty(conversationId)) {
                        conversationId = BugleDatabaseOperations.getConversationFromOtherParticipantDestination(
                                dbWrapper, normalizedDestination);
                    }
                    if (TextUtils.isEmpty(conversationId)) {
                        String participantId = BugleDatabaseOperations.getParticipantIdByName(normalizedDestination);
                        conversationId = BugleDatabaseOperations.getConversationIdForParticipantsGroup(
                                Collections.singletonList(participantId));
                    }
                    // updateCount is the number of destination rows flagged as blocked; zero sends
                    // control to the insert branch below.
                    int updateCount = BugleDatabaseOperations.updateDestination(
                            dbWrapper, normalizedDestination, true /* blocked */);
                    if (updateCount > 0) {
                        // With a known conversation, blocking it is started as a separate action
                        // and observers of that conversation's participants are told. Otherwise
                        // only a general participants change is sent.
                        if (!TextUtils.isEmpty(conversationId)) {
                            UpdateConversationBlockStatusAction.blockConversation(conversationId);
                            MessagingContentProvider.notifyParticipantsChanged(conversationId);
                        } else {
                            MessagingContentProvider.notifyParticipantsChanged();
                        }
                    } else if (conversationNameList != null && conversationAvtarList != null
                            && !conversationNameList.isEmpty() && !conversationAvtarList.isEmpty()) {

                        // No row was updated, so a blocked destination is inserted with this
                        // contact's name and avatar at the same index. Both lists need an entry at
                        // i, since only their non-emptiness is checked. A result of -1 sends no
                        // notification.
                        long id = BugleDatabaseOperations.insertDestination(dbWrapper, normalizedDestination,
                                conversationNameList.get(i), conversationAvtarList.get(i));
                        if (id != -1) {
                            MessagingContentProvider.notifyParticipantsChanged();
                        }
                    }
                }
            }
        }
        // Returns null whatever happened to the individual destinations.
        return null;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Delegates to the base action's serialization; the Parcel constructor restores it through
        // super(in).
        writeActionToParcel(parcel, flags);
    }

    /**
     * Required by the Parcelable contract to recreate the action from a parcel.
     */
    public static final Parcelable.Creator<TransferContactToBlockedAction> CREATOR =
            new Parcelable.Creator<TransferContactToBlockedAction>() {
        @Override
        public TransferContactToBlockedAction createFromParcel(final Parcel in) {
            return new TransferContactToBlockedAction(in);
        }

        @Override
        public TransferContactToBlockedAction[] newArray(final int size) {
            return new TransferContactToBlockedAction[size];
        }
    };
}
