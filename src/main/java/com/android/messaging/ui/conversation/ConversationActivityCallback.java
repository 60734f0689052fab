/*
 * Adapts a Callback into a call to a static ConversationActivity method, passing the stored
 * activity. The kind number fixed at construction picks which method is called.
 */
package com.android.messaging.ui.conversation;

import callbacks.Callback;

public final class ConversationActivityCallback implements Callback {
    public final int kind;
    public final ConversationActivity activity;

    public ConversationActivityCallback(ConversationActivity conversationActivity, int i) {
        this.kind = i;
        this.activity = conversationActivity;
    }

    @Override // callbacks.Callback
    public final void onCallback() {
        // Kind 0 selects handleCallback. Every other value, including negatives, falls through to
        // handleSecondaryCallback.
        switch (this.kind) {
            case 0:
                ConversationActivity.handleCallback(this.activity);
                return;
            default:
                ConversationActivity.handleSecondaryCallback(this.activity);
                return;
        }
    }
}
