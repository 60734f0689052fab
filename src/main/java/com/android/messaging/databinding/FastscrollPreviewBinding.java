/*
 * Wraps a layout whose root is a single TextView and that declares no child views to look up. Both
 * inflate overloads end in bind, which null-checks the view, casts it and keeps it as the only
 * field that getRoot returns.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FastscrollPreviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FastscrollPreviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastscrollPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater can size the view with parent's layout params
    // without adding it; attaching happens below, and only on request.
    View root = inflater.inflate(2131558651, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastscrollPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastscrollPreviewBinding((TextView) rootView);
  }
}
