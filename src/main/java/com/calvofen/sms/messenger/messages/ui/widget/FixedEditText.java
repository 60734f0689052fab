package com.calvofen.sms.messenger.messages.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The security question screen's free-text question field (an app-compat edit text). */
public class FixedEditText extends AppCompatEditText {

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
