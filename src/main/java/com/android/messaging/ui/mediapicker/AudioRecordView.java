package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The audio chooser's page: the record button, its sound levels and the recording timer. */
public class AudioRecordView extends FrameLayout {
    public AudioRecordView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
