/*
 * Describes one sticker category: its sticker array, its icon data, and optional custom and empty
 * views used when useCustomView returns true.
 */
package com.soltetix.emoticon.sticker.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.sticker.model.Sticker;

public interface StickerCategory<T> {

    @NonNull
    Sticker[] getStickers();

    T getCategoryData();

    boolean useCustomView();

    View getView(ViewGroup parent);

    View getEmptyView(ViewGroup parent);

    void bindView(View view);
}
