package com.soltetix.customize.business.font.size;

/**
 * Declares no methods, so implementing it adds no required behaviour.
 */
public interface FontSizeListener {
}
