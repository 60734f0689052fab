/*
 * Wraps the vcard_detail_activity layout, which exposes no child views, so the binding is only a
 * typed holder for whatever root view was inflated.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class VcardDetailActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VcardDetailActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VcardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcardDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.vcard_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcardDetailActivityBinding bind(@NonNull View rootView) {
    // This null check is all bind does; with no children to resolve, any non-null view is accepted
    // as the root, whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VcardDetailActivityBinding(rootView);
  }
}
