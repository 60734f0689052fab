/*
 * Click listener that stores a view, a debounce interval in milliseconds and the real listener,
 * then passes all of them plus the clicked view to SingClickKt.dispatchSingleClick, which decides
 * whether to forward the click.
 */
package com.soltetix.architecture.util;

import android.view.View;

public final class SingleClickListener implements View.OnClickListener {

    public final View view;

    public final long debounceMillis;

    public final View.OnClickListener listener;

    @Override
    public final void onClick(View clickedView) {

        SingClickKt.dispatchSingleClick(view, debounceMillis, listener, clickedView);
    }

    public SingleClickListener(View view, View.OnClickListener listener, long millis) {

        this.view = view;
        debounceMillis = millis;
        this.listener = listener;
    }
}
