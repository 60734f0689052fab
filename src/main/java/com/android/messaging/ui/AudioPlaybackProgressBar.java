/*
 * Advances a 0–1000 bar from elapsed real time rather than from the player. resume stamps a start
 * time and posts a tick every 50 ms, pause folds the elapsed span into the played total, and reset
 * clears both.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The progress of an audio clip, advancing with the clock while it plays. */
public class AudioPlaybackProgressBar extends ProgressBar implements PlaybackStateView {
    private static final int MAX = 1000;
    private static final long TICK_MS = 50;

    /**
     * Clip length in ms; zero or less keeps the bar at 0.
     */
    private long mDurationMs;
    private long mStartTime;
    /**
     * Time played before the current run.
     */
    private long mPlayedMs;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                // With a 4,000 ms duration, 1,000 ms already played and 500 ms since resume, the
                // progress is 1,500 × 1000 / 4,000 = 375.
                updateProgress(mPlayedMs + SystemClock.elapsedRealtime() - mStartTime);
                postDelayed(this, TICK_MS);
            }
        }
    };

    public AudioPlaybackProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
    }

    public void setDuration(final long durationMs) {
        mDurationMs = durationMs;
    }

    private void updateProgress(final long playedMs) {
        // min caps the bar at 1000 once the clock runs past the duration.
        setProgress(mDurationMs <= 0 ? 0 : (int) Math.min(MAX, playedMs * MAX / mDurationMs));
    }

    @Override
    public void pause() {
        if (mRunning) {
            mPlayedMs += SystemClock.elapsedRealtime() - mStartTime;
            mRunning = false;
            removeCallbacks(mTick);
        }
    }

    @Override
    public void reset() {
        mRunning = false;
        removeCallbacks(mTick);
        mPlayedMs = 0;
        setProgress(0);
    }

    @Override
    public void restart() {
        reset();
        resume();
    }

    @Override
    public void resume() {
        // The guard keeps a second resume from restamping the start time or posting a second tick.
        if (!mRunning) {
            mStartTime = SystemClock.elapsedRealtime();
            mRunning = true;
            post(mTick);
        }
    }
}
