/*
 * Forwards a click on a starred message row to the static handler of the audio or unknown-type
 * holder, picked by kind, handing over the captured holder, view and data together with the view
 * that was clicked.
 */
package com.android.messaging.ui.starred;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StarredMessageClickListener implements View.OnClickListener {
    public final int kind;

    public StarredMessageClickListener(
            RecyclerView.ViewHolder holder, View view, StarredMessageItemData data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 targets the audio holder and every other value goes to the unknown holder; the
        // stored holder must be of the matching class or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                View view2 = this.view;
                StarredMessageItemData data = this.data;
                StarredMessageListAdapter.AudioViewHolder.onItemClick(
                        (StarredMessageListAdapter.AudioViewHolder) this.holder, view2, data, view);
                return;
            default:
                View view3 = this.view;
                StarredMessageItemData data2 = this.data;
                StarredMessageListAdapter.UnknownViewHolder.onItemClick(
                        (StarredMessageListAdapter.UnknownViewHolder) this.holder, view3, data2, view);
                return;
        }
    }

    public final View view;
    public final StarredMessageItemData data;
    public final RecyclerView.ViewHolder holder;
}
