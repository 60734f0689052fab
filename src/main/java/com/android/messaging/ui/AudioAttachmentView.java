/*
 * Plays a bound audio part with one MediaPlayer, created on the first tap and prepared
 * asynchronously; playback starts once preparation ends. Taps on the view and on its button go to
 * the same toggle, which pauses or resumes a prepared player and keeps the button, timer and
 * progress bar in step. When a clip finishes, everything rewinds to the start. Binding, errors and
 * detaching release the player, so the next tap builds a fresh one.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.mediapicker.PausableChronometer;

/**
 * An audio attachment that plays in place: a tap plays or pauses the clip, the timer and the
 * progress bar follow it, and it rewinds when it ends or another clip is bound.
 */
public class AudioAttachmentView extends LinearLayout {
    /**
     * The clip being shown; its content uri is the player's data source.
     */
    private MessagePartData mData;
    /**
     * Null until the first tap and again after any release.
     */
    private MediaPlayer mPlayer;
    /**
     * True only from onPrepared until the next release; pause, start and seekTo run only while it
     * holds.
     */
    private boolean mPrepared;
    private AudioAttachmentPlayPauseButton mPlayPauseButton;
    private AudioPlaybackProgressBar mProgress;
    private PausableChronometer mTimer;

    public AudioAttachmentView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPlayPauseButton = findViewById(R.id.audio_play_pause_button);
        mProgress = findViewById(R.id.audio_progress);
        mTimer = findViewById(R.id.audio_timer);
        if (mPlayPauseButton == null) {
            // Used as an empty element of a layout: the button, timer and bar are made here.
            setGravity(Gravity.CENTER_VERTICAL);
            mPlayPauseButton = new AudioAttachmentPlayPauseButton(getContext(), null);
            addView(mPlayPauseButton);
            mTimer = new PausableChronometer(getContext(), null);
            addView(mTimer);
            mProgress = new AudioPlaybackProgressBar(getContext(), null);
            // Zero width with weight 1 lets the bar take the row's remaining width.
            addView(mProgress, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The button takes its own taps, so it needs the same listener as the view for a tap
        // anywhere to toggle.
        setOnClickListener(v -> togglePlayback());
        mPlayPauseButton.setOnClickListener(v -> togglePlayback());
    }

    /** Binds the clip (null clears the view). */
    public void bindMessagePartData(final MessagePartData data, final boolean incoming,
            final boolean showAsSelected) {
        // The old player is released first, so a clip still playing stops and the controls rewind
        // before the new data is kept.
        releasePlayer();
        mData = data;
        setSelected(showAsSelected);
    }

    private void togglePlayback() {
        if (mData == null || mData.getContentUri() == null) {
            return;
        }
        // A tap while preparing matches no branch (mPlayer exists but mPrepared is false), so it
        // does nothing.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(player -> {
                mPrepared = true;
                // The duration is set before start, so the bar's ratio has a denominator from its
                // first tick.
                mProgress.setDuration(player.getDuration());
                start();
            });
            // After completion the player stays prepared and is sought to 0, so the next tap takes
            // the plain start branch.
            mPlayer.setOnCompletionListener(player -> rewind());
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mPlayer.setOnErrorListener((player, what, extra) -> {
                releasePlayer();
                return true;
            });
            try {
                mPlayer.setDataSource(getContext(), mData.getContentUri());
                mPlayer.prepareAsync();
            } catch (final Exception e) {
                releasePlayer();
            }
        } else if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            mProgress.pause();
            mTimer.pause();
            AudioAttachmentPlayPauseButton.setBulkPlayWaitingView(mPlayPauseButton);
        } else if (mPrepared) {
            start();
        }
    }

    private void start() {
        mPlayer.start();
        mProgress.resume();
        mTimer.resume();
        mPlayPauseButton.setPlaying(true);
    }

    private void rewind() {
        mProgress.reset();
        mTimer.reset();
        AudioAttachmentPlayPauseButton.setBulkPlayWaitingView(mPlayPauseButton);
        // Only a prepared player is sought; before preparation, rewinding touches only the views.
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(0);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        // mProgress is null when bind runs before inflation has finished.
        if (mProgress != null) {
            rewind();
        }
    }

    /**
     * A detached view drops its player, so no audio keeps playing behind a recycled or removed
     * row.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
