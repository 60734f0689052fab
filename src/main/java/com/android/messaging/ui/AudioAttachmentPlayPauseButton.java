package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.messaging.R;

/** The play/pause button of an audio attachment: shows play while waiting, pause while playing. */
public class AudioAttachmentPlayPauseButton extends AppCompatImageView {
    public AudioAttachmentPlayPauseButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_audio_play);
    }

    public void setPlaying(final boolean playing) {
        setImageResource(playing ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play);
    }

    /** The clip stopped (or has not started): the button waits for a tap to play. */
    public static void setBulkPlayWaitingView(final AudioAttachmentPlayPauseButton button) {
        button.setPlaying(false);
    }
}
