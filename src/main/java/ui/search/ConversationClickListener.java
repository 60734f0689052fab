/*
 * Declares one listener method that takes a conversation id string and an int position.
 */
package ui.search;

public interface ConversationClickListener {
    void onConversationClicked(String conversationId, int position);
}
