package com.android.messaging.util;

import android.graphics.Typeface;

import app.customize.ThemeHolder;

/** The app's chosen font, as loaded by ThemeHolder. */
public class Typefaces {
    /** Reloads the chosen font's faces after the user picked another font. */
    public static void flushFont() {
        ThemeHolder.loadFonts();
    }

    public static Typeface getCustomNormal() {
        return ThemeHolder.regularTypeface;
    }
}
