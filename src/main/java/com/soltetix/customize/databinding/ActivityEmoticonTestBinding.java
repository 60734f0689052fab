/*
 * Binds a layout whose root is a ConstraintLayout and that has no child views with ids to look up,
 * so binding only wraps the root.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class ActivityEmoticonTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityEmoticonTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmoticonTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmoticonTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_emoticon_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root with an explicit NullPointerException, then casts; a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  public static ActivityEmoticonTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEmoticonTestBinding((ConstraintLayout) rootView);
  }
}
