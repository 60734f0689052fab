package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The surface the device's camera draws its preview on. */
public class HardwareCameraPreview extends TextureView {
    public HardwareCameraPreview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
