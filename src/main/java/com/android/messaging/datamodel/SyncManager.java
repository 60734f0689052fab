/*
 * Mirrors the device's SMS and MMS store into the app database, one full pass at a time on a
 * single daemon thread. sync() and provider change callbacks reach startSync, which registers the
 * ContentObserver on its first call and queues a pass; afterSync queues other work behind those
 * passes. Each pass resolves thread recipients through the canonical address table, maps every
 * thread to a conversation, imports messages not yet seen by their provider URI, deletes imported
 * messages the device no longer lists, drops empty conversations of vanished threads and refreshes
 * each conversation's latest-message fields. The set of provider URIs gathered by the imports is
 * the state the deletion step depends on, so the imports must run first.
 */
package com.android.messaging.datamodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.sms.MmsSender;
import com.android.messaging.util.PhoneUtils;
import com.android.messaging.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Brings the device's SMS and MMS (the telephony provider) into the app's database: every thread
 * becomes a conversation with its participants, every message a message with its parts. Messages
 * already imported are kept, messages gone from the device are removed. After the first sync it
 * watches the telephony provider and syncs again when it changes.
 */
public class SyncManager {
    private static final String TAG = "MessagingAppDataModel";
    /**
     * Set true at the end of every pass that leaves the transaction block without an exception;
     * read by getHasFirstSyncCompleted.
     */
    private static final String PREF_FIRST_SYNC_COMPLETED = "first_sync_completed";

    static final Uri SMS_URI = Uri.parse("content://sms");
    static final Uri MMS_URI = Uri.parse("content://mms");
    static final Uri MMS_PART_URI = Uri.parse("content://mms/part");
    /**
     * Thread rows whose recipient_ids column holds space-separated keys into
     * CANONICAL_ADDRESSES_URI, resolved to addresses in performSync.
     */
    static final Uri THREADS_URI = Uri.parse("content://mms-sms/conversations?simple=true");
    static final Uri CANONICAL_ADDRESSES_URI = Uri.parse("content://mms-sms/canonical-addresses");
    /**
     * Watched together with SMS_URI and MMS_URI, descendants included, so a change anywhere in the
     * store queues a pass.
     */
    private static final Uri MMS_SMS_URI = Uri.parse("content://mms-sms/");

    /**
     * Values written to the message_protocol and message_status columns of imported messages.
     */
    static final int PROTOCOL_SMS = 0;
    static final int PROTOCOL_MMS = 1;
    static final int STATUS_OUTGOING_COMPLETE = 1;
    static final int STATUS_OUTGOING_FAILED = MessageData.BUGLE_STATUS_OUTGOING_FAILED;
    static final int STATUS_INCOMING_COMPLETE = 100;

    /**
     * The SMS type and the MMS msg_box value that mark a message as received; any other value is
     * treated as sent by self.
     */
    private static final int SMS_TYPE_INBOX = 1;
    private static final int SMS_TYPE_FAILED = 5;
    private static final int MMS_BOX_INBOX = 1;
    /**
     * Address type that selects the sender row in an MMS's addr subtable.
     */
    private static final int MMS_ADDR_FROM = 137;
    /** m_type of an MMS notification (m-notification-ind): the message is not downloaded yet. */
    private static final int MMS_TYPE_NOTIFICATION_IND = 130;

    private final Context mContext;
    /**
     * One daemon thread runs every pass and every afterSync task in submission order, so passes
     * never overlap and the thread does not keep the process from exiting.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "SyncThread");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Null until the first startSync; set once while holding the instance lock.
     */
    private ContentObserver mObserver;

    SyncManager(final Context context) {
        mContext = context;
    }

    /** Syncs in the background; on first use also starts watching the telephony provider. */
    public static void sync() {
        DataModel.get().getSyncManager().startSync();
    }

    /** Callers that just wrote to the device's store; the same background sync. */
    public static void immediateSync() {
        sync();
    }

    /** Runs the task on the sync thread after the syncs asked for so far. */
    public static void afterSync(final Runnable task) {
        // Since the executor has one thread and runs tasks in order, the task sees the database as
        // left by every pass queued before it; passes queued later run after it.
        DataModel.get().getSyncManager().mExecutor.execute(task);
    }

