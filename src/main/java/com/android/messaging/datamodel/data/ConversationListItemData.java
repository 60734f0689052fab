/*
 * Maps one row of the conversations table to plain fields through bind; the row is PROJECTION plus
 * a computed read flag. Getters expose the fields, and some derive a value: group comes from the
 * participant count and pinned from the pin time. The object is reusable, because bind overwrites
 * every field from the current cursor row. getExistingConversation runs the same projection
 * against the database for one id and returns a newly bound item, so loaders and direct queries
 * share one column layout.
 */
package com.android.messaging.datamodel.data;

import android.database.Cursor;
import android.text.TextUtils;

import com.android.messaging.datamodel.DatabaseWrapper;

/** One row of the conversation list: a conversation with its latest message's snippet. */
public class ConversationListItemData {
    /**
     * Column order must match the INDEX_ constants below. The second-to-last entry is an SQL
     * expression evaluated per row: it gives 1 when the conversation has no message with read = 0,
     * and it is aliased as read.
     */
    public static final String[] PROJECTION = new String[] {
        "_id", "name", "icon", "snippet_text", "sort_timestamp", "participant_count",
        "participant_normalized_destination", "participant_contact_id", "participant_lookup_key",
        "archive_status", "notification_enabled", "notification_sound_uri",
        "notification_vibration", "notification_led_color", "pin_time", "is_private", "show_draft",
        "NOT EXISTS (SELECT 1 FROM messages WHERE messages.conversation_id = conversations._id"
                + " AND messages.read = 0) AS read", "is_favorite"
    };
    /**
     * Positions in PROJECTION; adding or moving a column means updating these constants and bind
     * together.
     */
    private static final int INDEX_ID = 0;
    private static final int INDEX_NAME = 1;
    private static final int INDEX_ICON = 2;
    private static final int INDEX_SNIPPET_TEXT = 3;
    private static final int INDEX_SORT_TIMESTAMP = 4;
    private static final int INDEX_PARTICIPANT_COUNT = 5;
    private static final int INDEX_OTHER_PARTICIPANT_NORMALIZED_DESTINATION = 6;
    private static final int INDEX_PARTICIPANT_CONTACT_ID = 7;
    private static final int INDEX_PARTICIPANT_LOOKUP_KEY = 8;
    private static final int INDEX_ARCHIVE_STATUS = 9;
    private static final int INDEX_NOTIFICATION_ENABLED = 10;
    private static final int INDEX_NOTIFICATION_SOUND_URI = 11;
    private static final int INDEX_NOTIFICATION_VIBRATION = 12;
    private static final int INDEX_NOTIFICATION_LED_COLOR = 13;
    private static final int INDEX_PIN_TIME = 14;
    private static final int INDEX_IS_PRIVATE = 15;
    private static final int INDEX_SHOW_DRAFT = 16;
    private static final int INDEX_READ = 17;
    private static final int INDEX_IS_FAVORITE = 18;

    private String mConversationId;
    private String mName;
    private String mIcon;
    private String mSnippetText;
    private long mTimestamp;
    private int mParticipantCount;
    private String mOtherParticipantNormalizedDestination;
    private long mParticipantContactId;
    private String mParticipantLookupKey;
    private boolean mIsArchived;
    private boolean mNotificationEnabled;
    private String mNotificationSoundUri;
    private String mNotificationVibrate;
    private String mNotificationLedColor;
    private long mPinTime;
    private boolean mIsPrivate;
    private boolean mShowDraft;
    private boolean mIsRead;
    private boolean mIsFavorite;

