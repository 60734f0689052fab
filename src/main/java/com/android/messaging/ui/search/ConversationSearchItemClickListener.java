/*
 * Item child click handler that sends adapter, view and position to one of four
 * ConversationSearchActivity methods, chosen by the kind fixed at construction; unlike the section
 * listener it passes no captured list.
 */
package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callbacks.ItemChildClickCallback;

public final class ConversationSearchItemClickListener implements ItemChildClickCallback {
    public final ConversationSearchActivity owner;

    public ConversationSearchItemClickListener(ConversationSearchActivity conversationSearchActivity$8, int i) {
        this.kind = i;
        this.owner = conversationSearchActivity$8;
    }

    public final int kind;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // 0 picture, 1 audio, 2 video; any other value, such as 3 or -1, falls to the link
        // handler.
        switch (this.kind) {
            case 0:
                this.owner.onPictureItemClick(baseQuickAdapter, view, i);
                return;
            case 1:
                this.owner.onAudioItemClick(baseQuickAdapter, view, i);
                return;
            case 2:
                this.owner.onVideoItemClick(baseQuickAdapter, view, i);
                return;
            default:
                this.owner.onLinkItemClick(baseQuickAdapter, view, i);
                return;
        }
    }
}
