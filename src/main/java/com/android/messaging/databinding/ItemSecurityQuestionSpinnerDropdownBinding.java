/*
 * Wraps item_security_question_spinner_dropdown, whose root is a single TextView, so the binding
 * holds nothing but that root. bind checks for null and casts, so a null view raises
 * NullPointerException and a view of another type raises ClassCastException.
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

public final class ItemSecurityQuestionSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSecurityQuestionSpinnerDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityQuestionSpinnerDropdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityQuestionSpinnerDropdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, or it would return parent instead of the TextView that
    // bind casts; attaching is done afterwards when requested.
    View root = inflater.inflate(R.layout.item_security_question_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityQuestionSpinnerDropdownBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSecurityQuestionSpinnerDropdownBinding((TextView) rootView);
  }
}
