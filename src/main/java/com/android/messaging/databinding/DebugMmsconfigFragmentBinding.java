/*
 * Binds the debug_mmsconfig_fragment layout, whose root is itself the ListView, so getRoot and
 * list return the same object. bind does no child lookup. It only rejects null and casts the root.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class DebugMmsconfigFragmentBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private DebugMmsconfigFragmentBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMmsconfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMmsconfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ListView is inflated unattached. It is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_mmsconfig_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMmsconfigFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is the root cast again, not a child found by id. A root that is not a ListView throws
    // ClassCastException here.
    ListView list = (ListView) rootView;

    return new DebugMmsconfigFragmentBinding((ListView) rootView, list);
  }
}
