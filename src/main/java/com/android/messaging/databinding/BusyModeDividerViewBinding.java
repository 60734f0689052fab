/*
 * Wraps the busy-mode divider layout, a LinearLayout with no child views to bind, so the binding
 * only exposes its root. inflate creates the view detached and attaches it to parent only when
 * asked.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class BusyModeDividerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BusyModeDividerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusyModeDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusyModeDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.busy_mode_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusyModeDividerViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. Without it, a null
    // rootView would pass the cast silently and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BusyModeDividerViewBinding((LinearLayout) rootView);
  }
}
