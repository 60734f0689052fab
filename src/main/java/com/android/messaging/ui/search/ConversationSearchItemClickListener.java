package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callbacks.ItemChildClickCallback;

/**
 * kind 0 is picture, 1 is audio, 2 is video, and any other value is link. No item list is captured
 * here, so the handlers get only the adapter, the view and the position.
 */
public final class ConversationSearchItemClickListener implements ItemChildClickCallback {
    public final ConversationSearchActivity$8 owner;

    public ConversationSearchItemClickListener(ConversationSearchActivity$8 conversationSearchActivity$8, int i) {
        this.kind = i;
        this.owner = conversationSearchActivity$8;
    }

    public final int kind;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                ConversationSearchActivity$8.onPictureItemClick(this.owner, baseQuickAdapter, view, i);
                return;
            case 1:
                ConversationSearchActivity$8.onAudioItemClick(this.owner, baseQuickAdapter, view, i);
                return;
            case 2:
                ConversationSearchActivity$8.onVideoItemClick(this.owner, baseQuickAdapter, view, i);
                return;
            default:
                ConversationSearchActivity$8.onLinkItemClick(this.owner, baseQuickAdapter, view, i);
                return;
        }
    }
}
