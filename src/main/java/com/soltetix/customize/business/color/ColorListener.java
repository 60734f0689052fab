package com.soltetix.customize.business.color;

/**
 * Declares no methods, so implementing it adds no required behaviour.
 */
public interface ColorListener {
}
