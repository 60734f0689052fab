/*
 * Wraps the end range-animator layout in a ViewBinding holder whose only bound view is the root
 * itself. inflate builds the layout and hands it to bind, which checks for null and casts the
 * root, with no child lookup.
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

public final class RangeDatePickerViewAnimatorEndBinding implements ViewBinding {
  @NonNull
  private final AccessibleDateAnimator rootView;

  @NonNull
  public final AccessibleDateAnimator rangeAnimatorEnd;

  private RangeDatePickerViewAnimatorEndBinding(@NonNull AccessibleDateAnimator rootView,
      @NonNull AccessibleDateAnimator rangeAnimatorEnd) {
    this.rootView = rootView;
    this.rangeAnimatorEnd = rangeAnimatorEnd;
  }

  @Override
  @NonNull
  public AccessibleDateAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDatePickerViewAnimatorEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the root is attached by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.range_date_picker_view_animator_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorEndBinding bind(@NonNull View rootView) {
    // A plain cast would let null through, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this one object; a root that is not an AccessibleDateAnimator fails here
    // with ClassCastException.
    AccessibleDateAnimator rangeAnimatorEnd = (AccessibleDateAnimator) rootView;

    return new RangeDatePickerViewAnimatorEndBinding((AccessibleDateAnimator) rootView, rangeAnimatorEnd);
  }
}
