package com.soltetix.emoticon.emoji;

import androidx.annotation.ColorInt;

/** The colours an EmojiView draws with. */
public final class EmojiTheming {
    /** Tint of the unselected category, backspace and search icons. */
    @ColorInt public final int secondaryColor;
    @ColorInt public final int dividerColor;
    /** Tint of the selected category icon. */
    @ColorInt public final int primaryColor;
    @ColorInt public final int backgroundColor;
    @ColorInt public final int textColor;
    @ColorInt public final int textSecondaryColor;

    public EmojiTheming(@ColorInt final int secondaryColor, @ColorInt final int dividerColor,
            @ColorInt final int primaryColor, @ColorInt final int backgroundColor,
            @ColorInt final int textColor, @ColorInt final int textSecondaryColor) {
        this.secondaryColor = secondaryColor;
        this.dividerColor = dividerColor;
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSecondaryColor = textSecondaryColor;
    }
}
