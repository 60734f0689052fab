/*
 * Serves read queries on the app's database. Each uri is matched to a table, any id in the last
 * path segment becomes a where clause, and each cursor registers for change notices on a uri. The
 * database comes from DataModel on each query. The static notify methods fire those same uris, so
 * cursors registered on them reload. Search uses a second authority and runs one raw SQL statement
 * over message text and subjects.
 */
package com.android.messaging.datamodel;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.android.messaging.Factory;

/**
 * Read access to the app's database for loaders and screens, and the change notices that tell
 * them to load again. Writes go through the actions, which call the notify methods.
 */
public class MessagingContentProvider extends ContentProvider {
    /**
     * The base of every content uri built below; only uris under this authority or AUTHORITY_PLUS
     * are matched.
     */
    public static final String AUTHORITY = "com.android.messaging.datamodel.MessagingContentProvider";
    /** The search screens' authority: content://AUTHORITY_PLUS/search?pattern=... */
    public static final String AUTHORITY_PLUS = AUTHORITY + ".plus";
    /**
     * Ends in a slash so that each path can be appended directly.
     */
    private static final String CONTENT_AUTHORITY = "content://" + AUTHORITY + '/';

    private static final String CONVERSATIONS_QUERY = "conversations";
    private static final String CONVERSATION_METADATA_QUERY = "conversation_metadata";
    private static final String MESSAGES_QUERY = "messages";
    private static final String STARRED_QUERY = "starred";
    private static final String PARTICIPANTS_QUERY = "participants";
    private static final String CONVERSATION_PARTICIPANTS_QUERY = "conversation_participants";
    private static final String SEARCH_QUERY = "search";
    private static final String WIDGET_QUERY = "widget";

    public static final Uri CONVERSATIONS_URI = Uri.parse(CONTENT_AUTHORITY + CONVERSATIONS_QUERY);
    public static final Uri MESSAGES_URI = Uri.parse(CONTENT_AUTHORITY + MESSAGES_QUERY);
    public static final Uri MESSAGES_STARRED_URI =
            Uri.parse(CONTENT_AUTHORITY + MESSAGES_QUERY + '/' + STARRED_QUERY);
    public static final Uri PARTICIPANTS_URI = Uri.parse(CONTENT_AUTHORITY + PARTICIPANTS_QUERY);
    /**
     * Kept private; callers get a conversation's form through buildConversationMetadataUri.
     */
    private static final Uri CONVERSATION_METADATA_URI =
            Uri.parse(CONTENT_AUTHORITY + CONVERSATION_METADATA_QUERY);
    private static final Uri CONVERSATION_PARTICIPANTS_URI =
            Uri.parse(CONTENT_AUTHORITY + CONVERSATION_PARTICIPANTS_QUERY);
    /**
     * No matcher entry has this path; here it is only used for change notices.
     */
    private static final Uri WIDGET_URI = Uri.parse(CONTENT_AUTHORITY + WIDGET_QUERY);

    /**
     * Codes are grouped by tens per table: conversations 10 and 20, messages 3x, participants 4x,
     * search 50.
     */
    private static final int CONVERSATIONS_QUERY_CODE = 10;
    private static final int CONVERSATION_METADATA_QUERY_CODE = 20;
    private static final int MESSAGES_QUERY_CODE = 30;
    private static final int CONVERSATION_MESSAGES_QUERY_CODE = 31;
    private static final int STARRED_QUERY_CODE = 32;
    private static final int PARTICIPANTS_QUERY_CODE = 40;
    private static final int CONVERSATION_PARTICIPANTS_QUERY_CODE = 41;
    private static final int SEARCH_QUERY_CODE = 50;

