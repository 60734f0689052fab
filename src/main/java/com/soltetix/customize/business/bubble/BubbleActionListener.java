/*
 * Declares an empty listener type for bubble actions; it has no methods.
 */
package com.soltetix.customize.business.bubble;

public interface BubbleActionListener {
}
