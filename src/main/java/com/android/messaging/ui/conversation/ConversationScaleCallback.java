/*
 * Serves both as the pinch-zoom listener for ZoomableRecyclerView and as a Callback for a
 * ConversationFragment. onScale forwards the scale to handleScale whatever the kind. onCallback
 * uses the kind to choose handleCallback for 0 and handleSecondaryCallback for anything else.
 */
package com.android.messaging.ui.conversation;

import callbacks.Callback;

public final class ConversationScaleCallback implements ZoomableRecyclerView.OnScaleGestureListener, Callback {
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationScaleCallback(ConversationFragment conversationFragment, int i) {
        this.kind = i;
        this.fragment = conversationFragment;
    }

    @Override // callbacks.Callback
    public void onCallback() {
        switch (this.kind) {
            case 0:
                ConversationFragment.handleCallback(this.fragment);
                return;
            default:
                ConversationFragment.handleSecondaryCallback(this.fragment);
                return;
        }
    }

    @Override // com.android.messaging.ui.conversation.ZoomableRecyclerView.OnScaleGestureListener
    public void onScale(float scale) {
        ConversationFragment.handleScale(this.fragment, scale);
    }
}
