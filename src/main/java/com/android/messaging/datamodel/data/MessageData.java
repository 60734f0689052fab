/*
 * Holds one message and its ordered list of parts. bind fills the message fields from a cursor row
 * laid out as PROJECTION, and the static factories build drafts or shared messages that have no
 * database row. A new message starts as SMS, and a factory switches it to MMS when a subject or
 * attachment is added. Getters derive direction, lock state and text from the stored fields.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order,
 * with the parts last and their count before them.
 */
package com.android.messaging.datamodel.data;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.messaging.util.Dates;
import com.android.messaging.util.UriUtil;

import java.util.ArrayList;
import java.util.List;

/** One message with its parts: a row of "messages" and its rows of "parts". */
public class MessageData implements Parcelable {
    /**
     * Values of message_protocol; getIsSms compares against 0, so any other value, not only 1,
     * reads as non-SMS.
     */
    public static final int PROTOCOL_SMS = 0;
    public static final int PROTOCOL_MMS = 1;
    /** message_status of a message the user has not sent yet. */
    public static final int BUGLE_STATUS_OUTGOING_DRAFT = 3;
    /** message_status of an outgoing message whose send failed. */
    public static final int BUGLE_STATUS_OUTGOING_FAILED = 8;
    /** message_status from which on a message is incoming. */
    public static final int BUGLE_STATUS_FIRST_INCOMING = 100;
    /** message_status of an incoming MMS not downloaded yet: its download runs, or it failed. */
    public static final int BUGLE_STATUS_INCOMING_DOWNLOADING = 102;
    public static final int BUGLE_STATUS_INCOMING_DOWNLOAD_FAILED = 103;

    /** The columns of "messages" that bind() reads, in order. */
    public static final String[] PROJECTION = new String[] {
        "_id", "conversation_id", "sender_id", "self_id", "sent_timestamp", "received_timestamp",
        "message_protocol", "message_status", "seen", "read", "sms_message_uri", "mms_subject",
        "scheduled_time"
    };

    /**
     * Stays null until bind sets it; messages built by the factories have no id.
     */
    private String mMessageId;
    private String mConversationId;
    private String mParticipantId;
    private String mSelfId;
    private long mSentTimestamp;
    private long mReceivedTimestamp;
    private int mProtocol;
    private int mStatus;
    private boolean mSeen;
    private boolean mRead;
    private Uri mSmsMessageUri;
    private String mMmsSubject;
    private long mScheduledTime;
    /**
     * bind reads only the message row, so parts come only through addPart, the factories or the
     * parcel constructor.
     */
    private final ArrayList<MessagePartData> mParts = new ArrayList<>();

    public MessageData() {
    }

    public void bind(final Cursor cursor) {
        mMessageId = cursor.getString(0);
        mConversationId = cursor.getString(1);
        mParticipantId = cursor.getString(2);
        mSelfId = cursor.getString(3);
        mSentTimestamp = cursor.getLong(4);
        mReceivedTimestamp = cursor.getLong(5);
        mProtocol = cursor.getInt(6);
        mStatus = cursor.getInt(7);
        mSeen = cursor.getInt(8) != 0;
        mRead = cursor.getInt(9) != 0;
        // Stored as text: UriUtil turns it into a Uri here, and writeToParcel turns it back with
        // stringFromUri.
        mSmsMessageUri = UriUtil.uriFromString(cursor.getString(10));
        mMmsSubject = cursor.getString(11);
        // 0 means not scheduled; getIsLocked treats any other value as scheduled.
        mScheduledTime = cursor.getLong(12);
    }

    public void addPart(final MessagePartData part) {
        mParts.add(part);
    }

    /** An SMS draft with the given text, to be sent from the given self participant. */
    public static MessageData createDraftSmsMessage(final String conversationId,
            final String selfId, final String messageText) {
        final MessageData message = new MessageData();
        message.mConversationId = conversationId;
        message.mSelfId = selfId;
        // A draft is sent by the user, so sender and self are the same participant.
        message.mParticipantId = selfId;
        message.mProtocol = PROTOCOL_SMS;
        // Status 3 is below BUGLE_STATUS_FIRST_INCOMING (100), so getIsIncoming reports the draft
        // as outgoing.
        message.mStatus = BUGLE_STATUS_OUTGOING_DRAFT;
        // Null or empty text adds no part, and without a subject hasContent then reports the
        // message as empty.
        if (!TextUtils.isEmpty(messageText)) {
            message.addPart(MessagePartData.createTextMessagePart(messageText));
        }
        return message;
    }

    /** A draft with a subject or attachments: it goes out as MMS. */
    public static MessageData createDraftMmsMessage(final String conversationId,
            final String selfId, final String messageText, final String subject) {
        // Builds the SMS draft first and then overrides subject and protocol, so both draft kinds
        // share the text-part logic.
        final MessageData message = createDraftSmsMessage(conversationId, selfId, messageText);
        message.mMmsSubject = subject;
        message.mProtocol = PROTOCOL_MMS;
        return message;
    }

