/*
 * Binds the end-date header layout's views to typed fields, so callers need no lookups of their
 * own. Either inflate overload creates the layout and passes its root to bind, which can also be
 * called on a view inflated elsewhere. bind finds four required descendant views by id, treats the
 * root as a LinearLayout and builds the holder. A missing id ends binding with a
 * NullPointerException that names it.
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

public final class RangeDatePickerSelectedDateEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rangeDatePickerDayEnd;

  @NonNull
  public final AccessibleLinearLayout rangeDatePickerMonthAndDayEnd;

  @NonNull
  public final TextView rangeDatePickerMonthEnd;

  @NonNull
  public final AccessibleTextView rangeDatePickerYearEnd;

  @NonNull
  public final LinearLayout rangeDayPickerSelectedDateLayoutEnd;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RangeDatePickerSelectedDateEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rangeDatePickerDayEnd,
      @NonNull AccessibleLinearLayout rangeDatePickerMonthAndDayEnd,
      @NonNull TextView rangeDatePickerMonthEnd, @NonNull AccessibleTextView rangeDatePickerYearEnd,
      @NonNull LinearLayout rangeDayPickerSelectedDateLayoutEnd) {
    this.rootView = rootView;
    this.rangeDatePickerDayEnd = rangeDatePickerDayEnd;
    this.rangeDatePickerMonthAndDayEnd = rangeDatePickerMonthAndDayEnd;
    this.rangeDatePickerMonthEnd = rangeDatePickerMonthEnd;
    this.rangeDatePickerYearEnd = rangeDatePickerYearEnd;
    this.rangeDayPickerSelectedDateLayoutEnd = rangeDayPickerSelectedDateLayoutEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDatePickerSelectedDateEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDatePickerSelectedDateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; attaching happens below
    // instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.range_date_picker_selected_date_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDatePickerSelectedDateEndBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.range_date_picker_day_end;
      TextView rangeDatePickerDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeDatePickerDayEnd == null) {
        break missingId;
      }

      id = R.id.range_date_picker_month_and_day_end;
      AccessibleLinearLayout rangeDatePickerMonthAndDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeDatePickerMonthAndDayEnd == null) {
        break missingId;
      }

      id = R.id.range_date_picker_month_end;
      TextView rangeDatePickerMonthEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeDatePickerMonthEnd == null) {
        break missingId;
      }

      id = R.id.range_date_picker_year_end;
      AccessibleTextView rangeDatePickerYearEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeDatePickerYearEnd == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, but it runs only
      // after all four lookups pass, so a missing id is reported first.
      LinearLayout rangeDayPickerSelectedDateLayoutEnd = (LinearLayout) rootView;

      return new RangeDatePickerSelectedDateEndBinding((LinearLayout) rootView,
          rangeDatePickerDayEnd, rangeDatePickerMonthAndDayEnd, rangeDatePickerMonthEnd,
          rangeDatePickerYearEnd, rangeDayPickerSelectedDateLayoutEnd);
    }
    // Example: if both range_date_picker_month_end and range_date_picker_year_end are absent, the
    // lookups stop at the month id, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
