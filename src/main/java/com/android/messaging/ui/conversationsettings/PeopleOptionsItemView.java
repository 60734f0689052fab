package com.android.messaging.ui.conversationsettings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** One option row (title, subtitle, switch) of the people and options screen. */
public class PeopleOptionsItemView extends LinearLayout {
    public PeopleOptionsItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