    /** A message to forward: its text and subject, in no conversation yet. */
    public static MessageData createSharedMessage(final String messageText, final String subject) {
        // The conversation, self and sender ids stay null, so the message is tied to no
        // conversation.
        final MessageData message = createDraftSmsMessage(null, null, messageText);
        message.mMmsSubject = subject;
        // Only a non-empty subject switches to MMS; a subject of "" or null leaves the message as
        // SMS.
        if (!TextUtils.isEmpty(subject)) {
            message.mProtocol = PROTOCOL_MMS;
        }
        return message;
    }

    /** A message to forward: its text and one attachment, in no conversation yet. */
    public static MessageData createSharedMessage(final String messageText,
            final String contentType, final String contentUri, final int width,
            final int height) {
        final MessageData message = createDraftSmsMessage(null, null, messageText);
        final Uri uri = UriUtil.uriFromString(contentUri);
        // When UriUtil gives no Uri, no attachment is added and the protocol stays SMS.
        if (uri != null) {
            message.addPart(MessagePartData.createMediaMessagePart(contentType, uri, width, height));
            message.mProtocol = PROTOCOL_MMS;
        }
        return message;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public String getSelfId() {
        return mSelfId;
    }

    public long getSentTimeStamp() {
        return mSentTimestamp;
    }

    public long getReceivedTimeStamp() {
        return mReceivedTimestamp;
    }

    public String getFormattedReceivedTimeStamp() {
        return Dates.getMessageTimeString(mReceivedTimestamp).toString();
    }

    public int getStatus() {
        return mStatus;
    }

    public boolean getIsIncoming() {
        // Statuses from 100 up are incoming: 102 (downloading) is incoming, while 8 (failed send)
        // is outgoing.
        return mStatus >= BUGLE_STATUS_FIRST_INCOMING;
    }

    public boolean getIsSms() {
        return mProtocol == PROTOCOL_SMS;
    }

    /** A scheduled message is locked: it waits for its time and cannot be edited in place. */
    public boolean getIsLocked() {
        return mScheduledTime != 0;
    }

    public Uri getSmsMessageUri() {
        return mSmsMessageUri;
    }

    public String getMmsSubject() {
        return mMmsSubject;
    }

    public Iterable<MessagePartData> getParts() {
        return mParts;
    }

    /** The text of the message's text parts, joined by a line break. */
    public String getMessageText() {
        final List<String> texts = new ArrayList<>();
        for (final MessagePartData part : mParts) {
            // Attachments and empty text parts are skipped. Parts "hi", an image and "there" give
            // "hi\nthere", and no text parts give an empty string.
            if (!part.isAttachment() && !TextUtils.isEmpty(part.getText())) {
                texts.add(part.getText());
            }
        }
        return TextUtils.join("\n", texts);
    }

    /** Whether there is anything to send or show: a subject, text or an attachment. */
    public boolean hasContent() {
        // A subject alone counts as content, even with no parts.
        if (!TextUtils.isEmpty(mMmsSubject)) {
            return true;
        }
        for (final MessagePartData part : mParts) {
            if (part.isAttachment() || !TextUtils.isEmpty(part.getText())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mMessageId);
        dest.writeString(mConversationId);
        dest.writeString(mParticipantId);
        dest.writeString(mSelfId);
        dest.writeLong(mSentTimestamp);
        dest.writeLong(mReceivedTimestamp);
        dest.writeInt(mProtocol);
        dest.writeInt(mStatus);
        // Booleans are written as ints 1 or 0, because the constructor reads them back with
        // readInt.
        dest.writeInt(mSeen ? 1 : 0);
        dest.writeInt(mRead ? 1 : 0);
        dest.writeString(UriUtil.stringFromUri(mSmsMessageUri));
        dest.writeString(mMmsSubject);
        dest.writeLong(mScheduledTime);
        // The count goes first so that the reading constructor knows how many parts follow.
        dest.writeInt(mParts.size());
        for (final MessagePartData part : mParts) {
            part.writeToParcel(dest);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a change to one method must
     * be mirrored in the other.
     */
    private MessageData(final Parcel in) {
        mMessageId = in.readString();
        mConversationId = in.readString();
        mParticipantId = in.readString();
        mSelfId = in.readString();
        mSentTimestamp = in.readLong();
        mReceivedTimestamp = in.readLong();
        mProtocol = in.readInt();
        mStatus = in.readInt();
        mSeen = in.readInt() != 0;
        mRead = in.readInt() != 0;
        mSmsMessageUri = UriUtil.uriFromString(in.readString());
        mMmsSubject = in.readString();
        mScheduledTime = in.readLong();
        // Counts down from the written size, so a size of 0 adds no parts.
        for (int i = in.readInt(); i > 0; i--) {
            mParts.add(MessagePartData.readFromParcel(in));
        }
    }

    /**
     * Parcelable requires this field; Android uses it to rebuild a MessageData from a Parcel and
     * to make typed arrays.
     */
    public static final Parcelable.Creator<MessageData> CREATOR =
            new Parcelable.Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(final Parcel in) {
            return new MessageData(in);
        }

        @Override
        public MessageData[] newArray(final int size) {
            return new MessageData[size];
        }
    };
}
