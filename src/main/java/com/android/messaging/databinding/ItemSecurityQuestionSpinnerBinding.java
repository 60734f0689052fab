/*
 * Wraps item_security_question_spinner, a layout whose root is itself a TextView, so there are no
 * child lookups. bind only rejects a null view and casts it to TextView, throwing
 * ClassCastException for any other view type.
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

public final class ItemSecurityQuestionSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSecurityQuestionSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityQuestionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityQuestionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the TextView root rather than parent; parent is used only for
    // layout parameters before an optional addView.
    View root = inflater.inflate(R.layout.item_security_question_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityQuestionSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument as a NullPointerException labelled rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSecurityQuestionSpinnerBinding((TextView) rootView);
  }
}
