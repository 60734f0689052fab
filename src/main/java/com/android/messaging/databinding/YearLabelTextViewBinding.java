/*
 * Gives typed access to a year label that consists of a single TextView root. inflate creates
 * R.layout.year_label_text_view and routes it through bind, which requires a non-null TextView and
 * keeps no other state.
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

public final class YearLabelTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private YearLabelTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its declared
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearLabelTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.year_label_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearLabelTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The stored root is the only state, and getRoot returns this same view instance on every
    // call.
    return new YearLabelTextViewBinding((TextView) rootView);
  }
}
