/*
 * Marks conversations as private and hands their messages to TransferMessageToPrivateAction.
 * Conversations are given directly as ids, or as typed phone numbers that are resolved to
 * one-to-one conversations. executeAction posts the start event and merges both lists. For each
 * conversation it sets the private flag, adds a private contact row and collects all message ids.
 * It then starts the message action with the end event, so the end event is posted only when the
 * messages have moved. The other two actions in this package also use post.
 */
package com.android.messaging.datamodel.action.privatemsg;

import android.content.ContentValues;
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
import java.util.List;

import app.core.EventBus;

/**
 * Moves conversations into the private box: each is flagged private, its recipients and thread get
 * a row in private_contact_table, and its messages leave the telephony provider through
 * TransferMessageToPrivateAction. The start and end event names, when given, are posted on the
 * event bus so that the screen that started the move can follow it.
 */
public class TransferConversationToPrivateAction extends Action {
    private static final String KEY_CONVERSATION_IDS = "conversation_ids";
    private static final String KEY_RECIPIENTS = "recipients";
    private static final String KEY_START_EVENT = "start_event";
    private static final String KEY_END_EVENT = "end_event";

    /** Moves the conversations with these ids. */
    public static void transfer(final String startEvent, final String endEvent,
            final List<?> conversationIds) {
        // Ids of any type are stored by their toString: a list of Long 5 and 7 becomes "5" and
        // "7".
        final TransferConversationToPrivateAction action = new TransferConversationToPrivateAction();
        action.actionParameters.putStringArrayList(KEY_CONVERSATION_IDS, toStrings(conversationIds));
        action.actionParameters.putString(KEY_START_EVENT, startEvent);
        action.actionParameters.putString(KEY_END_EVENT, endEvent);
        action.start();
    }

    /**
     * Same as transfer.
     */
    public static void startTransfer(final String startEvent, final String endEvent,
            final List<?> conversationIds) {
        transfer(startEvent, endEvent, conversationIds);
    }

    /**
     * Same as transfer.
     */
    public static void moveConversations(final String startEvent, final String endEvent,
            final List<?> conversationIds) {
        transfer(startEvent, endEvent, conversationIds);
    }

    /** Moves the one-to-one conversations of these recipients (phone numbers as typed). */
    public static void transferConversations(final List<?> recipients, final String startEvent,
            final String endEvent) {
        final TransferConversationToPrivateAction action = new TransferConversationToPrivateAction();
        action.actionParameters.putStringArrayList(KEY_RECIPIENTS, toStrings(recipients));
        action.actionParameters.putString(KEY_START_EVENT, startEvent);
        action.actionParameters.putString(KEY_END_EVENT, endEvent);
        action.start();
    }

    /**
     * A null list gives an empty list and null items are dropped, so the stored parameter never
     * contains null.
     */
    private static ArrayList<String> toStrings(final List<?> list) {
        final ArrayList<String> strings = new ArrayList<>();
        if (list != null) {
            for (final Object item : list) {
                if (item != null) {
                    strings.add(item.toString());
                }
            }
        }
        return strings;
    }

    private TransferConversationToPrivateAction() {
        super();
    }

    public TransferConversationToPrivateAction(final Parcel in) {
        super(in);
    }

