/*
 * Click listener that routes a view click to one of two targets, casting the Object target by
 * kind.
 */
package com.android.messaging.ui.search;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a LinkPanelBottomDialog; any other value a MessageSearchView.
        switch (this.kind) {
            case 0:
                ((LinkPanelBottomDialog) this.target).onSeeInChat(view);
                return;
            default:
                ((MessageSearchView) this.target).onClearClick(view);
                return;
        }
    }
}
