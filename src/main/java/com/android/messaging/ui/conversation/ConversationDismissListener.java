/*
 * Forwards a dialog's dismiss event to the static handleDialogDismiss method on
 * ConversationMessageView$2. It holds no state of its own.
 */
package com.android.messaging.ui.conversation;

import android.content.DialogInterface;

public final class ConversationDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ConversationMessageView$2.handleDialogDismiss(dialogInterface);
    }
}
