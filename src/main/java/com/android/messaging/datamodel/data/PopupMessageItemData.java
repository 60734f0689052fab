/*
 * Holds the details of one received message for a popup and carries them across a Parcel.
 * Instances are immutable: every field is set once, either from the constructor arguments or by
 * reading a Parcel. writeToParcel and the Parcel constructor must use the same field sequence,
 * because a Parcel is read by position, not by name.
 */
package com.android.messaging.datamodel.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Parcelable data for a message shown in a popup.
 */
public class PopupMessageItemData implements Parcelable {

    /**
     * Android uses this creator to rebuild instances. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<PopupMessageItemData> CREATOR = new
            Creator<PopupMessageItemData>() {
                @Override
                public PopupMessageItemData createFromParcel(Parcel p) {
                    return new PopupMessageItemData(p);
                }

                @Override
                public PopupMessageItemData[] newArray(int size) {
                    return new PopupMessageItemData[size];
                }
            };
    private final String mConversationId;
    private final String mSelfId;
    private final String mParticipantId;
    private final String mPhoneNumber;
    private final String mConversationName;
    private final String mContent;
    private final long mReceivedTimestamp;
    private final String mNotificationLedColor;
    private final String mNotificationPrivacyMode;

    /**
     * Stores the arguments as given, with no checks or copying. The LED color and privacy mode
     * have no non-null marker and may be null; Parcel.writeString and readString keep a null value
     * null through a round trip.
     */
    public PopupMessageItemData(@NonNull final String conversationId,
                             @NonNull final String selfId,
                             @NonNull final String participantId,
                             @NonNull final String phoneNumber,
                             @NonNull final String conversationName,
                             @NonNull final String content,
                             @NonNull final long receivedTimestamp,
                             final String notificationLedColor,
                             final String notificationPrivacyMode) {
        mConversationId = conversationId;
        mSelfId = selfId;
        mParticipantId = participantId;
        mPhoneNumber = phoneNumber;
        mConversationName = conversationName;
        mContent = content;
        mReceivedTimestamp = receivedTimestamp;
        mNotificationLedColor = notificationLedColor;
        mNotificationPrivacyMode = notificationPrivacyMode;
    }

    public String getContent() {
        return mContent;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public String getConversationName() {
        return mConversationName;
    }

    public String getNotificationLedColor() {
        return mNotificationLedColor;
    }

    public String getNotificationPrivacyMode() {
        return mNotificationPrivacyMode;
    }

    public String getParticipantId() {
        return mParticipantId;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public long getReceivedTimestamp() {
        return mReceivedTimestamp;
    }

    public String getSelfId() {
        return mSelfId;
    }

    /**
     * Zero means the object holds no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns a fixed label, so no field value, such as the content or phone number, appears
        // in the string.
        return "PopupMessage";
    }

    /**
     * Writes nine values in a fixed order that the Parcel constructor must follow exactly. Adding
     * or reordering a field on one side only would shift every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mConversationId);
        dest.writeString(mSelfId);
        dest.writeString(mParticipantId);
        dest.writeString(mPhoneNumber);
        dest.writeString(mConversationName);
        dest.writeString(mContent);
        dest.writeLong(mReceivedTimestamp);
        dest.writeString(mNotificationPrivacyMode);
        dest.writeString(mNotificationLedColor);
    }

    public PopupMessageItemData(Parcel in) {
        mConversationId = in.readString();
        mSelfId = in.readString();
        mParticipantId = in.readString();
        mPhoneNumber = in.readString();
        mConversationName = in.readString();
        mContent = in.readString();
        mReceivedTimestamp = in.readLong();
        // Privacy mode is read before LED color, which matches writeToParcel but not the order the
        // fields are declared.
        mNotificationPrivacyMode = in.readString();
        mNotificationLedColor = in.readString();
    }

}
