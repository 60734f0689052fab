package com.android.messaging.ui;

/** A view that follows a playback: paused, reset, started anew or resumed. */
public interface PlaybackStateView {
    void pause();

    void reset();

    void restart();

    void resume();
}
