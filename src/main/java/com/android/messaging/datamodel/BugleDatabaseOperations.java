package com.android.messaging.datamodel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.sms.MmsSmsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The database operations that the actions and the sync share. Callers that write more than one
 * row hold a transaction around the calls.
 */
public class BugleDatabaseOperations {
    /** participants.sub_id of a person other than the user. */
    static final int OTHER_THAN_SELF_SUB_ID = -2;
    /** participants.sub_id of the user (the default subscription). */
    static final int SELF_SUB_ID = -1;

    private static String singleString(final DatabaseWrapper db, final String sql,
            final String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The id of the participant whose normalized destination is the one given, or null. */
    public static String getParticipantIdByName(final String normalizedDestination) {
        if (TextUtils.isEmpty(normalizedDestination)) {
            return null;
        }
        return singleString(DataModel.get().getDatabase(),
                "SELECT _id FROM participants WHERE normalized_destination = ? AND sub_id = ?",
                normalizedDestination, String.valueOf(OTHER_THAN_SELF_SUB_ID));
    }

    /** The conversation whose participants are exactly the ones given, or null. */
    public static String getConversationIdForParticipantsGroup(final List<String> participantIds) {
        if (participantIds == null || participantIds.isEmpty() || participantIds.contains(null)) {
            return null;
        }
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final StringBuilder in = new StringBuilder();
        final String[] args = new String[participantIds.size() + 1];
        for (int i = 0; i < participantIds.size(); i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i] = participantIds.get(i);
        }
        args[participantIds.size()] = String.valueOf(participantIds.size());
        return singleString(db, "SELECT conversation_id FROM conversation_participants"
                + " GROUP BY conversation_id HAVING COUNT(*) = SUM(participant_id IN (" + in
                + ")) AND COUNT(*) = CAST(? AS INTEGER)", args);
    }

    /** The one-to-one conversation with the given destination, or null. */
    public static String getConversationFromOtherParticipantDestination(final DatabaseWrapper db,
            final String otherDestination) {
        return singleString(db, "SELECT _id FROM conversations WHERE participant_count = 1"
                + " AND participant_normalized_destination = ?", otherDestination);
    }

    /** Sets the blocked flag of every participant with this destination; returns how many. */
    public static int updateDestination(final DatabaseWrapper db, final String destination,
            final boolean blocked) {
        final ContentValues values = new ContentValues();
        values.put("blocked", blocked ? 1 : 0);
        return db.update("participants", values, "normalized_destination = ? AND sub_id = ?",
                new String[] { destination, String.valueOf(OTHER_THAN_SELF_SUB_ID) });
    }

    /** Adds a blocked participant for a destination that has none yet; returns its id or -1. */
    public static long insertDestination(final DatabaseWrapper db, final String destination,
            final String name, final String avatarUri) {
        final ContentValues values = new ContentValues();
        values.put("normalized_destination", destination);
        values.put("send_destination", destination);
        values.put("display_destination", destination);
        values.put("full_name", name);
        values.put("profile_photo_uri", avatarUri);
        values.put("blocked", 1);
        return db.insert("participants", null, values);
    }

    public static boolean isBlockedDestination(final DatabaseWrapper db, final String destination) {
        return singleString(db, "SELECT _id FROM participants WHERE blocked = 1"
                + " AND normalized_destination = ?", destination) != null;
    }

    /** Whether a participant of the conversation other than the user is blocked. */
    public static boolean isBlockedParticipant(final DatabaseWrapper db,
            final String conversationId) {
        return singleString(db, "SELECT participants._id FROM participants"
                + " JOIN conversation_participants ON participants._id = participant_id"
                + " WHERE conversation_id = ? AND blocked = 1", conversationId) != null;
    }

