package com.android.messaging.ui.search;

import android.database.Cursor;

import com.android.messaging.datamodel.ConversationImagePartsView;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.util.UriUtil;

import app.listeners.SortComparator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helper class to read media (images, videos and audios) parts data from the database.
 */
public class MessagesMediaPartUtils {

    /**
     * LIKE patterns: "%" matches any subtype, so "image/%" matches both "image/png" and
     * "image/jpeg". Pass one of these as the type argument of the read methods below.
     */
    public static final String TYPE_IMAGE = "image/%";
    public static final String TYPE_VIDEO = "video/%";
    public static final String TYPE_AUDIO = "audio/%";

    /**
     * Read the URIs of all the parts that contain an image from the database.
     *
     * @return a list of image part URIs.
     */
    public static List<String> getMessagesImagesPart() {
        // There is no selection, so the result covers every conversation. There is no orderBy
        // either, so the order is whatever the query returns.
        final DatabaseWrapper db = DataModel.get().getDatabase();
        final ArrayList<String> parts = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("conversation_image_parts_view",
                    ConversationImagePartsView.PhotoViewQuery.PROJECTION, null, null, null, null,
                    null);
            // A cursor that is null or has no rows yields an empty list, never null.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 0 of the projection is read as the part URI.
                    final String partUri = cursor.getString(0);
                    parts.add(partUri);
                }
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return parts;
    }

    /**
     * Read the attachment parts of a conversation whose content type matches the given pattern.
     *
     * @param type this parameter can be any of the types image/%, video/% or audio/%.
     * @return a list of MessagePartData objects.
     */
    public static ArrayList<MessagePartData> readMessagePartData(final DatabaseWrapper db,
            String type,
            String conversationId) {
        final ArrayList<MessagePartData> parts = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The pattern is bound as an argument, so "%" in it still acts as a LIKE wildcard. The
            // conversation id is bound rather than concatenated.
            cursor = db.query(/* table = */ "parts",
                    /* projection = */ MessagePartData.getProjectionId(),
                    /* selection = */ "content_type LIKE ? AND conversation_id = ?",
                    /* selectionArgs = */ new String[]{type, conversationId},
                    /* groupBy = */ null,
                    /* having = */ null,
                    /* orderBy = */ null);
            // Rows are filtered in memory after the query, so the list can be shorter than the
            // cursor's row count.
            while (cursor.moveToNext()) {
                final MessagePartData messagePartData = MessagePartData.createFromSearchCursor(cursor);
                // Skip the app's own resources
                if (messagePartData.isAttachment()
                        && !UriUtil.isBugleAppResource(messagePartData.getContentUri())) {
                    parts.add(messagePartData);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return parts;
    }

    /**
     * Read all the attachment parts whose content type matches the given pattern.
     *
     * @param type this parameter can be any of the types image/%, video/% or audio/%.
     * @return a list of MessagePartData objects.
     */
    public static ArrayList<MessagePartData> readMessagePartDataByType(final DatabaseWrapper db,
            String type) {
        final ArrayList<MessagePartData> parts = new ArrayList<>();
        Cursor cursor = null;
        try {
            // This is the same filtering as the per-conversation reader, but across all
            // conversations.
            cursor = db.query(/* table = */ "parts",
                    /* projection = */ MessagePartData.getProjectionId(),
                    /* selection = */ "content_type LIKE ?",
                    /* selectionArgs = */ new String[]{type},
                    /* groupBy = */ null,
                    /* having = */ null,
                    /* orderBy = */ null);
            while (cursor.moveToNext()) {
                final MessagePartData messagePartData = MessagePartData.createFromSearchCursor(cursor);
                // Skip the app's own resources
                if (messagePartData.isAttachment()
                        && !UriUtil.isBugleAppResource(messagePartData.getContentUri())) {
                    parts.add(messagePartData);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return parts;
    }

    /**
     * Read text messages from database.
     *
     * @return a list of MessagePartData objects.
     */
    public static ArrayList<MessagePartData> readTextMessagePartData(final DatabaseWrapper db) {
        final ArrayList<MessagePartData> parts = new ArrayList<>();
        Cursor cursor = null;
        try {
            // These are exact matches, not LIKE, so a stored type with parameters such as
            // "text/plain; charset=utf-8" is not returned. Text parts skip the attachment and
            // resource filter.
            cursor = db.query(/* table = */ "parts",
                    /* projection = */ MessagePartData.getProjectionId(),
                    /* selection = */ "content_type = ? OR content_type = ? OR content_type = ?",
                    /* selectionArgs = */ new String[]{"text/plain", "text/html", "application/vnd.wap.xhtml+xml"},
                    /* groupBy = */ null,
                    /* having = */ null,
                    /* orderBy = */ null);
            while (cursor.moveToNext()) {
                final MessagePartData messagePartData = MessagePartData.createFromSearchCursor(cursor);
                parts.add(messagePartData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return parts;
    }

    /**
     * Read the text messages of a conversation from database.
     *
     * @return a list of MessagePartData objects.
     */
    public static ArrayList<MessagePartData> readTextMessagePartData(final DatabaseWrapper db,
            String conversationId) {
        final ArrayList<MessagePartData> parts = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The parentheses are required because AND binds tighter than OR. Without them the
            // conversation filter would apply only to the last content type.
            cursor = db.query(/* table = */ "parts",
                    /* projection = */ MessagePartData.getProjectionId(),
                    /* selection = */ "(content_type = ? OR content_type = ? OR content_type = ?) AND conversation_id = ?",
                    /* selectionArgs = */ new String[]{
                            "text/plain",
                            "text/html",
                            "application/vnd.wap.xhtml+xml",
                            conversationId},
                    /* groupBy = */ null,
                    /* having = */ null,
                    /* orderBy = */ null);
            while (cursor.moveToNext()) {
                final MessagePartData messagePartData = MessagePartData.createFromSearchCursor(cursor);
                parts.add(messagePartData);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return parts;
    }

    /**
     * The arguments are swapped so larger, newer timestamps come first: 200 against 100 returns a
     * negative value, putting 200 ahead. Long.compare avoids the overflow that subtracting longs
     * could give.
     */
    private static int compareTimestampsDescending(MessagePartData mpd1, MessagePartData mpd2) {
        return Long.compare(mpd2.getTimestamp(), mpd1.getTimestamp());
    }

    public static int compareByTimestampDescending(MessagePartData m1, MessagePartData m2) {
        // Sort by timestamp, descend
        return compareTimestampsDescending(m1, m2);
    }

    /**
     * Flattens the parts into a list where each month header is followed by that month's items.
     * The passed list is sorted in place, so the caller sees its order change. Empty input returns
     * an empty list.
     */
    public static ArrayList<SearchSection> convertToSectionList(List<MessagePartData> messages) {
        ArrayList<SearchSection> result = new ArrayList<>();

        // sort by timestamp, newest first
        messages.sort(new SortComparator(6));

        // Groups by calendar month in the device's default time zone and locale. A timestamp in
        // the fifth month gives a key ending in ".05".
        DateFormat sectionFormat = new SimpleDateFormat("yyyy.MM", Locale.getDefault());

        // The start value never equals a formatted month, so the first item always gets a header.
        String lastSection = "";
        for (MessagePartData item : messages) {
            long timestamp = item.getTimestamp();
            String section = sectionFormat.format(new Date(timestamp));

            // A header is added only when the month changes, so grouping depends on the sort
            // above. Unsorted input would repeat headers for the same month.
            if (!section.equals(lastSection)) {
                // new section
                SearchSection headerItem = new SearchSection(true, section);
                lastSection = section;
                result.add(headerItem);
            }

            SearchSection sectionItem = new SearchSection(false, item);
            result.add(sectionItem);
        }
        return result;
    }
}
