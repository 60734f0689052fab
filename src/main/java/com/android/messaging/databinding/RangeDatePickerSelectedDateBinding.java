/*
 * Wraps the range_date_picker_selected_date layout, a LinearLayout root holding month, day and
 * year text views and a month-and-day container. The year view and the container use accessible
 * subclasses from the date picker package. inflate builds the tree, and bind resolves four
 * children by ID. bind then reuses the root as rangeDayPickerSelectedDateLayout, so that field and
 * getRoot return the same object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.AccessibleLinearLayout;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.AccessibleTextView;

public final class RangeDatePickerSelectedDateBinding implements ViewBinding {
    @NonNull
    public final TextView rangeDatePickerDay;

    @NonNull
    public final TextView rangeDatePickerMonth;

    @NonNull
    public final AccessibleLinearLayout rangeDatePickerMonthAndDay;

    @NonNull
    public final AccessibleTextView rangeDatePickerYear;

    /**
     * Same object as rootView; it is filled from the root, not by an ID lookup.
     */
    @NonNull
    public final LinearLayout rangeDayPickerSelectedDateLayout;

    @NonNull
    private final LinearLayout rootView;

    private RangeDatePickerSelectedDateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView rangeDatePickerDay, @NonNull TextView rangeDatePickerMonth,
            @NonNull AccessibleLinearLayout rangeDatePickerMonthAndDay,
            @NonNull AccessibleTextView rangeDatePickerYear,
            @NonNull LinearLayout rangeDayPickerSelectedDateLayout) {
        this.rootView = rootView;
        this.rangeDatePickerDay = rangeDatePickerDay;
        this.rangeDatePickerMonth = rangeDatePickerMonth;
        this.rangeDatePickerMonthAndDay = rangeDatePickerMonthAndDay;
        this.rangeDatePickerYear = rangeDatePickerYear;
        this.rangeDayPickerSelectedDateLayout = rangeDayPickerSelectedDateLayout;
    }

    /**
     * Checks day, month, month_and_day and year in that order and reports only the first missing
     * one; if month is absent, the message ends in id/range_date_picker_month.
     */
    @NonNull
    public static RangeDatePickerSelectedDateBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.range_date_picker_day;
            TextView rangeDatePickerDay = ViewBindings.findChildViewById(rootView, id);
            if (rangeDatePickerDay == null) {
                break missingId;
            }

            id = R.id.range_date_picker_month;
            TextView rangeDatePickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (rangeDatePickerMonth == null) {
                break missingId;
            }

            id = R.id.range_date_picker_month_and_day;
            // The variable's type forces a cast at assignment, so the view with this ID must be an
            // AccessibleLinearLayout or a subclass, or bind fails with ClassCastException.
            AccessibleLinearLayout rangeDatePickerMonthAndDay = ViewBindings.findChildViewById(rootView, id);
            if (rangeDatePickerMonthAndDay == null) {
                break missingId;
            }

            id = R.id.range_date_picker_year;
            AccessibleTextView rangeDatePickerYear = ViewBindings.findChildViewById(rootView, id);
            if (rangeDatePickerYear == null) {
                break missingId;
            }

            // The root is taken directly rather than looked up, and the cast throws
            // ClassCastException if it is not a LinearLayout.
            LinearLayout rangeDayPickerSelectedDateLayout = (LinearLayout) rootView;

            return new RangeDatePickerSelectedDateBinding((LinearLayout) rootView,
                    rangeDatePickerDay, rangeDatePickerMonth, rangeDatePickerMonthAndDay,
                    rangeDatePickerYear, rangeDayPickerSelectedDateLayout);
        }
        // Reached only by a break, with id still set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RangeDatePickerSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeDatePickerSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but attaches afterwards, so bind receives this
        // LinearLayout; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.range_date_picker_selected_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
