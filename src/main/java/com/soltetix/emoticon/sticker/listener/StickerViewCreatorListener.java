/*
 * Factory callbacks for building the category view and a sticker view; the category may be null,
 * as with recent stickers.
 */
package com.soltetix.emoticon.sticker.listener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StickerViewCreatorListener {
    View onCreateCategoryView(@NonNull Context context);

    View onCreateStickerView(@NonNull Context context, @Nullable StickerCategory<?> category, boolean isRecent);
}
