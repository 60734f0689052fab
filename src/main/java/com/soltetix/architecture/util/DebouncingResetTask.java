/*
 * Runnable that clears the shared debounce state held by ClickUtils.OnDebouncingClickListener.
 */
package com.soltetix.architecture.util;

/**
 * DebouncingResetTask
 */
public final class DebouncingResetTask implements Runnable {

    @Override
    public final void run() {

        ClickUtils.OnDebouncingClickListener.resetDebouncing();
    }
}
