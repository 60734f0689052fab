/*
 * Declares one callback that receives a conversation id string and an int position.
 */
package ui.search;

public interface ConversationClickCallback {
    void onConversationClicked(String conversationId, int position);
}
