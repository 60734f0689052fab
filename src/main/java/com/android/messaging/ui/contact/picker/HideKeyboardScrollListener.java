/*
 * Hides the soft keyboard for the picker activity as soon as a list starts scrolling; scroll
 * positions are ignored.
 */
package com.android.messaging.ui.contact.picker;

import android.widget.AbsListView;

import com.android.messaging.util.ImeUtil;

public final class HideKeyboardScrollListener implements AbsListView.OnScrollListener {
    public final ContactSelectPickerActivity activity;

    public HideKeyboardScrollListener(ContactSelectPickerActivity contactSelectPickerActivity) {
        this.activity = contactSelectPickerActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // State 0 is SCROLL_STATE_IDLE, so the keyboard is hidden on a touch scroll or a fling,
        // and not when the list comes to rest.
        if (i != 0) {
            ImeUtil.get().hideImeKeyboard(this.activity, absListView);
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }
}
