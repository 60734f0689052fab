package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The camera chooser's page: the preview with its capture, swap and cancel buttons. */
public class CameraMediaChooserView extends FrameLayout {
    public CameraMediaChooserView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
