/*
 * Wraps the permission notice layout for a widget, whose root is a single TextView with no child
 * lookups. inflate builds R.layout.widget_missing_permission, attaches it to parent by hand when
 * asked, then passes the root to bind, which only checks for null and casts.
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

public final class WidgetMissingPermissionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WidgetMissingPermissionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMissingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMissingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_missing_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMissingPermissionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is anything other than a TextView.
    return new WidgetMissingPermissionBinding((TextView) rootView);
  }
}
