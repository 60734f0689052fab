package com.calvofen.sms.messenger.messages.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The surface of the conversation screen that a live camera preview is drawn on. */
public class LiveCameraPreview extends SurfaceView {

    public LiveCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
