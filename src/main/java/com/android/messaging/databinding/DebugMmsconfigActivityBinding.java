/*
 * Holds only the root view of the debug_mmsconfig_activity layout. No children are looked up, so
 * bind succeeds for any non-null view and the binding is just a typed handle to the root.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class DebugMmsconfigActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DebugMmsconfigActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMmsconfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMmsconfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional addView does it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_mmsconfig_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMmsconfigActivityBinding bind(@NonNull View rootView) {
    // The explicit check fails at once with a message naming rootView, rather than leaving a null
    // root inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DebugMmsconfigActivityBinding(rootView);
  }
}