    @Override
    protected Object executeAction() {
        // The start event is posted here, before any database work. The message action later gets
        // null as its start event, so the start is not posted twice.
        post(actionParameters.getString(KEY_START_EVENT));
        final ArrayList<String> conversationIds = new ArrayList<>();
        final ArrayList<String> ids = actionParameters.getStringArrayList(KEY_CONVERSATION_IDS);
        if (ids != null) {
            conversationIds.addAll(ids);
        }
        // Each typed number is trimmed and put into canonical form for the SIM's locale before its
        // participant is looked up. A number without a one-to-one conversation adds nothing.
        final ArrayList<String> recipients = actionParameters.getStringArrayList(KEY_RECIPIENTS);
        if (recipients != null) {
            for (final String recipient : recipients) {
                if (TextUtils.isEmpty(recipient)) {
                    continue;
                }
                final String participantId = BugleDatabaseOperations.getParticipantIdByName(
                        PhoneUtils.getDefault().getCanonicalBySimLocale(recipient.trim()));
                final String conversationId = BugleDatabaseOperations
                        .getConversationIdForParticipantsGroup(
                                Collections.singletonList(participantId));
                if (!TextUtils.isEmpty(conversationId)) {
                    conversationIds.add(conversationId);
                }
            }
        }

        final DatabaseWrapper db = DataModel.get().getDatabase();
        final ArrayList<String> messageIds = new ArrayList<>();
        for (final String conversationId : conversationIds) {
            // A conversation whose private flag cannot be set is skipped entirely. It gets no
            // private contact row and its messages are not moved.
            if (TextUtils.isEmpty(conversationId)
                    || !BugleDatabaseOperations.updateConversationPrivateStatue(conversationId, true)) {
                continue;
            }
            addPrivateContact(db, conversationId);
            // Every message id of the conversation is gathered, MMS included.
            // TransferMessageToPrivateAction keeps only the SMS ones.
            try (Cursor cursor = db.query("messages", new String[] { "_id" },
                    "conversation_id=?", new String[] { conversationId }, null, null, null)) {
                while (cursor.moveToNext()) {
                    messageIds.add(cursor.getString(0));
                }
            }
        }
        // The conversation list reloads now, before the messages have left the device.
        MessagingContentProvider.notifyConversationListChanged();
        // The end event follows the moved messages; with nothing to move it is posted now.
        TransferMessageToPrivateAction.transferMessages(messageIds, null,
                actionParameters.getString(KEY_END_EVENT));
        return null;
    }

    /**
     * The private contact row of the conversation: its thread and its recipients in canonical
     * form, sorted and joined by commas (the key that PrivateContactUtils matches), added once.
     */
    private static void addPrivateContact(final DatabaseWrapper db, final String conversationId) {
        final long threadId = BugleDatabaseOperations.getThreadId(db, conversationId);
        final ArrayList<String> canonical = new ArrayList<>();
        for (final String recipient
                : BugleDatabaseOperations.getRecipientsForConversation(db, conversationId)) {
            canonical.add(PhoneUtils.getDefault().getCanonicalBySimLocale(recipient.trim()));
        }
        // Sorting makes the key independent of recipient order: +15550002 and +15550001 give
        // "+15550001,+15550002" either way.
        Collections.sort(canonical);
        final String key = TextUtils.join(",", canonical);
        // A row with the same thread and key already exists, so nothing is inserted and the table
        // keeps one row per pair.
        try (Cursor cursor = db.query("private_contact_table", new String[] { "_id" },
                "thread_id=? and recipients=?", new String[] { String.valueOf(threadId), key },
                null, null, null)) {
            if (cursor.getCount() > 0) {
                return;
            }
        }
        final ContentValues values = new ContentValues();
        values.put("thread_id", threadId);
        values.put("recipients", key);
        db.insert("private_contact_table", null, values);
    }

    /**
     * Null and empty event names are dropped. Any other name is posted as a plain string on the
     * default bus.
     */
    static void post(final String event) {
        if (!TextUtils.isEmpty(event)) {
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    /**
     * Rebuilds the action through the Parcel constructor, which reads back what
     * writeActionToParcel wrote.
     */
    public static final Parcelable.Creator<TransferConversationToPrivateAction> CREATOR =
            new Parcelable.Creator<TransferConversationToPrivateAction>() {
        @Override
        public TransferConversationToPrivateAction createFromParcel(final Parcel in) {
            return new TransferConversationToPrivateAction(in);
        }

        @Override
        public TransferConversationToPrivateAction[] newArray(final int size) {
            return new TransferConversationToPrivateAction[size];
        }
    };
}
