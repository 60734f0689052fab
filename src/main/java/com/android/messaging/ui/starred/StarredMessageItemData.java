/*
 * Holds one starred message row, filled from a cursor by fixed column positions and made
 * Parcelable so it can be passed in a Parcel. bind, writeToParcel and the Parcel constructor all
 * handle the fourteen fields in the same order, so adding or moving a field means changing all
 * three at the same position. Apart from these three methods, the class exposes only getters.
 */
package com.android.messaging.ui.starred;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class StarredMessageItemData implements Parcelable {
    private long mId;
    private long mPartId;
    private long mMessageId;
    private String mText;
    private String mUri;
    private String mContentType;
    private int mWidth;
    private int mHeight;
    private long mTimestamp;
    private long mConversationId;
    private String mMediaPartUri;
    private long mCollectedTimestamp;
    private String mMmsSubject;
    private String mConversationName;

    /**
     * Creates an empty item for bind to fill from a cursor row.
     */
    public StarredMessageItemData() {
    }

    /**
     * The cursor must already be on a row, and its projection must list the columns in exactly
     * this order, indices 0 to 13. For example, column 9 is read as the conversation id that the
     * fragment's filter compares against.
     */
    public void bind(Cursor cursor) {
        mId = cursor.getLong(0);
        mPartId = cursor.getLong(1);
        mMessageId = cursor.getLong(2);
        mText = cursor.getString(3);
        mUri = cursor.getString(4);
        mContentType = cursor.getString(5);
        mWidth = cursor.getInt(6);
        mHeight = cursor.getInt(7);
        mTimestamp = cursor.getLong(8);
        mConversationId = cursor.getLong(9);
        mMediaPartUri = cursor.getString(10);
        mCollectedTimestamp = cursor.getLong(11);
        mMmsSubject = cursor.getString(12);
        mConversationName = cursor.getString(13);
    }

    public long getCollectedTimestamp() {
        return this.mCollectedTimestamp;
    }

    public String getContentType() {
        return this.mContentType;
    }

    public long getConversationId() {
        return this.mConversationId;
    }

    public String getConversationName() {
        return this.mConversationName;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public long getId() {
        return this.mId;
    }

    public String getMediaPartUri() {
        return this.mMediaPartUri;
    }

    public long getMessageId() {
        return this.mMessageId;
    }

    public String getMmsSubject() {
        return this.mMmsSubject;
    }

    public long getPartId() {
        return this.mPartId;
    }

    public String getText() {
        return this.mText;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public String getUri() {
        return this.mUri;
    }

    public int getWidth() {
        return this.mWidth;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only primitives and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without names, so this write order must match the read order in
        // the Parcel constructor; a mismatch would shift every value after it.
        dest.writeLong(mId);
        dest.writeLong(mPartId);
        dest.writeLong(mMessageId);
        dest.writeString(mText);
        dest.writeString(mUri);
        dest.writeString(mContentType);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeLong(mTimestamp);
        dest.writeLong(mConversationId);

        dest.writeString(mMediaPartUri);
        dest.writeLong(mCollectedTimestamp);
        dest.writeString(mMmsSubject);
        dest.writeString(mConversationName);
    }

    /**
     * The Parcelable creator that rebuilds items through the Parcel constructor and allocates
     * typed arrays for them.
     */
    public static final Creator<StarredMessageItemData> CREATOR = new Creator<StarredMessageItemData>() {
        @Override
        public StarredMessageItemData createFromParcel(Parcel in) {
            return new StarredMessageItemData(in);
        }

        @Override
        public StarredMessageItemData[] newArray(int size) {
            return new StarredMessageItemData[size];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public StarredMessageItemData(Parcel in) {
        mId = in.readLong();
        mPartId = in.readLong();
        mMessageId = in.readLong();
        mText = in.readString();
        mUri = in.readString();
        mContentType = in.readString();
        mWidth = in.readInt();
        mHeight = in.readInt();
        mTimestamp = in.readLong();
        mConversationId = in.readLong();
        mMediaPartUri = in.readString();
        mCollectedTimestamp = in.readLong();
        mMmsSubject = in.readString();
        mConversationName = in.readString();
    }
}
