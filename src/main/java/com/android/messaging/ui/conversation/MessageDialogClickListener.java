/*
 * Dialog click listener that passes the clicked dialog and button index to one of two static
 * handlers. Kind 0 treats the target as a ConversationMessageView$2, and any other kind treats it
 * as a ConversationFragment.
 */
package com.android.messaging.ui.conversation;

import android.content.DialogInterface;

public final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public MessageDialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A target whose class does not match the chosen kind throws ClassCastException at click
        // time, not at construction.
        switch (this.kind) {
            case 0:
                ConversationMessageView$2.handleDialogClick((ConversationMessageView$2) this.target, dialogInterface, i);
                return;
            default:
                ConversationFragment.handleFragmentDialogClick((ConversationFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
