/*
 * Shows one row of a list of radio rows, where the selected row is tracked by a static key and
 * button shared by every instance. getView binds this row's radio button to that shared selection
 * and makes the editor shortcut area clickable. onCheckedChanged keeps the shared state in step
 * with user taps and passes the new key to the change listener. onClick opens the editor for this
 * row's key and subscription. setSelectable has to run before the view is built, because getView
 * reads mSelectable to decide whether the radio is shown.
 */
package com.android.messaging.ui.appsettings.preference;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.android.messaging.R;
import com.android.messaging.ui.UIIntents;

/**
 * APN detail preference.
 */
public class ApnPreference extends Preference implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * True only while getView calls setChecked itself, so onCheckedChanged can tell a programmatic
     * change from a user tap and ignore it.
     */
    public boolean mUpdatingChecked;
    public boolean mSelectable;
    public int mSubscriptionId;

    /**
     * Shared by all instances: the key of the selected row and the button currently showing it,
     * both null when nothing is selected.
     */
    public static String sSelectedKey = null;
    public static CompoundButton sSelectedButton = null;

    public ApnPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final View getView(View convertView, ViewGroup parent) {
        final View view = super.getView(convertView, parent);

        final View checked = view.findViewById(2131361973);
        if ((checked != null) && (checked instanceof RadioButton)) {
            final RadioButton rb = (RadioButton) checked;
            if (mSelectable) {
                rb.setOnCheckedChangeListener(this);

                // A rebound row may get a different RadioButton, so the selected row registers its
                // current button as sSelectedButton again.
                final boolean isChecked = getKey().equals(sSelectedKey);
                if (isChecked) {
                    sSelectedButton = rb;
                    sSelectedKey = getKey();
                }
                mUpdatingChecked = true;
                rb.setChecked(isChecked);
                mUpdatingChecked = false;
            } else {
                // Non-selectable rows hide the radio but still receive the content description
                // below.
                rb.setVisibility(View.GONE);
            }
            rb.setContentDescription(getTitle());
        }

        final View extraArea = view.findViewById(R.id.apn_editor_shortcuts);
        if ((extraArea != null) && (extraArea instanceof RelativeLayout)) {
            extraArea.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.i("ApnPreference", "ID: " + getKey() + " :" + isChecked);

        // The log line above runs even for programmatic changes; only the shared state update is
        // skipped.
        if (mUpdatingChecked) {
            return;
        }

        if (isChecked) {
            // Unchecking the previous button fires that row's own listener with false, which
            // clears both statics. They are reassigned to this row only afterwards, so doing these
            // steps in the other order would let that callback erase the new selection.
            if (sSelectedButton != null) {
                sSelectedButton.setChecked(false);
            }
            sSelectedButton = buttonView;
            sSelectedKey = getKey();
            callChangeListener(sSelectedKey);
        } else {
            sSelectedButton = null;
            sSelectedKey = null;
        }

        buttonView.setContentDescription(getTitle());
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            // Only the shortcut area registers this listener, and the id check limits the action
            // to that view.
            if (R.id.apn_editor_shortcuts == view.getId()) {
                final Context context = getContext();
                if (context != null) {
                    final Intent intent = UIIntents.get().getApnEditorIntent(
                            context, getKey(), mSubscriptionId);
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }
}
