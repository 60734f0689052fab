/*
 * Supplies the sticker categories, the image loader, and whether recents are enabled.
 */
package com.soltetix.emoticon.sticker.listener;

import androidx.annotation.NonNull;

public interface StickerProvider {

    @NonNull
    StickerCategory[] getCategories();

    @NonNull
    StickerLoader getLoader();

    boolean isRecentEnabled();
}
