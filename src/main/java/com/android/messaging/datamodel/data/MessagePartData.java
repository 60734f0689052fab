/*
 * Holds one part of a message, built three ways: from a row of the "parts" table read through
 * PROJECTION, as a text part, or as a media part with uri, type and size. Whether a part counts as
 * an attachment rests only on its content uri, so text parts answer false. writeToParcel and
 * readFromParcel move the same nine fields in the same order, which lets a part cross a Parcel and
 * come back whole.
 */
package com.android.messaging.datamodel.data;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;

import com.android.messaging.util.ContentType;
import com.android.messaging.util.UriUtil;

/** One part of a message: its text, or an attachment (uri, type, size). A row of "parts". */
public class MessagePartData {
    /**
     * The order of these columns is the contract with the INDEX constants below; adding or moving
     * a column means renumbering them, or createFromSearchCursor reads the wrong fields.
     */
    private static final String[] PROJECTION = new String[] {
        "_id", "message_id", "text", "uri", "content_type", "width", "height", "timestamp",
        "conversation_id"
    };
    private static final int INDEX_ID = 0;
    private static final int INDEX_MESSAGE_ID = 1;
    private static final int INDEX_TEXT = 2;
    private static final int INDEX_URI = 3;
    private static final int INDEX_CONTENT_TYPE = 4;
    private static final int INDEX_WIDTH = 5;
    private static final int INDEX_HEIGHT = 6;
    private static final int INDEX_TIMESTAMP = 7;
    private static final int INDEX_CONVERSATION_ID = 8;

    private String mPartId;
    private String mMessageId;
    private String mConversationId;
    private String mText;
    private Uri mContentUri;
    private String mContentType;
    /**
     * -1 marks a size that is not known, as for text parts and for PendingAttachmentData, which
     * passes -1 for both.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    private long mTimestamp;

    private MessagePartData() {
    }

    /**
     * Protected so subclasses such as PendingAttachmentData can build a media part; this
     * constructor leaves the part id, message id, conversation id and timestamp unset.
     */
    protected MessagePartData(final String contentType, final Uri contentUri, final int width,
            final int height) {
        mContentType = contentType;
        mContentUri = contentUri;
        mWidth = width;
        mHeight = height;
    }

    /** The columns of "parts" that createFromSearchCursor reads. */
    public static String[] getProjectionId() {
        return PROJECTION;
    }

    /**
     * Reads by fixed index, so the cursor must come from a query made with getProjectionId; a
     * cursor in another column order yields misplaced fields. The uri column goes through UriUtil
     * to become a Uri.
     */
    public static MessagePartData createFromSearchCursor(final Cursor cursor) {
        final MessagePartData part = new MessagePartData();
        part.mPartId = cursor.getString(INDEX_ID);
        part.mMessageId = cursor.getString(INDEX_MESSAGE_ID);
        part.mText = cursor.getString(INDEX_TEXT);
        part.mContentUri = UriUtil.uriFromString(cursor.getString(INDEX_URI));
        part.mContentType = cursor.getString(INDEX_CONTENT_TYPE);
        part.mWidth = cursor.getInt(INDEX_WIDTH);
        part.mHeight = cursor.getInt(INDEX_HEIGHT);
        part.mTimestamp = cursor.getLong(INDEX_TIMESTAMP);
        part.mConversationId = cursor.getString(INDEX_CONVERSATION_ID);
        return part;
    }

    /**
     * A text part has no content uri, so isAttachment is false for it, and its width and height
     * stay -1.
     */
    public static MessagePartData createTextMessagePart(final String text) {
        final MessagePartData part = new MessagePartData();
        part.mText = text;
        part.mContentType = ContentType.TEXT_PLAIN;
        return part;
    }

    public static MessagePartData createMediaMessagePart(final String contentType,
            final Uri contentUri, final int width, final int height) {
        return new MessagePartData(contentType, contentUri, width, height);
    }

    public String getPartId() {
        return mPartId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public String getText() {
        return mText;
    }

    public Uri getContentUri() {
        return mContentUri;
    }

    public String getContentType() {
        return mContentType;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    /** A part with content behind a uri (image, video, audio, vcard), not plain text. */
    public boolean isAttachment() {
        return mContentUri != null;
    }

    /**
     * The write order here must match the read order in readFromParcel field for field; the uri
     * travels as a string.
     */
    void writeToParcel(final Parcel dest) {
        dest.writeString(mPartId);
        dest.writeString(mMessageId);
        dest.writeString(mConversationId);
        dest.writeString(mText);
        dest.writeString(UriUtil.stringFromUri(mContentUri));
        dest.writeString(mContentType);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeLong(mTimestamp);
    }

    static MessagePartData readFromParcel(final Parcel in) {
        final MessagePartData part = new MessagePartData();
        part.mPartId = in.readString();
        part.mMessageId = in.readString();
        part.mConversationId = in.readString();
        part.mText = in.readString();
        part.mContentUri = UriUtil.uriFromString(in.readString());
        part.mContentType = in.readString();
        part.mWidth = in.readInt();
        part.mHeight = in.readInt();
        part.mTimestamp = in.readLong();
        return part;
    }
}
