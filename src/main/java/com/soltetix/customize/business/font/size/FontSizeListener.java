package com.soltetix.customize.business.font.size;

/**
 * Hears the font size picked on the size seek bar (the index into R.array.font_size_values).
 */
public interface FontSizeListener {

    void onFontSizeChanged(int sizeIndex);
}
