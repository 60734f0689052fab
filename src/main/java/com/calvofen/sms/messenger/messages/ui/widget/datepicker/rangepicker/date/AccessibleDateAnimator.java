package com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/** Switches the date picker between its day and year views. */
public class AccessibleDateAnimator extends ViewAnimator {

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
