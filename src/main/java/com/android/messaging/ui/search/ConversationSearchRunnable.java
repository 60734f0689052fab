/*
 * Runnable that performs one of two ConversationSearchActivity actions, selected by kind, so one
 * class can be posted for either.
 */
package com.android.messaging.ui.search;

public final class ConversationSearchRunnable implements Runnable {
    public final ConversationSearchActivity activity;
    public final int kind;

    public ConversationSearchRunnable(ConversationSearchActivity conversationSearchActivity, int i) {
        this.kind = i;
        this.activity = conversationSearchActivity;
    }

    @Override
    public final void run() {
        // Only 0 opens the keyboard; every other value shows the banner ad.
        switch (this.kind) {
            case 0:
                this.activity.openKeyboard();
                return;
            default:
                this.activity.showBannerAd();
                return;
        }
    }
}
