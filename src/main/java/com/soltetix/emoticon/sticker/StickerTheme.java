package com.soltetix.emoticon.sticker;

import android.graphics.Color;

/** Colours of the sticker keyboard: the selected category's mark and the keyboard background. */
public class StickerTheme {
    private int selectionColor = Color.parseColor("#1E88E5");
    private int backgroundColor = Color.TRANSPARENT;

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(int selectionColor) {
        this.selectionColor = selectionColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
