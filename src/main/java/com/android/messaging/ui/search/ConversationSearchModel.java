/*
 * Mutable holder for one conversation search result: sender name and address, message body, MMS
 * subject, conversation and message ids, and the participant's contact id, lookup key, destination
 * and icon. Any field can be set alone, so a caller can build it with the six-argument constructor
 * and then add the participant and icon fields with setters.
 */
package com.android.messaging.ui.search;

public class ConversationSearchModel {

    /**
     * Stored as long. The int setters below widen into it, so either id type can be passed.
     */
    private long conversationsId;
    private long messagesId;

    public long getParticipantContactId() {
        return mParticipantContactId;
    }

    public void setParticipantContactId(final long participantContactId) {
        mParticipantContactId = participantContactId;
    }

    public String getParticipantLookupKey() {
        return mParticipantLookupKey;
    }

    public void setParticipantLookupKey(final String participantLookupKey) {
        mParticipantLookupKey = participantLookupKey;
    }

    public String getParticipantDestination() {
        return mParticipantDestination;
    }

    public void setParticipantDestination(final String participantDestination) {
        mParticipantDestination = participantDestination;
    }

    /**
     * Participant fields are set only by their setters, because neither constructor takes them.
     */
    private long mParticipantContactId;
    private String mParticipantLookupKey;
    private String mParticipantDestination;

    private String mmsSubject;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    public long getConversationsId() {
        return conversationsId;
    }

    /**
     * Widens the int to long. A value such as 42 is stored as 42L with no loss.
     */
    public void setConversationsId(int conversationsId) {
        this.conversationsId = conversationsId;
    }

    public void setConversationsId(long conversationsId) {
        this.conversationsId = conversationsId;
    }

    public long getMessagesId() {
        return messagesId;
    }

    /**
     * Same int-to-long widening as the conversation id setter.
     */
    public void setMessagesId(int messagesId) {
        this.messagesId = messagesId;
    }

    public void setMessagesId(long messagesId) {
        this.messagesId = messagesId;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves every String field null and both ids and the contact id at 0 until setters run.
     */
    public ConversationSearchModel() {

    }

    public String getMmsSubject() {
        return mmsSubject;
    }

    public void setMmsSubject(String mmsSubject) {
        this.mmsSubject = mmsSubject;
    }

    /**
     * Fills the message-side fields only. Contact id, lookup key, destination and icon stay at
     * their defaults (0 or null) until set.
     */
    public ConversationSearchModel(String name, String content, String address, long conversationsId, long messagesId, String mmsSubject) {
        super();
        this.name = name;
        this.content = content;
        this.address = address;
        this.conversationsId = conversationsId;
        this.messagesId = messagesId;
        this.mmsSubject = mmsSubject;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    private String mIcon;
}
