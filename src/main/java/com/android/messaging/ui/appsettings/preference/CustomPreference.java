/*
 * Each time the row is bound, sets its title and summary colours from resources and their
 * typefaces from ThemeHolder, with medium for the title and regular for the summary.
 */
package com.android.messaging.ui.appsettings.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.customize.ThemeHolder;

public class CustomPreference extends Preference {

    public CustomPreference(final Context context, final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreference(final Context context) {
        super(context);
    }


    @Override
    public final void onBindView(final View view) {
        super.onBindView(view);
        TextView title = (TextView) view.findViewById(android.R.id.title);
        TextView summary = (TextView) view.findViewById(android.R.id.summary);
        // Either view may be absent from the bound layout, so each is styled only when found.
        if (title != null) {
            title.setTextColor(getContext().getResources().getColor(2131101013));
            title.setTypeface(ThemeHolder.mediumTypeface);
        }
        if (summary != null) {
            summary.setTextColor(getContext().getResources().getColor(2131101015));
            summary.setTypeface(ThemeHolder.regularTypeface);
        }

    }
}
