/*
 * Sends a click on a starred text message either to the text holder's text-click handler or to its
 * generic item-click handler, picked by kind, with the holder, row view and data captured at
 * construction.
 */
package com.android.messaging.ui.starred;

import android.view.View;

public final class TextMessageClickListener implements View.OnClickListener {
    public final int kind;

    public TextMessageClickListener(
            StarredMessageListAdapter.TextViewHolder holder, View view, StarredMessageItemData data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects the text handler, and any other value selects the item handler.
        switch (kind) {
            case 0:
                StarredMessageListAdapter.TextViewHolder.onTextClick(this.holder, this.view, this.data, view);
                return;
            default:
                StarredMessageListAdapter.TextViewHolder.onItemClick(this.holder, this.view, this.data, view);
                return;
        }
    }

    public final View view;
    public final StarredMessageItemData data;
    public final StarredMessageListAdapter.TextViewHolder holder;
}
