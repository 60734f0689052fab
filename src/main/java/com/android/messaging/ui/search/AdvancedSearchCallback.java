/*
 * Completion callback that picks one of two activity calls by the kind fixed at construction.
 */
package com.android.messaging.ui.search;

import com.android.messaging.ui.BugleActionBarActivity;

import ads.ResultCallback;

public final class AdvancedSearchCallback implements ResultCallback {
    public final BugleActionBarActivity activity;
    public final int kind;

    public AdvancedSearchCallback(BugleActionBarActivity bugleActionBarActivity, int i) {
        this.kind = i;
        this.activity = bugleActionBarActivity;
    }

    @Override
    public final void onComplete() {
        // Kind 0 requires activity to be an AdvancedSearchActivity and any other value a
        // ConversationSearchActivity; a mismatch throws ClassCastException only when onComplete
        // runs.
        switch (this.kind) {
            case 0:
                ((AdvancedSearchActivity) this.activity).runHideBannerAdIfActive();
                return;
            default:
                ((ConversationSearchActivity) this.activity).hideBannerAd();
                return;
        }
    }
}
