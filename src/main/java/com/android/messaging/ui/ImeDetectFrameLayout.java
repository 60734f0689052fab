package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around the conversation and its compose box, which the keyboard resizes. */
public class ImeDetectFrameLayout extends FrameLayout {
    public ImeDetectFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
