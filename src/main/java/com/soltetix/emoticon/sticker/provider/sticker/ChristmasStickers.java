/*
 * Category of twenty bundled Christmas PNG drawables, each wrapped as a local sticker with a
 * ".png" suffix and no name. The category icon reuses one of these sticker drawables instead of a
 * separate icon resource. Like the other bundled categories, it supplies no custom view, so the
 * view methods return null and bindView is empty.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class ChristmasStickers implements StickerCategory<Integer> {
    public ChristmasStickers() {
    }

    @NonNull
    @Override
    public Sticker<?>[] getStickers() {
        // A new array is built per call; the stickers use the two-argument constructor, so isHttp
        // is false and name is null.
        return new Sticker<?>[] {
                new Sticker<>(R.drawable.sticker_christmas_bpn, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_cheers, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_couple_hug, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_couple_kiss, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_emoji, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_girl, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_mask_1, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_mask_2, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_men, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_1, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_2, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_3, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_4, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_5, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_6, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_7, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_smiley_8, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_sticker_1, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_sticker_2, ".png"),
                new Sticker<>(R.drawable.sticker_christmas_sticker_3, ".png")
        };
    }

    @Override
    public Integer getCategoryData() {
        // This id is also the fourteenth sticker in the list, so the tab icon and that sticker
        // show the same image; a recents entry for it compares equal to the list entry because
        // both hold the same id.
        return R.drawable.sticker_christmas_smiley_5;
    }

    @Override
    public boolean useCustomView() {
        return false;
    }

    @Override
    public View getView(ViewGroup parent) {
        return null;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return null;
    }

    @Override
    public void bindView(View view) {
    }

}
