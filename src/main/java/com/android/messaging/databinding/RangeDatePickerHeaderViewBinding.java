/*
 * Wraps the range_date_picker_header_view layout, whose root is a single TextView, so the
 * binding's root and its rangeDatePickerHeader field are the same view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class RangeDatePickerHeaderViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView rangeDatePickerHeader;

    private RangeDatePickerHeaderViewBinding(@NonNull TextView rootView,
            @NonNull TextView rangeDatePickerHeader) {
        this.rootView = rootView;
        this.rangeDatePickerHeader = rangeDatePickerHeader;
    }

    @NonNull
    public static RangeDatePickerHeaderViewBinding bind(@NonNull View rootView) {
        // No child lookups exist here that could fail, so this null check is the only guard, and
        // it names rootView in the exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is not a TextView.
        TextView rangeDatePickerHeader = (TextView) rootView;

        return new RangeDatePickerHeaderViewBinding((TextView) rootView, rangeDatePickerHeader);
    }

    @NonNull
    public static RangeDatePickerHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeDatePickerHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach flag forced false so bind gets the TextView rather than parent; parent must be
        // non-null when attaching.
        View root = inflater.inflate(R.layout.range_date_picker_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
