package com.android.messaging.ui.conversation;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the app's messages while the conversation is shown: each change reloads the list
 * (runTask); runSecondaryTask brings the newest message into view.
 */
public class ConversationFragment$3 extends ContentObserver {
    private final ConversationFragment mFragment;
    private final Handler mHandler;

    ConversationFragment$3(final ConversationFragment fragment, final Handler handler) {
        super(handler);
        mFragment = fragment;
        mHandler = handler;
    }

    @Override
    public void onChange(final boolean selfChange) {
        mHandler.post(new ConversationFragmentTaskRunnable(this, 0));
    }

    static void runTask(final ConversationFragment$3 observer) {
        observer.mFragment.loadMessages();
    }

    static void runSecondaryTask(final ConversationFragment$3 observer) {
        if (observer.mFragment.getActivity() != null) {
            observer.mFragment.scrollToBottom();
        }
    }
}
