package com.android.messaging.datamodel.data;

/** The message being written in a conversation. */
public class DraftMessageData {
    /** Tells the pickers which subscription the draft goes out on (its size limits). */
    public interface DraftMessageSubscriptionDataProvider {
        int getConversationSelfSubId();
    }
}
