package com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist;

/**
 * What the private list's action mode needs of one selected conversation.
 */
public final class ConversationSelectionItem {
    public final String conversationId;
    public final String displayName;
    /** The contact's name, empty when the sender is not a saved contact. */
    public final String contactName;
    public final String avatarUri;
    public final boolean isPinned;
    public final boolean isBlocked;
    /** The conversation's latest message time; deleting removes messages up to it. */
    public final long timestamp;

    public ConversationSelectionItem(String conversationId, String displayName, String contactName,
            String avatarUri, boolean isPinned, boolean isBlocked, long timestamp) {
        this.conversationId = conversationId;
        this.displayName = displayName;
        this.contactName = contactName;
        this.avatarUri = avatarUri;
        this.isPinned = isPinned;
        this.isBlocked = isBlocked;
        this.timestamp = timestamp;
    }
}
