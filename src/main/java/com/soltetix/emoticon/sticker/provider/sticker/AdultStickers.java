/*
 * Category of twenty bundled PNG drawables, each wrapped as a local sticker with a ".png" suffix
 * and no name. Its icon is a drawable resource id, which AppStickerProvider's loader parses back
 * into an integer. It uses no custom view, so both view methods return null and bindView does
 * nothing.
 */
package com.soltetix.emoticon.sticker.provider.sticker;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.R;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.model.Sticker;

public class AdultStickers implements StickerCategory<Integer> {
    public AdultStickers() {
    }

    @NonNull
    @Override
    public Sticker<?>[] getStickers() {
        return new Sticker<?>[] {new Sticker<>(R.drawable.sticker_adult_1, ".png"),
                new Sticker<>(R.drawable.sticker_adult_2, ".png"),
                new Sticker<>(R.drawable.sticker_adult_3, ".png"),
                new Sticker<>(R.drawable.sticker_adult_4, ".png"),
                new Sticker<>(R.drawable.sticker_adult_5, ".png"),
                new Sticker<>(R.drawable.sticker_adult_6, ".png"),
                new Sticker<>(R.drawable.sticker_adult_7, ".png"),
                new Sticker<>(R.drawable.sticker_adult_8, ".png"),
                new Sticker<>(R.drawable.sticker_adult_9, ".png"),
                new Sticker<>(R.drawable.sticker_adult_10, ".png"),
                new Sticker<>(R.drawable.sticker_adult_11, ".png"),
                new Sticker<>(R.drawable.sticker_adult_12, ".png"),
                new Sticker<>(R.drawable.sticker_adult_13, ".png"),
                new Sticker<>(R.drawable.sticker_adult_14, ".png"),
                new Sticker<>(R.drawable.sticker_adult_15, ".png"),
                new Sticker<>(R.drawable.sticker_adult_16, ".png"),
                new Sticker<>(R.drawable.sticker_adult_17, ".png"),
                new Sticker<>(R.drawable.sticker_adult_18, ".png"),
                new Sticker<>(R.drawable.sticker_adult_19, ".png"),
                new Sticker<>(R.drawable.sticker_adult_20, ".png"),};
    }

    @Override
    public Integer getCategoryData() {
        // Returned as an Integer so the category loader's toString-then-Integer.valueOf conversion
        // gets the id back unchanged.
        return R.drawable.sticker_adult_icon;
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
