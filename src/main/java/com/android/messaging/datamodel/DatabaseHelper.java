/*
 * Defines the app's SQLite schema and opens it for DataModel. onCreate runs every CREATE_SQL
 * statement, in order, when the database file is first created. onConfigure turns on foreign keys
 * at every open, so the schema's cascading deletes take effect. onUpgrade does nothing.
 */
package com.android.messaging.datamodel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own SQLite database: the tables and views that the data layer and its callers query.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * DataModel passes this file name; a different name would open a separate, empty database.
     */
    public static final String DATABASE_NAME = "bugle_db";
    /**
     * Raising this calls onUpgrade on existing databases, which as written leaves them unchanged,
     * so edits to CREATE_SQL reach only newly created files.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * MessagingContentProvider's query builder uses these names; they have to match the table
     * names in CREATE_SQL.
     */
    public static final String CONVERSATIONS_TABLE = "conversations";
    public static final String MESSAGES_TABLE = "messages";
    public static final String PARTICIPANTS_TABLE = "participants";
    public static final String STARRED_MESSAGES_TABLE = "starred_messages";

    /**
     * Each entry is a single statement, since execSQL runs one at a time, and each index comes
     * after the table it needs. New conversations default to notifications and vibration on (1),
     * unpinned (pin_time 0) and not private (is_private 0). participants rejects a second row with
     * the same normalized_destination and sub_id, so such an insert fails. index_messages_sort
     * serves one conversation's messages ordered by received_timestamp. In the view, JOIN drops
     * parts that have no message row. LEFT JOIN keeps images whose sender has no participant row,
     * with null names, and parts._id orders images within one message.
     */
    private static final String[] CREATE_SQL = {
        "CREATE TABLE conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " sms_thread_id INT DEFAULT(0), name TEXT, latest_message_id INT,"
                + " snippet_text TEXT, subject_text TEXT, preview_uri TEXT,"
                + " preview_content_type TEXT, show_draft INT DEFAULT(0), draft_snippet_text TEXT,"
                + " draft_subject_text TEXT, draft_preview_uri TEXT,"
                + " draft_preview_content_type TEXT, archive_status INT DEFAULT(0),"
                + " sort_timestamp INT DEFAULT(0), last_read_timestamp INT DEFAULT(0), icon TEXT,"
                + " participant_contact_id INT DEFAULT(-1), participant_lookup_key TEXT,"
                + " participant_normalized_destination TEXT, current_self_id TEXT,"
                + " participant_count INT DEFAULT(0), notification_enabled INT DEFAULT(1),"
                + " notification_sound_uri TEXT, notification_vibration INT DEFAULT(1),"
                + " include_email_addr INT DEFAULT(0), sms_service_center TEXT,"
                + " is_blocked INT DEFAULT(0), is_favorite INT DEFAULT(0), pin_time INT DEFAULT(0),"
                + " notification_led_color INT DEFAULT(0), is_private INT DEFAULT(0),"
                + " scheduled_time INT DEFAULT(0))",
        "CREATE INDEX index_conversations_sms_thread_id ON conversations(sms_thread_id)",
        "CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " conversation_id INT, sender_id INT, sent_timestamp INT DEFAULT(0),"
                + " received_timestamp INT DEFAULT(0), message_protocol INT DEFAULT(0),"
                + " message_status INT DEFAULT(0), seen INT DEFAULT(0), read INT DEFAULT(0),"
                + " sms_message_uri TEXT, sms_priority INT DEFAULT(0), sms_message_size INT DEFAULT(0),"
                + " mms_subject TEXT, mms_transaction_id TEXT, mms_content_location TEXT,"
                + " mms_expiry INT DEFAULT(0), raw_status INT DEFAULT(0), self_id INT,"
                + " retry_start_timestamp INT DEFAULT(0), scheduled_time INT DEFAULT(0),"
                + " is_starred INT DEFAULT(0),"
                + " FOREIGN KEY (conversation_id) REFERENCES conversations(_id) ON DELETE CASCADE)",
        "CREATE INDEX index_messages_sort ON messages(conversation_id, received_timestamp)",
        "CREATE TABLE parts (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id INT, text TEXT,"
                + " uri TEXT, content_type TEXT, width INT DEFAULT(-1), height INT DEFAULT(-1),"
                + " timestamp INT, conversation_id INT,"
                + " FOREIGN KEY (message_id) REFERENCES messages(_id) ON DELETE CASCADE)",
        "CREATE TABLE participants (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " sub_id INT DEFAULT(-2), sim_slot_id INT DEFAULT(-1),"
                + " normalized_destination TEXT, send_destination TEXT, display_destination TEXT,"
                + " full_name TEXT, first_name TEXT, profile_photo_uri TEXT,"
                + " contact_id INT DEFAULT(-1), lookup_key TEXT, blocked INT DEFAULT(0),"
                + " subscription_name TEXT, subscription_color INT DEFAULT(0),"
                + " contact_destination TEXT, UNIQUE (normalized_destination, sub_id)"
                + " ON CONFLICT FAIL)",
        "CREATE TABLE conversation_participants (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " conversation_id INT, participant_id INT,"
                + " UNIQUE (conversation_id, participant_id) ON CONFLICT FAIL,"
                + " FOREIGN KEY (conversation_id) REFERENCES conversations(_id) ON DELETE CASCADE)",
        "CREATE TABLE private_contact_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " recipients TEXT, contact_id INT DEFAULT(-1), thread_id INT)",
        "CREATE TABLE starred_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id INT,"
                + " part_id INT, conversation_id INT, conversation_name TEXT, text TEXT,"
                + " content_type TEXT, media_part_uri TEXT, uri TEXT, width INT, height INT,"
                + " timestamp INT, collected_time INT, mms_subject TEXT)",
        "CREATE TABLE blocked_filter_tb (key_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " filter_index INT, filter_text TEXT)",
        "CREATE TABLE qr_tb (key_id INTEGER PRIMARY KEY AUTOINCREMENT, reply_index INT,"
                + " reply_text TEXT)",
        "CREATE TABLE bk_rs_ms (_id INTEGER, thread_id INT, address TEXT, person TEXT, date INT,"
                + " date_sent INT, protocol INT, read INT, status INT, type INT,"
                + " reply_path_present INT, subject TEXT, body TEXT, service_center TEXT,"
                + " locked INT, error_code INT, seen INT, sub_id INT)",
        "CREATE VIEW conversation_image_parts_view AS SELECT parts.uri AS uri,"
                + " parts.content_type AS content_type, parts.conversation_id AS conversation_id,"
                + " parts.message_id AS message_id, parts.width AS width,"
                + " parts.height AS height, messages.received_timestamp AS received_timestamp,"
                + " participants.full_name AS full_name,"
                + " participants.display_destination AS display_destination"
                + " FROM parts JOIN messages ON parts.message_id = messages._id"
                + " LEFT JOIN participants ON messages.sender_id = participants._id"
                + " WHERE parts.content_type LIKE 'image/%'"
                + " ORDER BY messages.received_timestamp ASC, parts._id ASC",
    };

    public DatabaseHelper(final Context context, final String name) {
        // The null factory means default cursors; nothing is opened until a readable or writable
        // database is requested.
        super(context, name, null, DATABASE_VERSION);
    }

    @Override
    public void onConfigure(final SQLiteDatabase db) {
        // SQLite leaves foreign keys off by default. Without this call, deleting a conversation
        // would keep its messages and conversation_participants rows, and deleting a message would
        // keep its parts. onConfigure runs on every open, before onCreate.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves no
        // half-built schema behind.
        for (final String sql : CREATE_SQL) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Only one version exists so far.
    }
}