    public void bind(final Cursor cursor) {
        mConversationId = cursor.getString(INDEX_ID);
        mName = cursor.getString(INDEX_NAME);
        mIcon = cursor.getString(INDEX_ICON);
        mSnippetText = cursor.getString(INDEX_SNIPPET_TEXT);
        mTimestamp = cursor.getLong(INDEX_SORT_TIMESTAMP);
        mParticipantCount = cursor.getInt(INDEX_PARTICIPANT_COUNT);
        // Read straight from the participant_normalized_destination column of the row.
        mOtherParticipantNormalizedDestination =
                cursor.getString(INDEX_OTHER_PARTICIPANT_NORMALIZED_DESTINATION);
        mParticipantContactId = cursor.getLong(INDEX_PARTICIPANT_CONTACT_ID);
        mParticipantLookupKey = cursor.getString(INDEX_PARTICIPANT_LOOKUP_KEY);
        // Integer flags become booleans: any non-zero value counts as true, so an archive_status
        // of 2 still reads as archived.
        mIsArchived = cursor.getInt(INDEX_ARCHIVE_STATUS) != 0;
        mNotificationEnabled = cursor.getInt(INDEX_NOTIFICATION_ENABLED) != 0;
        mNotificationSoundUri = cursor.getString(INDEX_NOTIFICATION_SOUND_URI);
        mNotificationVibrate = cursor.getString(INDEX_NOTIFICATION_VIBRATION);
        mNotificationLedColor = cursor.getString(INDEX_NOTIFICATION_LED_COLOR);
        // Kept as the raw value; isPinned derives the flag from it.
        mPinTime = cursor.getLong(INDEX_PIN_TIME);
        mIsPrivate = cursor.getInt(INDEX_IS_PRIVATE) != 0;
        mShowDraft = cursor.getInt(INDEX_SHOW_DRAFT) != 0;
        // The NOT EXISTS expression yields 1 or 0, so 1 means the conversation has no unread
        // messages.
        mIsRead = cursor.getInt(INDEX_READ) != 0;
        mIsFavorite = cursor.getInt(INDEX_IS_FAVORITE) != 0;
    }

    /** The list item of the conversation with this id, or null if there is none. */
    public static ConversationListItemData getExistingConversation(final DatabaseWrapper db,
            final String conversationId) {
        // A null or empty id returns null before any query runs.
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        // try-with-resources closes the cursor on every path, including the early null return when
        // no row matches.
        try (Cursor cursor = db.query("conversations", PROJECTION, "_id = ?",
                new String[] { conversationId }, null, null, null)) {
            // No row has this _id in the conversations table.
            if (!cursor.moveToFirst()) {
                return null;
            }
            final ConversationListItemData item = new ConversationListItemData();
            item.bind(cursor);
            return item;
        }
    }

    public String getConversationId() {
        return mConversationId;
    }

    public String getName() {
        return mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getSnippetText() {
        return mSnippetText;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    /**
     * Counts above one mean a group: 3 gives true, while 1 or 0 gives false.
     */
    public boolean getIsGroup() {
        return mParticipantCount > 1;
    }

    public String getOtherParticipantNormalizedDestination() {
        return mOtherParticipantNormalizedDestination;
    }

    public long getParticipantContactId() {
        return mParticipantContactId;
    }

    public String getParticipantLookupKey() {
        return mParticipantLookupKey;
    }

    public boolean getIsArchived() {
        return mIsArchived;
    }

    public boolean getNotificationEnabled() {
        return mNotificationEnabled;
    }

    public String getNotificationSoundUri() {
        return mNotificationSoundUri;
    }

    public String getNotificationVibrate() {
        return mNotificationVibrate;
    }

    public String getNotificationLedColor() {
        return mNotificationLedColor;
    }

    /**
     * A pin_time above zero marks a pin; 0 or a negative value counts as unpinned.
     */
    public boolean isPinned() {
        return mPinTime > 0;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    /** Whether the draft, not the latest message, is what the row shows. */
    public boolean getShowDraft() {
        return mShowDraft;
    }

    /** Whether no message of the conversation is unread. */
    public boolean isRead() {
        return mIsRead;
    }

    /** Whether the conversation was marked favourite (the thread menu's "add to favourites"). */
    public boolean isFavorite() {
        return mIsFavorite;
    }
}
