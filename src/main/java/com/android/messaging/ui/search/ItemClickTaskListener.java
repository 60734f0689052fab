package com.android.messaging.ui.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;

import callbacks.ItemChildClickCallback;

/**
 * Forwards link item clicks together with the items list captured at construction. kind 0 expects
 * task to be an AdvancedSearchActivity$12, and any other value a ConversationSearchActivity$10. A
 * mismatch fails at click time.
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
                AdvancedSearchActivity$12.runLinkItemClick((AdvancedSearchActivity$12) this.task, this.items, baseQuickAdapter, view, i);
                return;
            default:
                ConversationSearchActivity$10.handleLinkItemClick((ConversationSearchActivity$10) this.task, this.items, baseQuickAdapter, view, i);
                return;
        }
    }
}
