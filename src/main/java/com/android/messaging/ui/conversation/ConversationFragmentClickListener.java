/*
 * View click listener bound to a ConversationFragment. Each click calls one of three static
 * ConversationFragment handlers with the fragment and the clicked view, and the kind set at
 * construction picks the handler.
 */
package com.android.messaging.ui.conversation;

import android.view.View;

public final class ConversationFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationFragmentClickListener(ConversationFragment conversationFragment, int i) {
        this.kind = i;
        this.fragment = conversationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 map to the first two handlers. Every other value, such as 2 or -1, reaches
        // handleTertiaryViewClick.
        switch (this.kind) {
            case 0:
                ConversationFragment.handleViewClick(this.fragment, view);
                return;
            case 1:
                ConversationFragment.handleSecondaryViewClick(this.fragment, view);
                return;
            default:
                ConversationFragment.handleTertiaryViewClick(this.fragment, view);
                return;
        }
    }
}
