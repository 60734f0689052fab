package com.android.messaging.ui.mediapicker;

/** The duration (ms) and size (bytes) of a media file, read off the UI thread for a grid cell. */
public class MediaWrapper {
    private final long mDuration;
    private final long mSize;

    public MediaWrapper(final long duration, final long size) {
        mDuration = duration;
        mSize = size;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getSize() {
        return mSize;
    }
}
