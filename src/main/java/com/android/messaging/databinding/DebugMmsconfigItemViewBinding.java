/*
 * Binds one row of the debug_mmsconfig_item_view layout: a DebugMmsConfigItemView root holding a
 * switch, a value text and a title. inflate creates the row and passes it to bind. bind looks up
 * the three children in a fixed order, switchButton, textValue, then title, and stops at the first
 * one that is absent, so the error names that id even when later ones are also missing. The root
 * is cast to DebugMmsConfigItemView, so binding a plain view fails with ClassCastException.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.debug.DebugMmsConfigItemView;

public final class DebugMmsconfigItemViewBinding implements ViewBinding {
  @NonNull
  private final DebugMmsConfigItemView rootView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView title;

  private DebugMmsconfigItemViewBinding(@NonNull DebugMmsConfigItemView rootView,
      @NonNull Switch switchButton, @NonNull TextView textValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.textValue = textValue;
    this.title = title;
  }

  @Override
  @NonNull
  public DebugMmsConfigItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMmsconfigItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMmsconfigItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so its layout params come from parent. Adding it to parent
    // happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.debug_mmsconfig_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMmsconfigItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.switchButton;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Reached only when switchButton exists. If textValue and title are both missing, the
      // message names textValue.
      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The checks above ensure all three children are non-null before the cast of the root is
      // tried.
      return new DebugMmsconfigItemViewBinding((DebugMmsConfigItemView) rootView, switchButton,
          textValue, title);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
