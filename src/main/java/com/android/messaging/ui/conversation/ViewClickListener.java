/*
 * Forwards clicks to a static handleViewClick on the container's own class. Kind 0 treats the
 * container as a ComposeMessageView, and any other kind treats it as a ConversationMessageView.
 */
package com.android.messaging.ui.conversation;

import android.view.View;
import android.view.ViewGroup;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup container;

    public ViewClickListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A container of the wrong class for its kind throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                ComposeMessageView.handleViewClick((ComposeMessageView) this.container, view);
                return;
            default:
                ConversationMessageView.handleViewClick((ConversationMessageView) this.container, view);
                return;
        }
    }
}
