/*
 * Dialog click listener that forwards the dialog and the clicked button index to one of two static
 * ConversationFragment handlers. The kind given to the constructor selects the handler.
 */
package com.android.messaging.ui.conversation;

import android.content.DialogInterface;

public final class ConversationDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ConversationDialogListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only kind 0 reaches handleDialogClick. Any other value goes to
        // handleSecondaryDialogClick.
        switch (this.kind) {
            case 0:
                ConversationFragment.handleDialogClick(dialogInterface, i);
                return;
            default:
                ConversationFragment.handleSecondaryDialogClick(dialogInterface, i);
                return;
        }
    }
}
