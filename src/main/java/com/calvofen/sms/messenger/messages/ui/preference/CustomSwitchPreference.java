/*
 * A switch preference restyled on every bind. The first Switch found in the row is tinted with the
 * theme colour. The title and summary get fixed colour resources and the theme's medium and
 * regular typefaces. findSwitch walks the row's view tree, and onBindView calls it after the base
 * class has bound the view.
 */
package com.calvofen.sms.messenger.messages.ui.preference;

import android.annotation.TargetApi;
import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.util.SwitchCompatUtils;

import app.customize.ThemeHolder;

/**
 * Change the color of the switch in the preference to the theme color.
 */
public class CustomSwitchPreference extends SwitchPreference {

    public CustomSwitchPreference(Context context) {
        super(context);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CustomSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Depth-first search in child order: a nested ViewGroup is searched before its later siblings,
     * and the first Switch met is returned. Returns null when no Switch exists, including for a
     * group with no children.
     */
    public static Switch findSwitch(final ViewGroup viewGroup) {
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = viewGroup.getChildAt(i);
            if (view instanceof Switch) {
                return (Switch) view;
            } else if (view instanceof ViewGroup) {
                final Switch swtch = findSwitch((ViewGroup) view);
                if (swtch != null) {
                    return swtch;
                }
            }
        }
        return null;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // The cast assumes the bound row view is a ViewGroup; a row without a Switch is left
        // untinted.
        Switch swtch = findSwitch((ViewGroup) view);
        if(swtch != null)
           SwitchCompatUtils.updateSwitchCompatColor(swtch, ThemeHolder.themeColor);

       
        // Title and summary are both optional, and a missing one is skipped.
        TextView titleTextView = (TextView)view.findViewById(android.R.id.title);
        if (titleTextView != null) {
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.ui_preference_texteditor_title_color));
            titleTextView.setTypeface(ThemeHolder.mediumTypeface);
        }

        // The variable is reused for the summary, which gets the text colour and the regular
        // typeface instead of the title's.
        titleTextView = (TextView)view.findViewById(android.R.id.summary);
        if (titleTextView != null) {
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.ui_preference_texteditor_text_color));
            titleTextView.setTypeface(ThemeHolder.regularTypeface);
        }

    }
}
