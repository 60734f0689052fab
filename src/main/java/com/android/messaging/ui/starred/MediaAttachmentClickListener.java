/*
 * Routes a click on a starred message's attachment to the static click handler of the image, vCard
 * or video holder, picked by kind, passing the view and item data captured at construction plus
 * the view actually clicked.
 */
package com.android.messaging.ui.starred;

import android.view.View;

public final class MediaAttachmentClickListener implements View.OnClickListener {
    public final int kind;

    public MediaAttachmentClickListener(View view, StarredMessageItemData data, int kind) {
        this.kind = kind;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so any other kind, negative or large, falls through to the
        // video handler.
        switch (kind) {
            case 0:
                StarredMessageListAdapter.ImageViewHolder.onItemClick(this.view, this.data, view);
                return;
            case 1:
                StarredMessageListAdapter.VCardViewHolder.onItemClick(this.view, this.data, view);
                return;
            default:
                StarredMessageListAdapter.VideoViewHolder.onItemClick(this.view, this.data, view);
                return;
        }
    }

    public final View view;
    public final StarredMessageItemData data;
}
