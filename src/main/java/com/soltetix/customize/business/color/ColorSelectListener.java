package com.soltetix.customize.business.color;

/**
 * Told the two colours of a gradient picked for a colour slot; it serves as the gradient dialog's
 * listener.
 */
public interface ColorSelectListener extends ColorSelectCallback {
}
