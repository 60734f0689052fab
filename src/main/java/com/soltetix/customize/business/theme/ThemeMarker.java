/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.soltetix.customize.business.theme;

public interface ThemeMarker {
}
