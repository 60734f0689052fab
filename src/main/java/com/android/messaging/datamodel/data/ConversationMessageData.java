/*
 * Reads one row of CONVERSATION_MESSAGES_SQL and exposes it through getters. That query joins each
 * message of a conversation with its sender and sums up the message's parts. bind can be called
 * again on the next row to reuse the object.
 */
package com.android.messaging.datamodel.data;

import android.database.Cursor;
import android.text.TextUtils;

/** A message as the conversation screen shows it: with its sender's name, text and attachments. */
public class ConversationMessageData {
    /** One row per message of a conversation (the conversation id is the one argument). */
    public static final String CONVERSATION_MESSAGES_SQL = "SELECT messages._id,"
            + " messages.message_protocol,"
            + " COALESCE(participants.full_name, participants.display_destination),"
            + " (SELECT GROUP_CONCAT(text, '\n') FROM parts WHERE parts.message_id = messages._id"
            + " AND uri IS NULL),"
            + " (SELECT COUNT(*) FROM parts WHERE parts.message_id = messages._id"
            + " AND uri IS NOT NULL)"
            + " FROM messages LEFT JOIN participants ON messages.sender_id = participants._id"
            + " WHERE messages.conversation_id = ?"
            + " ORDER BY messages.received_timestamp ASC, messages._id ASC";

    /**
     * The fields follow the query's five columns in order. They are the message id, the protocol
     * and the sender name, which is the full name, else the display destination, and null when the
     * LEFT JOIN finds no sender. Last come the text parts joined by newlines and the count of
     * parts that have a URI.
     */
    private String mMessageId;
    private int mProtocol;
    private String mSenderFullName;
    private String mText;
    private int mAttachmentCount;

    public void bind(final Cursor cursor) {
        mMessageId = cursor.getString(0);
        mProtocol = cursor.getInt(1);
        mSenderFullName = cursor.getString(2);
        // GROUP_CONCAT over no rows yields NULL, so a message without text parts gives null here,
        // and hasText treats that as no text.
        mText = cursor.getString(3);
        mAttachmentCount = cursor.getInt(4);
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getSenderFullName() {
        return mSenderFullName;
    }

    public String getText() {
        return mText;
    }

    public boolean getIsSms() {
        return mProtocol == MessageData.PROTOCOL_SMS;
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(mText);
    }

    public boolean hasAttachments() {
        return mAttachmentCount > 0;
    }
}
