/*
 * Runnable that dispatches to one of three search actions, holding its target as Object so one
 * class serves both activities and their change observers.
 */
package com.android.messaging.ui.search;

public final class SearchActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SearchActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The cast follows kind, e.g. kind 1 needs a ConversationSearchActivity.ChangeObserver;
        // any value other than 0 or 1 expects an AdvancedSearchActivity.
        switch (this.kind) {
            case 0:
                ((AdvancedSearchActivity.ChangeObserver) this.target).runDelayedQuery();
                return;
            case 1:
                ((ConversationSearchActivity.ChangeObserver) this.target).runDelayedQuery();
                return;
            default:
                ((AdvancedSearchActivity) this.target).runOpenKeyboardAndShowAd();
                return;
        }
    }
}
