/*
 * Binds sms_free_storage_action_item_view, a layout made of a single TextView. bind rejects null
 * with a NullPointerException whose message is "rootView", then exposes the same TextView twice,
 * as the root and as action.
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

public final class SmsFreeStorageActionItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView instance as the root; see bind.
   */
  @NonNull
  public final TextView action;

  private SmsFreeStorageActionItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsFreeStorageActionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsFreeStorageActionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its LayoutParams apply to the root without attaching it yet.
    View root = inflater.inflate(R.layout.sms_free_storage_action_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsFreeStorageActionItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // action is the root itself, the same object returned by getRoot(), so changes through either
    // reference affect one view; a non-TextView root throws ClassCastException here.
    TextView action = (TextView) rootView;

    return new SmsFreeStorageActionItemViewBinding((TextView) rootView, action);
  }
}
