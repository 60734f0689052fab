/*
 * Declares one callback that receives two strings, from and to, when a colour is selected.
 */
package com.soltetix.customize.business.color;

public interface ColorSelectCallback {

    void onColorSelected(String from, String to);

}
