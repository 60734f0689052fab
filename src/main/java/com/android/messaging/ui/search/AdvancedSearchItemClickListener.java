package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import callbacks.ItemChildClickCallback;

/**
 * One listener class serves three item types. kind 0 is picture, 1 is conversation, and any other
 * value is video. The items list captured at creation is passed along with the adapter and the
 * clicked position.
 */
public final class AdvancedSearchItemClickListener implements ItemChildClickCallback {
    public final AdvancedSearchActivity$13 activity;
    public final ArrayList items;
    public final int kind;

    public AdvancedSearchItemClickListener(AdvancedSearchActivity$13 advancedSearchActivity$13, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = advancedSearchActivity$13;
        this.items = arrayList;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                AdvancedSearchActivity$13.runPictureItemClick(this.activity, this.items, baseQuickAdapter, view, i);
                return;
            case 1:
                AdvancedSearchActivity$13.runConversationItemClick(this.activity, this.items, baseQuickAdapter, view, i);
                return;
            default:
                AdvancedSearchActivity$13.runVideoItemClick(this.activity, this.items, baseQuickAdapter, view, i);
                return;
        }
    }
}
