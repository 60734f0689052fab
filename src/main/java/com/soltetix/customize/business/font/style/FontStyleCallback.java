/*
 * Declares an empty callback type for font styles; it has no methods.
 */
package com.soltetix.customize.business.font.style;

public interface FontStyleCallback {
}
