/*
 * Immutable value for one message containing a link, with the text, sender name and icon,
 * timestamp, ids, and the participant's contact id, lookup key and destination. All fields are
 * fixed by the constructor and exposed only through getters. LinkPanelBottomDialog.getInstance
 * reads its name, text, timestamp and icon to fill the sheet.
 */
package com.android.messaging.ui.search;

public class MessageLinkModel {
    private long mConversationId;
    /**
     * Held as a String, unlike the long conversation id; callers compare it as text.
     */
    private String mMessageId;

    private String mName;
    private String mText;
    private long mTimestamp;
    private String mIcon;
    private long mParticipantContactId;
    private String mParticipantLookupKey;
    private String mParticipantDestination;

    /**
     * Argument order is name, text, messageId, conversationId, timestamp, then icon and
     * participant data. Swapping the two String ids or the two longs compiles but mislabels the
     * data.
     */
    public MessageLinkModel(String name,
                            String text,
                            String messageId,
                            long conversationId,
                            long timestamp,
                            String icon,
                            long participantContactId,
                            String participantLookupKey,
                            String participantDestination
    ) {
        mName = name;
        mText = text;
        mMessageId = messageId;
        mConversationId = conversationId;
        mTimestamp = timestamp;
        mIcon = icon;
        mParticipantContactId = participantContactId;
        mParticipantLookupKey = participantLookupKey;
        mParticipantDestination = participantDestination;
    }

    public String getName() {
        return mName;
    }

    public String getText() {
        return mText;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public long getConversationId() {
        return mConversationId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getIcon() {
        return mIcon;
    }

    public long getParticipantContactId() {
        return mParticipantContactId;
    }

    public String getParticipantLookupKey() {
        return mParticipantLookupKey;
    }

    public String getParticipantDestination() {
        return mParticipantDestination;
    }
}