    /**
     * NO_MATCH is -1, which any uri without an entry returns, and query turns it into
     * IllegalArgumentException.
     */
    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        sURIMatcher.addURI(AUTHORITY, CONVERSATIONS_QUERY, CONVERSATIONS_QUERY_CODE);
        // * matches one path segment of any text, so even a non-numeric id matches and reaches the
        // query as a quoted string.
        sURIMatcher.addURI(AUTHORITY, CONVERSATION_METADATA_QUERY + "/*",
                CONVERSATION_METADATA_QUERY_CODE);
        sURIMatcher.addURI(AUTHORITY, MESSAGES_QUERY, MESSAGES_QUERY_CODE);
        // # matches digits only, so messages/starred never falls into the per-conversation entry,
        // while messages/12 does.
        sURIMatcher.addURI(AUTHORITY, MESSAGES_QUERY + '/' + STARRED_QUERY, STARRED_QUERY_CODE);
        sURIMatcher.addURI(AUTHORITY, MESSAGES_QUERY + "/#", CONVERSATION_MESSAGES_QUERY_CODE);
        sURIMatcher.addURI(AUTHORITY, PARTICIPANTS_QUERY, PARTICIPANTS_QUERY_CODE);
        sURIMatcher.addURI(AUTHORITY, CONVERSATION_PARTICIPANTS_QUERY + "/*",
                CONVERSATION_PARTICIPANTS_QUERY_CODE);
        // Search is registered under the second authority only, so the same path under AUTHORITY
        // gets no match.
        sURIMatcher.addURI(AUTHORITY_PLUS, SEARCH_QUERY, SEARCH_QUERY_CODE);
    }

    /** One row per message whose text or subject holds the pattern, newest first. */
    private static final String SEARCH_SQL = "SELECT conversations.name AS name,"
            + " conversations.participant_normalized_destination AS address,"
            + " parts.text AS body, messages.mms_subject AS sub,"
            + " messages.conversation_id AS conv_id, messages._id AS messages_id"
            + " FROM messages JOIN conversations ON messages.conversation_id = conversations._id"
            + " LEFT JOIN parts ON parts.message_id = messages._id AND parts.content_type = 'text/plain'"
            + " WHERE conversations.is_private = 0"
            + " AND (parts.text LIKE ? ESCAPE '\\' OR messages.mms_subject LIKE ? ESCAPE '\\')"
            + " GROUP BY messages._id ORDER BY messages.received_timestamp DESC";

    @Override
    public boolean onCreate() {
        // Nothing is opened here; the database opens through DataModel on the first query.
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        final Cursor cursor;
        switch (sURIMatcher.match(uri)) {
            case CONVERSATIONS_QUERY_CODE:
                builder.setTables(DatabaseHelper.CONVERSATIONS_TABLE);
                // By default pinned conversations come first, since unpinned ones have pin_time 0,
                // then the newest sort_timestamp. A caller's sortOrder replaces both.
                cursor = builder.query(db.getDatabase(), projection, selection, selectionArgs,
                        null, null, sortOrder != null ? sortOrder : "pin_time DESC, sort_timestamp DESC");
                // All list cursors share CONVERSATIONS_URI, so one notifyConversationListChanged
                // reloads each of them.
                cursor.setNotificationUri(getContext().getContentResolver(), CONVERSATIONS_URI);
                break;
            case CONVERSATION_METADATA_QUERY_CODE:
                builder.setTables(DatabaseHelper.CONVERSATIONS_TABLE);
                builder.appendWhere("_id = ");
                // appendWhereEscapeString quotes and escapes the segment as an SQL string, so
                // conversation_metadata/7 becomes _id = '7'. The column's integer affinity lets
                // that match row 7, and the quoted text cannot break out of the clause.
                builder.appendWhereEscapeString(uri.getLastPathSegment());
                cursor = builder.query(db.getDatabase(), projection, selection, selectionArgs,
                        null, null, sortOrder);
                // Registered on the full uri, so notifyConversationMetadataChanged for this id
                // reaches it.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case MESSAGES_QUERY_CODE:
            case CONVERSATION_MESSAGES_QUERY_CODE:
                builder.setTables(DatabaseHelper.MESSAGES_TABLE);
                // The uri is matched again because both codes share this branch; only the numbered
                // form adds the conversation filter.
                if (sURIMatcher.match(uri) == CONVERSATION_MESSAGES_QUERY_CODE) {
                    builder.appendWhere("conversation_id = ");
                    builder.appendWhereEscapeString(uri.getLastPathSegment());
                }
                cursor = builder.query(db.getDatabase(), projection, selection, selectionArgs,
                        null, null, sortOrder != null ? sortOrder : "received_timestamp ASC");
                // Every message cursor, for one conversation or all of them, listens on
                // MESSAGES_URI, so notifyAllMessagesChanged reloads each of them.
                cursor.setNotificationUri(getContext().getContentResolver(), MESSAGES_URI);
                break;
            case STARRED_QUERY_CODE:
                builder.setTables(DatabaseHelper.STARRED_MESSAGES_TABLE);
                // Starred messages come back most recently collected first unless the caller sorts
                // otherwise.
                cursor = builder.query(db.getDatabase(), projection, selection, selectionArgs,
                        null, null, sortOrder != null ? sortOrder : "collected_time DESC");
                cursor.setNotificationUri(getContext().getContentResolver(), MESSAGES_STARRED_URI);
                break;
            case PARTICIPANTS_QUERY_CODE:
                builder.setTables(DatabaseHelper.PARTICIPANTS_TABLE);
                cursor = builder.query(db.getDatabase(), projection, selection, selectionArgs,
                        null, null, sortOrder);
                cursor.setNotificationUri(getContext().getContentResolver(), PARTICIPANTS_URI);
                break;
            case CONVERSATION_PARTICIPANTS_QUERY_CODE:
                builder.setTables(DatabaseHelper.PARTICIPANTS_TABLE);
                // Together with the next two calls this builds _id IN (SELECT participant_id FROM
                // conversation_participants WHERE conversation_id = 'id'), which keeps only that
                // conversation's members.
                builder.appendWhere("_id IN (SELECT participant_id FROM"
                        + " conversation_participants WHERE conversation_id = ");
                builder.appendWhereEscapeString(uri.getLastPathSegment());
                builder.appendWhere(")");
                cursor = builder.query(db.getDatabase(), projection, selection, selectionArgs,
                        null, null, sortOrder);
                // notifyParticipantsChanged with this conversation's id notifies exactly this uri.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
                break;
            case SEARCH_QUERY_CODE: {
                final String pattern = uri.getQueryParameter("pattern");
                // Backslash is escaped first, so the backslashes added for % and _ are not doubled
                // afterwards; they pair with SEARCH_SQL's ESCAPE clause. Example: 50%_off becomes
                // %50\%\_off%, found literally anywhere in a text or subject.
                final String like = '%' + (pattern == null ? "" : pattern.replace("\\", "\\\\")
                        .replace("%", "\\%").replace("_", "\\_")) + '%';
                // An empty pattern finds nothing: the search screen shows its browse panel then.
                cursor = db.rawQuery(SEARCH_SQL + " LIMIT ?", new String[] { like, like,
                        TextUtils.isEmpty(pattern) ? "0" : "-1" });
                // Search results reload on any message change notice.
                cursor.setNotificationUri(getContext().getContentResolver(), MESSAGES_URI);
                break;
            }
            default:
                // Also reached by uris that have a known path under the wrong authority.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return cursor;
    }

    @Override
    public String getType(final Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        // Thrown for every uri, so resolver writes against this authority always fail.
        throw new UnsupportedOperationException("Insert through the actions: " + uri);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete through the actions: " + uri);
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        throw new UnsupportedOperationException("Update through the actions: " + uri);
    }

    private static void notify(final Uri uri) {
        final ContentResolver resolver = Factory.get().getApplicationContext().getContentResolver();
        // A null observer excludes no one, so every registered observer, the caller's included, is
        // told.
        resolver.notifyChange(uri, null);
    }

    /** The uri of one conversation's row (the conversation screen's metadata loader). */
    public static Uri buildConversationMetadataUri(final String conversationId) {
        // Builds the same uri that notifyConversationMetadataChanged notifies, so a cursor
        // registered on it reloads after that call.
        return CONVERSATION_METADATA_URI.buildUpon().appendPath(conversationId).build();
    }

    public static void notifyConversationListChanged() {
        notify(CONVERSATIONS_URI);
    }

    public static void notifyConversationMetadataChanged(final String conversationId) {
        notify(CONVERSATION_METADATA_URI.buildUpon().appendPath(conversationId).build());
        // The conversation list shows these rows too, so it is told to reload as well.
        notifyConversationListChanged();
    }

    public static void notifyAllMessagesChanged() {
        notify(MESSAGES_URI);
    }

    public static void notifyStarredChanged() {
        notify(MESSAGES_STARRED_URI);
    }

    public static void notifyParticipantsChanged() {
        // Covers both the whole participant list and the bare conversation-participants uri.
        notify(PARTICIPANTS_URI);
        notify(CONVERSATION_PARTICIPANTS_URI);
    }

    public static void notifyParticipantsChanged(final String conversationId) {
        // Notifies one conversation's participant uri first, then the whole participant list.
        notify(CONVERSATION_PARTICIPANTS_URI.buildUpon().appendPath(conversationId).build());
        notify(PARTICIPANTS_URI);
    }

    public static void notifyBugleWidgetChanged() {
        notify(WIDGET_URI);
    }

    public static void notifyEverythingChanged() {
        // Fires every uri constant this class defines, one notice each, for changes too broad to
        // name.
        notify(CONVERSATIONS_URI);
        notify(CONVERSATION_METADATA_URI);
        notify(MESSAGES_URI);
        notify(MESSAGES_STARRED_URI);
        notifyParticipantsChanged();
        notify(WIDGET_URI);
    }
}
