/*
 * Contract for a popup that can be shown, hidden, toggled or reloaded.
 */
package com.soltetix.emoticon.sticker.listener;

public interface PopupInterface {
    boolean isShowing();

    void show();

    void dismiss();

    void toggle();

    boolean onBackPressed();

    void reload();
}
