/*
 * Wraps the preference_spinner layout, whose root is itself the AppCompatSpinner, so the binding's
 * root and its spinner field hold the same object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class PreferenceSpinnerBinding implements ViewBinding {
    @NonNull
    private final AppCompatSpinner rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    private PreferenceSpinnerBinding(@NonNull AppCompatSpinner rootView,
            @NonNull AppCompatSpinner spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @NonNull
    public static PreferenceSpinnerBinding bind(@NonNull View rootView) {
        // With no child lookups that could name a missing ID, this explicit check is the only
        // guard, and its exception names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup: the cast succeeds only if the inflated root is an AppCompatSpinner, otherwise
        // ClassCastException.
        AppCompatSpinner spinner = (AppCompatSpinner) rootView;

        return new PreferenceSpinnerBinding((AppCompatSpinner) rootView, spinner);
    }

    @NonNull
    public static PreferenceSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach flag forced false so bind gets the spinner rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.preference_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppCompatSpinner getRoot() {
        return rootView;
    }
}
