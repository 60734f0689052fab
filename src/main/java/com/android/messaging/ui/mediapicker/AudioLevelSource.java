package com.android.messaging.ui.mediapicker;

/**
 * The current speech level (0-100) of a recording, written by the recorder and read by
 * SoundLevels on each animation frame, possibly from different threads.
 */
public class AudioLevelSource {
    private volatile int mSpeechLevel;

    public void setSpeechLevel(final int speechLevel) {
        mSpeechLevel = speechLevel;
    }

    public int getSpeechLevel() {
        return mSpeechLevel;
    }
}
