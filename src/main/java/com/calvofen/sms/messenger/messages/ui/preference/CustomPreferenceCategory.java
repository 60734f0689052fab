/*
 * A preference category whose title text is recoloured with the shared theme colour each time its
 * row view is bound; the constructors only forward to PreferenceCategory.
 */
package com.calvofen.sms.messenger.messages.ui.preference;

import android.annotation.TargetApi;
import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.customize.ThemeHolder;

/**
 * Set the color of the preference category title based on theme color.
 */
public class CustomPreferenceCategory extends PreferenceCategory {

    public CustomPreferenceCategory(Context context) {
        super(context);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CustomPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs after the base class has bound the title, so the colour set here overrides the layout's
     * own. ThemeHolder.themeColor is read on each bind, so a changed theme colour shows on the
     * next rebind. The bound layout must contain android.R.id.title, because the result of
     * findViewById is used without a null check.
     */
    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        TextView titleView = ((TextView) view.findViewById(android.R.id.title));
        titleView.setTextColor(ThemeHolder.themeColor);
    }
}
