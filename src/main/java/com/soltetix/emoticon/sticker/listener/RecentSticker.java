/*
 * Contract for a store of recently used stickers: add entries, read them back, check for
 * emptiness, then persist them.
 */
package com.soltetix.emoticon.sticker.listener;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.sticker.model.Sticker;

import java.util.Collection;

public interface RecentSticker {

    @NonNull
    Collection<Sticker> getRecentStickers();

    boolean isEmpty();

    void addSticker(@NonNull Sticker sticker);

    void persist();

}
