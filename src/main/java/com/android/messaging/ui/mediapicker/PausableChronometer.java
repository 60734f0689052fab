/*
 * Wraps the platform Chronometer so elapsed time survives a pause: the paused amount is saved, and
 * resume shifts the base back by it, while reset and restart zero it.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.android.messaging.ui.PlaybackStateView;

/**
 * A {@link Chronometer} that can be paused and resumed.
 */
public class PausableChronometer extends Chronometer implements PlaybackStateView {
    private long mTimeWhenPaused = 0;

    public PausableChronometer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void pause() {
        stop();
        // Stores elapsed ms at pause; e.g. base 10000 and pause at 13000 store 3000, so a resume
        // at 20000 sets base 17000 and the display continues from 0:03.
        mTimeWhenPaused = SystemClock.elapsedRealtime() - getBase();
    }

    @Override
    public void reset() {
        stop();
        setBase(SystemClock.elapsedRealtime());
        mTimeWhenPaused = 0;
    }

    @Override
    public void restart() {
        reset();
        start();
    }

    @Override
    public void resume() {
        setBase(SystemClock.elapsedRealtime() - mTimeWhenPaused);
        start();
    }
}
