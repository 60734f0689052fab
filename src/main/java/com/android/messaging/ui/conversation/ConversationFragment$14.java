package com.android.messaging.ui.conversation;

import com.android.messaging.datamodel.data.MessageData;

import java.util.List;

/**
 * One load of the conversation's messages: load() reads them on a worker thread, runTask hands
 * them to the fragment on the main thread.
 */
public class ConversationFragment$14 {
    private final ConversationFragment mFragment;
    private final String mConversationId;
    private List<MessageData> mMessages;

    ConversationFragment$14(final ConversationFragment fragment, final String conversationId) {
        mFragment = fragment;
        mConversationId = conversationId;
    }

    void load() {
        mMessages = ConversationFragment.queryMessages(mConversationId);
    }

    static void runTask(final ConversationFragment$14 loader) {
        if (loader.mMessages != null) {
            loader.mFragment.onMessagesLoaded(loader.mMessages);
        }
    }
}
