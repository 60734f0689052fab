/*
 * Item child click handler that forwards each click, plus the list captured at construction, to
 * one of three methods on the listener chosen by kind.
 */
package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import callbacks.ItemChildClickCallback;

public final class AdvancedSearchItemClickListener implements ItemChildClickCallback {
    public final AdvancedSearchActivity.OnItemClickTaskListener activity;
    /**
     * Stored by reference and passed on every click, so the handler sees the list's contents as
     * they are at click time.
     */
    public final ArrayList items;
    public final int kind;

    public AdvancedSearchItemClickListener(AdvancedSearchActivity.OnItemClickTaskListener advancedSearchActivity$13, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = advancedSearchActivity$13;
        this.items = arrayList;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // 0 routes to pictures, 1 to conversations, and any other value, including negatives, to
        // videos.
        switch (this.kind) {
            case 0:
                this.activity.runPictureItemClick(this.items, baseQuickAdapter, view, i);
                return;
            case 1:
                this.activity.runConversationItemClick(this.items, baseQuickAdapter, view, i);
                return;
            default:
                this.activity.runVideoItemClick(this.items, baseQuickAdapter, view, i);
                return;
        }
    }
}
