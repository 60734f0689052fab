/*
 * Moves one recipient's conversation out of the private state. It canonicalises the number by SIM
 * locale, finds the conversation for that participant, and clears its private flag in the database
 * and in PrivateContactUtils. It then collects the conversation's message ids and hands them to
 * RollbackMessageToTelephonyAction.rollbackMessages. When no conversation is found or the flag
 * update fails, it instead deletes the recipient's row from private_contact_table. startRollback
 * stores the recipient in the action parameters and starts the action, and executeAction reads it
 * back and always returns null.
 */
package com.android.messaging.datamodel.action.privatemsg;

import app.maintenance.ActionParcelCreator;

import app.privacy.PrivateContactUtils;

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
import com.android.messaging.util.log.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * To transfer private conversation into normal conversation
 */
public class RollbackRecipientsToTelephonyAction extends Action {

    // Key of action parameter
    // Value: String
    private static final String KEY_RECIPIENT = "recipients";

    private static final String TAG = "TransferRecipientsToTelephonyAction";

    /**
     * The recipient travels under KEY_RECIPIENT so executeAction can read it when the action runs.
     */
    public static void startRollback(String recipient) {
        final RollbackRecipientsToTelephonyAction action = new RollbackRecipientsToTelephonyAction();
        action.actionParameters.putString(KEY_RECIPIENT, recipient);
        action.start();
    }

    @Override
    public final Object executeAction() {
        String recipient = actionParameters.getString(KEY_RECIPIENT);
        String canonicalRecipient;
        String conversationId;
        // A null or empty recipient ends the action at once with no database change.
        if (TextUtils.isEmpty(recipient)) {
            return null;
        } else {
            canonicalRecipient = PhoneUtils.getDefault().getCanonicalBySimLocale(recipient);
            String pid = BugleDatabaseOperations.getParticipantIdByName(canonicalRecipient);
            // Only the conversation for a group made of this single participant id is looked up.
            List<String> participantIds = Collections.singletonList(pid);
            conversationId = BugleDatabaseOperations.getConversationIdForParticipantsGroup(participantIds);
        }

        // Ids of the messages to roll back
        ArrayList<String> messageIds = new ArrayList<String>();
        // The PrivateContactUtils update and the list notification happen only when the database
        // update of the private flag reports success.
        if (!TextUtils.isEmpty(conversationId) && BugleDatabaseOperations.updateConversationPrivateStatue(conversationId, false)) {
            PrivateContactUtils.setPrivate(conversationId, false);
            MessagingContentProvider.notifyConversationListChanged();

            // Gather all message ids for the conversation
            final String messageQuery = "conversation_id=?";
            String[] messageQueryArgs = new String[] { conversationId };
            String orderBy = null;
            // Query failures are logged and swallowed, so messageIds keeps whatever ids were read
            // before the error, possibly none.
            try (Cursor messageCursor = DataModel.get().getDatabase().query(
                    "messages", new String[] { "_id" },
                    messageQuery, messageQueryArgs, null, null, orderBy)) {
                while (messageCursor != null && messageCursor.moveToNext()) {
                    String messageId = messageCursor.getString(0);
                    // Empty ids are skipped so they are never passed to the rollback.
                    if (!TextUtils.isEmpty(messageId)) {
                        messageIds.add(messageId);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "Error adding messages by conversation", e);
            }
        } else {
            // Just delete private contact from privateContactTable
            DatabaseWrapper dbwrapper = DataModel.get().getDatabase();
            // This deletion uses the system-locale canonical form, unlike the SIM-locale form used
            // for the lookup above, so the stored row must match this form to be removed.
            String finalRecipient =  PhoneUtils.getDefault().getCanonicalBySystemLocale(recipient);
            if(!TextUtils.isEmpty(recipient)){
                dbwrapper.delete("private_contact_table",
                        " RECIPIENTS =? ", new String[] {finalRecipient});
            }
        }

        // Rollback messages in conversation
        if (!messageIds.isEmpty()) {
            RollbackMessageToTelephonyAction.rollbackMessages(messageIds, "" ,"");
        }

        return null;
    }

    public RollbackRecipientsToTelephonyAction() {
        super();
    }

    public RollbackRecipientsToTelephonyAction(Parcel in) {
        super(in);
    }

    /**
     * Parcel recreation goes through the shared ActionParcelCreator rather than a class-specific
     * creator.
     */
    public static final Parcelable.Creator<RollbackRecipientsToTelephonyAction> CREATOR
            = new ActionParcelCreator(2);
}
