/*
 * Item child click handler for section lists that forwards each click, together with the list
 * captured at construction, to the picture, audio or video overload on ConversationSearchActivity.
 */
package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import callbacks.ItemChildClickCallback;

public final class ConversationSectionClickListener implements ItemChildClickCallback {
    public final ConversationSearchActivity owner;

    public ConversationSectionClickListener(ConversationSearchActivity conversationSearchActivity$9, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = conversationSearchActivity$9;
        this.items = arrayList;
    }

    /**
     * Same reference handed to the constructor, passed to the owner on every click along with the
     * clicked position.
     */
    public final ArrayList items;
    public final int kind;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // 0 picture, 1 audio, anything else video.
        switch (this.kind) {
            case 0:
                this.owner.onPictureItemClick(this.items, baseQuickAdapter, view, i);
                return;
            case 1:
                this.owner.onAudioItemClick(this.items, baseQuickAdapter, view, i);
                return;
            default:
                this.owner.onVideoItemClick(this.items, baseQuickAdapter, view, i);
                return;
        }
    }
}
