/*
 * Wraps the range-animator layout, whose root view is itself the only bound view, in a ViewBinding
 * holder. inflate creates the layout and passes it to bind, which casts the root instead of
 * searching for children.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date.AccessibleDateAnimator;

public final class RangeDatePickerViewAnimatorBinding implements ViewBinding {
  @NonNull
  private final AccessibleDateAnimator rootView;

  @NonNull
  public final AccessibleDateAnimator rangeAnimator;

  private RangeDatePickerViewAnimatorBinding(@NonNull AccessibleDateAnimator rootView,
      @NonNull AccessibleDateAnimator rangeAnimator) {
    this.rootView = rootView;
    this.rangeAnimator = rangeAnimator;
  }

  @Override
  @NonNull
  public AccessibleDateAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.range_date_picker_view_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rangeAnimator and rootView end up as the same object; a root of any other type throws
    // ClassCastException here.
    AccessibleDateAnimator rangeAnimator = (AccessibleDateAnimator) rootView;

    return new RangeDatePickerViewAnimatorBinding((AccessibleDateAnimator) rootView, rangeAnimator);
  }
}
