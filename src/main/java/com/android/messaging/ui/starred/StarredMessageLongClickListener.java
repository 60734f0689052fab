/*
 * Dispatches a long press on a starred message row to the static long-click handler of one of six
 * holder types, picked by kind, and returns that handler's result to the Android view system. The
 * holder, the row view and the item data are fixed at construction, and the view that received the
 * press is passed as the last argument. Each branch casts the stored holder to the class it calls,
 * so kind and the holder's runtime class must agree.
 */
package com.android.messaging.ui.starred;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StarredMessageLongClickListener implements View.OnLongClickListener {
    /**
     * Selector values: 0 audio, 1 image, 2 text, 3 unknown, 4 vCard; any other value selects
     * video.
     */
    public final int kind;

    public StarredMessageLongClickListener(
            RecyclerView.ViewHolder holder, View view, StarredMessageItemData data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The handler's boolean becomes the listener's answer, and under the
        // View.OnLongClickListener contract true marks the long press as consumed.
        switch (kind) {
            case 0:
                View view2 = this.view;
                StarredMessageItemData data = this.data;
                return StarredMessageListAdapter.AudioViewHolder.onItemLongClick(
                        (StarredMessageListAdapter.AudioViewHolder) this.holder,
                        view2,
                        data,
                        view);
            case 1:
                View view3 = this.view;
                StarredMessageItemData data2 = this.data;
                return StarredMessageListAdapter.ImageViewHolder.onItemLongClick(
                        (StarredMessageListAdapter.ImageViewHolder) this.holder,
                        view3,
                        data2,
                        view);
            case 2:
                View view4 = this.view;
                StarredMessageItemData data3 = this.data;
                return StarredMessageListAdapter.TextViewHolder.onItemLongClick(
                        (StarredMessageListAdapter.TextViewHolder) this.holder,
                        view4,
                        data3,
                        view);
            case 3:
                View view5 = this.view;
                StarredMessageItemData data4 = this.data;
                return StarredMessageListAdapter.UnknownViewHolder.onItemLongClick(
                        (StarredMessageListAdapter.UnknownViewHolder) this.holder,
                        view5,
                        data4,
                        view);
            case 4:
                View view6 = this.view;
                StarredMessageItemData data5 = this.data;
                return StarredMessageListAdapter.VCardViewHolder.onItemLongClick(
                        (StarredMessageListAdapter.VCardViewHolder) this.holder,
                        view6,
                        data5,
                        view);
            // Example: a kind of 5 or -1 reaches this branch, so pairing such a kind with a
            // non-video holder fails the cast with ClassCastException.
            default:
                View view7 = this.view;
                StarredMessageItemData data6 = this.data;
                return StarredMessageListAdapter.VideoViewHolder.onItemLongClick(
                        (StarredMessageListAdapter.VideoViewHolder) this.holder,
                        view7,
                        data6,
                        view);
        }
    }

    public final View view;
    public final StarredMessageItemData data;
    public final RecyclerView.ViewHolder holder;
}
