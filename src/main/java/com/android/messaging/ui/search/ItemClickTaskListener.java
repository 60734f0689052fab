package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;

import callbacks.ItemChildClickCallback;

/**
 * Forwards link item clicks together with the items list captured at construction. kind 0 expects
 * task to be an AdvancedSearchActivity.LinkPartTask, and any other value a
 * ConversationSearchActivity.LinkPartTask. A mismatch fails at click time.
 */
public final class ItemClickTaskListener implements ItemChildClickCallback {
    public final ArrayList items;
    public final int kind;
    public final ThreadUtils.SimpleTask task;

    public ItemClickTaskListener(ThreadUtils.SimpleTask simpleTask, ArrayList arrayList, int i) {
        this.kind = i;
        this.task = simpleTask;
        this.items = arrayList;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                ((AdvancedSearchActivity.LinkPartTask) this.task).runLinkItemClick(this.items, baseQuickAdapter, view, i);
                return;
            default:
                ((ConversationSearchActivity.LinkPartTask) this.task).handleLinkItemClick(this.items, baseQuickAdapter, view, i);
                return;
        }
    }
}