    /** The send destinations of the conversation's participants other than the user. */
    public static List<String> getRecipientsForConversation(final DatabaseWrapper db,
            final String conversationId) {
        final ArrayList<String> recipients = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT send_destination FROM participants"
                + " JOIN conversation_participants ON participants._id = participant_id"
                + " WHERE conversation_id = ? AND sub_id = ?",
                new String[] { conversationId, String.valueOf(OTHER_THAN_SELF_SUB_ID) })) {
            while (cursor.moveToNext()) {
                recipients.add(cursor.getString(0));
            }
        }
        return recipients;
    }

    /** The telephony thread of the conversation, or -1. */
    public static long getThreadId(final DatabaseWrapper db, final String conversationId) {
        final String threadId = singleString(db,
                "SELECT sms_thread_id FROM conversations WHERE _id = ?", conversationId);
        return threadId == null ? -1 : Long.parseLong(threadId);
    }

    private static int updateConversation(final DatabaseWrapper db, final String conversationId,
            final String column, final boolean value) {
        final ContentValues values = new ContentValues();
        values.put(column, value ? 1 : 0);
        return db.update("conversations", values, "_id = ?", new String[] { conversationId });
    }

    public static void updateConversationBlockStatusInTransaction(final DatabaseWrapper db,
            final String conversationId, final boolean blocked) {
        updateConversation(db, conversationId, "is_blocked", blocked);
    }

    public static void updateConversationFavoriteStatues(final DatabaseWrapper db,
            final String conversationId, final boolean isFavorite) {
        updateConversation(db, conversationId, "is_favorite", isFavorite);
    }

    /** Moves the conversation into or out of the private box; false if there is no such row. */
    public static boolean updateConversationPrivateStatue(final String conversationId,
            final boolean isPrivate) {
        return updateConversation(DataModel.get().getDatabase(), conversationId, "is_private",
                isPrivate) > 0;
    }

    /** The message with its parts, or null if there is no such message. */
    public static MessageData readMessage(final DatabaseWrapper db, final String messageId) {
        final MessageData message = new MessageData();
        try (Cursor cursor = db.query("messages", MessageData.PROJECTION, "_id = ?",
                new String[] { messageId }, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            message.bind(cursor);
        }
        try (Cursor cursor = db.query("parts", MessagePartData.getProjectionId(),
                "message_id = ?", new String[] { messageId }, null, null, "_id ASC")) {
            while (cursor.moveToNext()) {
                message.addPart(MessagePartData.createFromSearchCursor(cursor));
            }
        }
        return message;
    }

    /**
     * The conversation of the device's thread for these recipients, thread and conversation made
     * if there are none yet; returns its id, or null if the device has no thread for them.
     */
    public static String getOrCreateConversation(final DatabaseWrapper db, final Context context,
            final List<String> recipients) {
        final long threadId = MmsSmsUtils.Threads.getOrCreateThreadId(context,
                new HashSet<>(recipients));
        if (threadId < 0) {
            return null;
        }
        db.beginTransaction();
        try {
            final long conversationId = SyncManager.getOrCreateConversation(db, threadId,
                    recipients);
            db.setTransactionSuccessful();
            return String.valueOf(conversationId);
        } finally {
            db.endTransaction();
        }
    }

    /** The participant row for a destination, made if there is none; returns its id. */
    static long getOrCreateParticipant(final DatabaseWrapper db, final String destination,
            final String normalizedDestination) {
        final String id = singleString(db, "SELECT _id FROM participants"
                + " WHERE normalized_destination = ? AND sub_id = ?", normalizedDestination,
                String.valueOf(OTHER_THAN_SELF_SUB_ID));
        if (id != null) {
            return Long.parseLong(id);
        }
        final ContentValues values = new ContentValues();
        values.put("normalized_destination", normalizedDestination);
        values.put("send_destination", destination);
        values.put("display_destination", destination);
        return db.insert("participants", null, values);
    }

    /** The user's own participant row, made if there is none; returns its id. */
    static long getOrCreateSelfParticipant(final DatabaseWrapper db) {
        final String id = singleString(db, "SELECT _id FROM participants WHERE sub_id = ?",
                String.valueOf(SELF_SUB_ID));
        if (id != null) {
            return Long.parseLong(id);
        }
        final ContentValues values = new ContentValues();
        values.put("sub_id", SELF_SUB_ID);
        return db.insert("participants", null, values);
    }
}
