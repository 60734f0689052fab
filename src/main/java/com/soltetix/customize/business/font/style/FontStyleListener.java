package com.soltetix.customize.business.font.style;

import com.soltetix.customize.data.model.font.FontEntity;

/**
 * Hears the font grid: the "add a font file" tile and the choice of a font.
 */
public interface FontStyleListener {

    void pickFont();

    void selectFont(FontEntity font);
}
