/*
 * One listener object serving two interfaces, each of which assumes a different target type. A
 * menu click casts the target to ToolbarMenuFragment and calls handleMenuItemClick. Rich content
 * from the input method casts it to ComposeMessageView and passes it to handleRichContent.
 */
package com.android.messaging.ui.conversation;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ForwardingMenuListener implements SupportGifPlainEditText.onGetRichContentFromImeListener, ToolbarMenuFragment.ChatMenuAdapter.OnMenuClickListener {
    public final Object target;

    public ForwardingMenuListener(Object obj) {
        this.target = obj;
    }

    @Override // com.android.messaging.ui.conversation.ToolbarMenuFragment.ChatMenuAdapter.OnMenuClickListener
    public final void onClick(ToolbarMenuFragment.MenuItem menuItem) {
        ((ToolbarMenuFragment) this.target).handleMenuItemClick(menuItem);
    }

    /**
     * Valid only when the target is a ComposeMessageView. A ToolbarMenuFragment target would fail
     * the cast here.
     */
    @Override // com.android.messaging.ui.conversation.SupportGifPlainEditText.onGetRichContentFromImeListener
    public final void onGetContent(InputContentInfoCompat inputContentInfoCompat) {
        ComposeMessageView.handleRichContent((ComposeMessageView) this.target, inputContentInfoCompat);
    }
}
