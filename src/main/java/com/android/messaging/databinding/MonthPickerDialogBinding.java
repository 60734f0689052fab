/*
 * Wraps the month picker dialog layout, whose root is a MonthPickerView. bind casts the root once
 * and stores it as both rootView and monthPicker, so getRoot and monthPicker return the same
 * object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.monthpicker.MonthPickerView;

public final class MonthPickerDialogBinding implements ViewBinding {
  @NonNull
  private final MonthPickerView rootView;

  @NonNull
  public final MonthPickerView monthPicker;

  private MonthPickerDialogBinding(@NonNull MonthPickerView rootView,
      @NonNull MonthPickerView monthPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
  }

  @Override
  @NonNull
  public MonthPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the picker itself is returned with the parent's layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.month_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerDialogBinding bind(@NonNull View rootView) {
    // A null root is reported by argument name before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root itself, not a child, so no id lookup is made. A root of another type
    // throws ClassCastException here.
    MonthPickerView monthPicker = (MonthPickerView) rootView;

    return new MonthPickerDialogBinding(monthPicker, monthPicker);
  }
}
