/*
 * Loads images into views, both for single stickers and for category icons, the latter with a tab
 * flag.
 */
package com.soltetix.emoticon.sticker.listener;

import android.view.View;

import com.soltetix.emoticon.sticker.model.Sticker;

public interface StickerLoader {

    void onLoadSticker(View view, Sticker<?> sticker);

    void onLoadStickerCategory(View view, StickerCategory<?> category, boolean isTab);

}
