/*
 * Wraps a chat menu list item layout whose root view is the button itself, so the binding exposes
 * one Button as both root and btnMenu.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class AdapterItemChatMenuBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnMenu;

  private AdapterItemChatMenuBinding(@NonNull Button rootView, @NonNull Button btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the button rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemChatMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no child lookup can fail; a root that is not a Button throws
    // ClassCastException here instead.
    Button btnMenu = (Button) rootView;

    return new AdapterItemChatMenuBinding((Button) rootView, btnMenu);
  }
}
