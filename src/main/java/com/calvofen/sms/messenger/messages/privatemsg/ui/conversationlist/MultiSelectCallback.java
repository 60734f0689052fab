package com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist;

/**
 * The screen a PrivateConversationListFragment reports its selection to.
 */
public interface MultiSelectCallback {
}
