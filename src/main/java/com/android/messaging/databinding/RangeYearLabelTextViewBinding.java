/*
 * Binds a layout whose only view is its root, a TextViewWithCircularIndicator. bind does no child
 * lookups; it null-checks and casts the given view, and both fields refer to that same object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date.TextViewWithCircularIndicator;

public final class RangeYearLabelTextViewBinding implements ViewBinding {
  @NonNull
  private final TextViewWithCircularIndicator rootView;

  @NonNull
  public final TextViewWithCircularIndicator rangeMonthTextView;

  private RangeYearLabelTextViewBinding(@NonNull TextViewWithCircularIndicator rootView,
      @NonNull TextViewWithCircularIndicator rangeMonthTextView) {
    this.rootView = rootView;
    this.rangeMonthTextView = rangeMonthTextView;
  }

  @Override
  @NonNull
  public TextViewWithCircularIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeYearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeYearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_year_label_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeYearLabelTextViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The month text view is the root itself; any other root type fails here with
    // ClassCastException.
    TextViewWithCircularIndicator rangeMonthTextView = (TextViewWithCircularIndicator) rootView;

    return new RangeYearLabelTextViewBinding((TextViewWithCircularIndicator) rootView,
        rangeMonthTextView);
  }
}
