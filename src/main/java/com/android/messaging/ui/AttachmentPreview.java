package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of the draft's attachments above the compose box. */
public class AttachmentPreview extends FrameLayout {
    public AttachmentPreview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
