/*
 * Routes a click to one of two static EmojiView handlers, passing the stored EmojiView and the
 * clicked view; kind 0 picks the primary handler.
 */
package com.soltetix.emoticon.emoji;

import android.view.View;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiView view;

    public EmojiClickListener(EmojiView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public final int kind;

    @Override
    public final void onClick(View v) {
        // Any kind other than 0, negatives included, goes to the secondary handler.
        switch (this.kind) {
            case 0: {
                EmojiView.onPrimaryActionClick(view, v);
                return;
            }
            default: {
                EmojiView.onSecondaryActionClick(view, v);
                return;
            }
        }
    }
}
