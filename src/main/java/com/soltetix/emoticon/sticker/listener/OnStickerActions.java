/*
 * Callback for taps and long presses on a sticker, flagged when it came from the recent list.
 */
package com.soltetix.emoticon.sticker.listener;

import android.view.View;

import com.soltetix.emoticon.sticker.model.Sticker;

public interface OnStickerActions {
    void onClick(View view, Sticker<?> sticker, boolean fromRecent);

    boolean onLongClick(View view, Sticker<?> sticker, boolean fromRecent);

}
