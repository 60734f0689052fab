package com.android.messaging.ui.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One MMS config key and value row of the debug MMS config screen. */
public class DebugMmsConfigItemView extends LinearLayout {
    public DebugMmsConfigItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
