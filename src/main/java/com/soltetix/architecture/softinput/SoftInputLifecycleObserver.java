/*
 * Lifecycle observer that forwards every lifecycle event, together with its owner, to SoftInput
 * without filtering any of them.
 */
package com.soltetix.architecture.softinput;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 监听生命周期
 */
public final class SoftInputLifecycleObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Event filtering happens inside SoftInput; this class only relays.
        SoftInput.onLifecycleEvent(source, event);
    }
}