    public boolean getHasFirstSyncCompleted() {
        // Stored in the application prefs, so it survives restarts; false until some pass has
        // finished.
        return Factory.get().getApplicationPrefs().getBoolean(PREF_FIRST_SYNC_COMPLETED, false);
    }

    /**
     * Synchronized so concurrent callers, including the observer, register the observer only once;
     * each call still queues its own full pass, so a burst of changes queues several passes that
     * run back to back.
     */
    private synchronized void startSync() {
        if (mObserver == null) {
            // The Handler delivers onChange on the main looper; it only queues work, so the main
            // thread never runs a pass itself.
            mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(final boolean selfChange) {
                    startSync();
                }
            };
            final ContentResolver resolver = mContext.getContentResolver();
            resolver.registerContentObserver(MMS_SMS_URI, true, mObserver);
            resolver.registerContentObserver(SMS_URI, true, mObserver);
            resolver.registerContentObserver(MMS_URI, true, mObserver);
        }
        mExecutor.execute(() -> {
            try {
                performSync();
            } catch (final RuntimeException e) {
                LogUtil.e(TAG, "SyncManager: sync failed", e);
            }
        });
    }

    /** One full pass over the telephony provider; returns when the database matches it. */
    void performSync() {
        final ContentResolver resolver = mContext.getContentResolver();
        // Read once per pass, before the transaction, mapping each canonical address id to its
        // address for the thread loop.
        final Map<Long, String> addresses = readCanonicalAddresses(resolver);
        final DatabaseWrapper db = DataModel.get().getDatabase();
        // Every provider URI the imports see; removeDeleted compares the database against it, and
        // a null entry marks a store that could not be read.
        final HashSet<String> deviceUris = new HashSet<>();
        boolean changed = false;
        db.beginTransaction();
        try {
            // Device thread id to app conversation id, holding only threads with at least one
            // resolved recipient; messages of other threads are not imported.
            final HashMap<Long, Long> conversations = new HashMap<>();
            try (Cursor threads = resolver.query(THREADS_URI, new String[] { "_id",
                    "recipient_ids" }, null, null, null)) {
                while (threads != null && threads.moveToNext()) {
                    final List<String> recipients = new ArrayList<>();
                    final String ids = threads.getString(1);
                    if (!TextUtils.isEmpty(ids)) {
                        // Splitting on runs of spaces tolerates doubled spaces: recipient_ids "4
                        // 9" with only id 4 in the address map yields one recipient. A non-numeric
                        // id throws NumberFormatException, which ends the pass without committing.
                        for (final String id : ids.trim().split(" +")) {
                            final String address = addresses.get(Long.parseLong(id));
                            if (address != null) {
                                recipients.add(address);
                            }
                        }
                    }
                    // A thread whose ids all miss the address map gets no conversation.
                    if (!recipients.isEmpty()) {
                        conversations.put(threads.getLong(0),
                                getOrCreateConversation(db, threads.getLong(0), recipients));
                    }
                }
            }
            // Both imports must fill deviceUris before removeDeleted reads it, and removals run
            // before the refresh so the latest-message fields point at messages that survive.
            changed |= importSms(resolver, db, conversations, deviceUris);
            changed |= importMms(resolver, db, conversations, deviceUris);
            changed |= removeDeleted(db, deviceUris);
            // Passes the device threads that got a conversation, so an empty conversation whose
            // thread vanished or lost all resolvable recipients is removed.
            changed |= removeEmptyConversations(db, conversations.keySet());
            // Only conversations of current device threads are refreshed; others keep their stored
            // fields.
            for (final long conversationId : conversations.values()) {
                refreshConversation(db, conversationId);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Observers of the app's provider are notified only when some row was inserted, updated or
        // deleted.
        if (changed) {
            MessagingContentProvider.notifyEverythingChanged();
        }
        Factory.get().getApplicationPrefs().putBoolean(PREF_FIRST_SYNC_COMPLETED, true);
    }

    private static Map<Long, String> readCanonicalAddresses(final ContentResolver resolver) {
        final HashMap<Long, String> addresses = new HashMap<>();
        try (Cursor cursor = resolver.query(CANONICAL_ADDRESSES_URI,
                new String[] { "_id", "address" }, null, null, null)) {
            // A null cursor yields an empty map, and then no thread gets recipients.
            while (cursor != null && cursor.moveToNext()) {
                addresses.put(cursor.getLong(0), cursor.getString(1));
            }
        }
        return addresses;
    }

    /**
     * Returns the conversation already bound to the thread unchanged, even if its recipients
     * differ; otherwise inserts a conversation, a participant and a link row per recipient, then
     * fills the name and one-to-one fields.
     */
    static long getOrCreateConversation(final DatabaseWrapper db, final long threadId,
            final List<String> recipients) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM conversations WHERE sms_thread_id = ?",
                new String[] { String.valueOf(threadId) })) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        final PhoneUtils phoneUtils = PhoneUtils.getDefault();
        final ArrayList<String> names = new ArrayList<>();
        String normalized = null;
        final ContentValues values = new ContentValues();
        values.put("sms_thread_id", threadId);
        values.put("participant_count", recipients.size());
        values.put("current_self_id", BugleDatabaseOperations.getOrCreateSelfParticipant(db));
        // Inserted first because the link rows need its id; name and contact fields follow in a
        // later update.
        final long conversationId = db.insert("conversations", null, values);
        final ContentValues update = new ContentValues();
        for (final String recipient : recipients) {
            // After the loop this holds the last recipient's canonical form, used only when there
            // is exactly one recipient.
            normalized = phoneUtils.getCanonicalBySimLocale(recipient);
            final long participantId =
                    BugleDatabaseOperations.getOrCreateParticipant(db, recipient, normalized);
            final ContentValues contact = lookupContact(recipient);
            // Contact columns go onto every matched participant row, but onto the conversation
            // only for a one-to-one thread, where that contact stands for the whole conversation.
            if (contact != null) {
                db.update("participants", contact, "_id = ?",
                        new String[] { String.valueOf(participantId) });
                if (recipients.size() == 1) {
                    update.put("participant_contact_id", contact.getAsLong("contact_id"));
                    update.put("participant_lookup_key", contact.getAsString("lookup_key"));
                    update.put("icon", contact.getAsString("profile_photo_uri"));
                }
            }
            // Example: a matched contact plus an unmatched number give the name as the contact's
            // full name, then ", ", then the number as formatForDisplay renders it.
            names.add(contact != null ? contact.getAsString("full_name")
                    : phoneUtils.formatForDisplay(recipient));
            final ContentValues link = new ContentValues();
            link.put("conversation_id", conversationId);
            link.put("participant_id", participantId);
            db.insert("conversation_participants", null, link);
        }
        update.put("name", TextUtils.join(", ", names));
        if (recipients.size() == 1) {
            update.put("participant_normalized_destination", normalized);
        }
        db.update("conversations", update, "_id = ?",
                new String[] { String.valueOf(conversationId) });
        return conversationId;
    }

    /** The contact with this number (name, photo, ids) as participant columns, or null. */
    private static ContentValues lookupContact(final String destination) {
        // Uri.encode keeps characters such as + or spaces in the number from breaking the path
        // segment.
        final Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(destination));
        try (Cursor cursor = Factory.get().getApplicationContext().getContentResolver().query(uri,
                new String[] { ContactsContract.PhoneLookup._ID,
                        ContactsContract.PhoneLookup.DISPLAY_NAME,
                        ContactsContract.PhoneLookup.LOOKUP_KEY,
                        ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI }, null, null, null)) {
            // When several contacts share the number, only the first row is used.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            final ContentValues values = new ContentValues();
            values.put("contact_id", cursor.getLong(0));
            values.put("full_name", cursor.getString(1));
            values.put("lookup_key", cursor.getString(2));
            values.put("profile_photo_uri", cursor.getString(3));
            return values;
        } catch (final SecurityException | IllegalArgumentException e) {
            // No contacts permission, or no contacts provider: the number stands for the name.
            return null;
        }
    }

    private static boolean isImported(final DatabaseWrapper db, final String uri) {
        try (Cursor cursor = db.rawQuery("SELECT _id FROM messages WHERE sms_message_uri = ?",
                new String[] { uri })) {
            return cursor.moveToFirst();
        }
    }

    private static long insertMessage(final DatabaseWrapper db, final long conversationId,
            final long senderId, final boolean incoming, final int type, final int protocol,
            final long date, final long dateSent, final boolean read, final boolean seen,
            final String uri, final String subject) {
        final ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("sender_id", senderId);
        // Each message records the current self participant, the same one senderOf uses for sent
        // messages.
        values.put("self_id", BugleDatabaseOperations.getOrCreateSelfParticipant(db));
        values.put("received_timestamp", date);
        // A zero date_sent falls back to the received date, so an unknown send time reads as the
        // received time.
        values.put("sent_timestamp", dateSent != 0 ? dateSent : date);
        values.put("message_protocol", protocol);
        // Incoming messages are complete; an outgoing one is failed only when its type equals
        // SMS_TYPE_FAILED. importMms overwrites this status for MMS notifications.
        values.put("message_status", incoming ? STATUS_INCOMING_COMPLETE
                : (type == SMS_TYPE_FAILED ? STATUS_OUTGOING_FAILED : STATUS_OUTGOING_COMPLETE));
        values.put("read", read ? 1 : 0);
        values.put("seen", seen ? 1 : 0);
        values.put("sms_message_uri", uri);
        values.put("mms_subject", subject);
        return db.insert("messages", null, values);
    }

    private static void insertPart(final DatabaseWrapper db, final long messageId,
            final long conversationId, final String contentType, final String text,
            final String uri, final long timestamp) {
        final ContentValues values = new ContentValues();
        values.put("message_id", messageId);
        values.put("conversation_id", conversationId);
        values.put("content_type", contentType);
        values.put("text", text);
        values.put("uri", uri);
        values.put("timestamp", timestamp);
        db.insert("parts", null, values);
    }

    private static long senderOf(final DatabaseWrapper db, final boolean incoming,
            final String address) {
        // Sent messages, and received ones with no address, are attributed to the self
        // participant.
        if (!incoming || TextUtils.isEmpty(address)) {
            return BugleDatabaseOperations.getOrCreateSelfParticipant(db);
        }
        return BugleDatabaseOperations.getOrCreateParticipant(db, address,
                PhoneUtils.getDefault().getCanonicalBySimLocale(address));
    }

    private static boolean importSms(final ContentResolver resolver, final DatabaseWrapper db,
            final Map<Long, Long> conversations, final HashSet<String> deviceUris) {
        boolean changed = false;
        try (Cursor cursor = resolver.query(SMS_URI, new String[] { "_id", "thread_id", "address",
                "body", "date", "date_sent", "type", "read", "seen" }, null, null, "date ASC")) {
            if (cursor == null) {
                // The store could not be read: marks the device URIs as incomplete.
                deviceUris.add(null);
            }
            while (cursor != null && cursor.moveToNext()) {
                final String uri = SMS_URI + "/" + cursor.getLong(0);
                // Added before the conversation check, so a message of a thread without a
                // conversation still counts as present and is not deleted.
                deviceUris.add(uri);
                final Long conversationId = conversations.get(cursor.getLong(1));
                if (conversationId == null || isImported(db, uri)) {
                    continue;
                }
                final boolean incoming = cursor.getInt(6) == SMS_TYPE_INBOX;
                final long date = cursor.getLong(4);
                final long messageId = insertMessage(db, conversationId,
                        senderOf(db, incoming, cursor.getString(2)), incoming, cursor.getInt(6),
                        PROTOCOL_SMS, date, cursor.getLong(5), cursor.getInt(7) != 0,
                        cursor.getInt(8) != 0, uri, null);
                // Each SMS gets a single text/plain part holding the body, stamped with the
                // received date.
                insertPart(db, messageId, conversationId, "text/plain", cursor.getString(3), null,
                        date);
                changed = true;
            }
        }
        return changed;
    }

    private static boolean importMms(final ContentResolver resolver, final DatabaseWrapper db,
            final Map<Long, Long> conversations, final HashSet<String> deviceUris) {
        boolean changed = false;
        try (Cursor cursor = resolver.query(MMS_URI, new String[] { "_id", "thread_id", "date",
                "date_sent", "msg_box", "read", "seen", "sub", "m_type", "st" }, null, null,
                "date ASC")) {
            if (cursor == null) {
                // The store could not be read: marks the device URIs as incomplete.
                deviceUris.add(null);
            }
            while (cursor != null && cursor.moveToNext()) {
                final long mmsId = cursor.getLong(0);
                final String uri = MMS_URI + "/" + mmsId;
                deviceUris.add(uri);
                final Long conversationId = conversations.get(cursor.getLong(1));
                // A notification shows its download state (st), also once imported.
                final int downloadStatus = cursor.getInt(8) != MMS_TYPE_NOTIFICATION_IND ? 0
                        : cursor.getInt(9) == MmsSender.DOWNLOAD_STATE_FAILED
                                ? MessageData.BUGLE_STATUS_INCOMING_DOWNLOAD_FAILED
                                : MessageData.BUGLE_STATUS_INCOMING_DOWNLOADING;
                // Runs before the isImported check so an already imported notification follows its
                // download state; the status filter keeps an unchanged row from counting as a
                // change.
                if (conversationId != null && downloadStatus != 0) {
                    final ContentValues status = new ContentValues();
                    status.put("message_status", downloadStatus);
                    changed |= db.update("messages", status, "sms_message_uri = ? AND"
                            + " message_status != ?", new String[] { uri,
                                    String.valueOf(downloadStatus) }) > 0;
                }
                if (conversationId == null || isImported(db, uri)) {
                    continue;
                }
                // PduPersister moves the parts onto a message after inserting it; a sync in
                // between leaves the message to the next sync, which that move starts.
                if (downloadStatus == 0) {
                    // Only downloaded messages are checked here, since a notification has no parts
                    // yet and is imported at once; no part rows, or an unreadable part table,
                    // leave the message for a later pass.
                    try (Cursor parts = resolver.query(MMS_PART_URI, new String[] { "_id" },
                            "mid = ?", new String[] { String.valueOf(mmsId) }, null)) {
                        if (parts == null || parts.getCount() == 0) {
                            continue;
                        }
                    }
                }
                // For MMS, msg_box takes the role of the SMS type.
                final boolean incoming = cursor.getInt(4) == MMS_BOX_INBOX;
                String from = null;
                // The sender comes from the message's addr subtable; if no row is found, senderOf
                // falls back to self.
                try (Cursor addr = resolver.query(Uri.parse(uri + "/addr"),
                        new String[] { "address" }, "type = ?",
                        new String[] { String.valueOf(MMS_ADDR_FROM) }, null)) {
                    if (addr != null && addr.moveToFirst()) {
                        from = addr.getString(0);
                    }
                }
                // MMS dates are in seconds.
                final long date = cursor.getLong(2) * 1000;
                // Example: date 12 becomes 12000 ms; a date_sent of 0 stays 0, and insertMessage
                // then uses the received time.
                final long messageId = insertMessage(db, conversationId,
                        senderOf(db, incoming, from), incoming, cursor.getInt(4), PROTOCOL_MMS, date,
                        cursor.getLong(3) * 1000, cursor.getInt(5) != 0, cursor.getInt(6) != 0,
                        uri, cursor.getString(7));
                // insertMessage only sets complete or failed, so a notification's download status
                // is written over it right away.
                if (downloadStatus != 0) {
                    final ContentValues status = new ContentValues();
                    status.put("message_status", downloadStatus);
                    db.update("messages", status, "_id = ?",
                            new String[] { String.valueOf(messageId) });
                }
                try (Cursor parts = resolver.query(MMS_PART_URI, new String[] { "_id", "ct",
                        "text" }, "mid = ?", new String[] { String.valueOf(mmsId) }, "seq ASC")) {
                    while (parts != null && parts.moveToNext()) {
                        final String contentType = parts.getString(1);
                        if ("application/smil".equals(contentType)) {
                            continue;
                        }
                        final boolean text = "text/plain".equals(contentType);
                        insertPart(db, messageId, conversationId, contentType,
                                text ? parts.getString(2) : null,
                                text ? null : MMS_PART_URI + "/" + parts.getLong(0), date);
                    }
                }
                changed = true;
            }
        }
        return changed;
    }

    /** Removes the imported messages that the device no longer has. */
    private static boolean removeDeleted(final DatabaseWrapper db,
            final HashSet<String> deviceUris) {
        // The null comes from an import whose cursor was null; without this check every message of
        // that protocol would look deleted.
        if (deviceUris.contains(null)) {
            // Part of the device's store could not be read; keep the messages as they are.
            return false;
        }
        // Ids are gathered first and deleted after the cursor closes, so the scan never reads a
        // table it is changing.
        final ArrayList<String> gone = new ArrayList<>();
        // Only rows with a provider URI are compared; messages without one are never deleted here.
        try (Cursor cursor = db.rawQuery("SELECT _id, sms_message_uri FROM messages"
                + " WHERE sms_message_uri IS NOT NULL", null)) {
            while (cursor.moveToNext()) {
                if (!deviceUris.contains(cursor.getString(1))) {
                    gone.add(cursor.getString(0));
                }
            }
        }
        for (final String id : gone) {
            db.delete("messages", "_id = ?", new String[] { id });
        }
        return !gone.isEmpty();
    }

    /** Removes the conversations whose thread the device no longer has and that hold nothing. */
    private static boolean removeEmptyConversations(final DatabaseWrapper db,
            final java.util.Set<Long> deviceThreads) {
        final ArrayList<String> gone = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT _id, sms_thread_id FROM conversations WHERE"
                + " NOT EXISTS (SELECT 1 FROM messages WHERE conversation_id = conversations._id)",
                null)) {
            while (cursor.moveToNext()) {
                // An empty conversation whose thread is still among this pass's device threads
                // stays.
                if (!deviceThreads.contains(cursor.getLong(1))) {
                    gone.add(cursor.getString(0));
                }
            }
        }
        for (final String id : gone) {
            db.delete("conversations", "_id = ?", new String[] { id });
        }
        return !gone.isEmpty();
    }

    /** Points the conversation at its newest message: snippet, time, preview. */
    private static void refreshConversation(final DatabaseWrapper db, final long conversationId) {
        final ContentValues values = new ContentValues();
        // Newest by received time, ties going to the larger _id; the snippet is a part with
        // non-null text, the preview a part with a URI plus its content type, and any of these can
        // be null.
        try (Cursor cursor = db.rawQuery("SELECT messages._id, received_timestamp,"
                + " (SELECT text FROM parts WHERE message_id = messages._id AND text IS NOT NULL"
                + " LIMIT 1), mms_subject, (SELECT uri FROM parts WHERE message_id = messages._id"
                + " AND uri IS NOT NULL LIMIT 1), (SELECT content_type FROM parts"
                + " WHERE message_id = messages._id AND uri IS NOT NULL LIMIT 1)"
                + " FROM messages WHERE conversation_id = ?"
                + " ORDER BY received_timestamp DESC, messages._id DESC LIMIT 1",
                new String[] { String.valueOf(conversationId) })) {
            // With no messages the conversation keeps its previous fields instead of having them
            // cleared.
            if (!cursor.moveToFirst()) {
                return;
            }
            values.put("latest_message_id", cursor.getLong(0));
            values.put("sort_timestamp", cursor.getLong(1));
            values.put("snippet_text", cursor.getString(2));
            values.put("subject_text", cursor.getString(3));
            values.put("preview_uri", cursor.getString(4));
            values.put("preview_content_type", cursor.getString(5));
        }
        db.update("conversations", values, "_id = ?",
                new String[] { String.valueOf(conversationId) });
    }
}
