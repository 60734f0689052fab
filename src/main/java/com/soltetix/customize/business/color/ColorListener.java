package com.soltetix.customize.business.color;

import com.soltetix.customize.data.model.color.ListColorModel;

/**
 * Hears the colour slot picked in ColorSelectDialog, as a copy of the slot with the new colour.
 */
public interface ColorListener {

    void onColorSelect(ListColorModel model);

    /** The slot got a new colour from the picker; heard as a copy of the slot with that colour. */
    default void onColorChanged(ListColorModel model, int color) {
        onColorSelect(new ListColorModel(model.getKey(), color, model.getTitle(), model.isVip()));
    }
}
