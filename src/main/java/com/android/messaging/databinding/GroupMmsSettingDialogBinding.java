/*
 * Binds the group_mms_setting_dialog layout, whose root is a RadioGroup holding two required
 * RadioButtons. inflate creates the view tree and passes its root to bind. bind finds both buttons
 * or throws, naming the one that is missing.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class GroupMmsSettingDialogBinding implements ViewBinding {
  /**
   * The root is kept as a RadioGroup, so getRoot hands callers the group itself.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton disableGroupMmsButton;

  @NonNull
  public final RadioButton enableGroupMmsButton;

  private GroupMmsSettingDialogBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton disableGroupMmsButton, @NonNull RadioButton enableGroupMmsButton) {
    this.rootView = rootView;
    this.disableGroupMmsButton = disableGroupMmsButton;
    this.enableGroupMmsButton = enableGroupMmsButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMmsSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMmsSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so bind always receives the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.group_mms_setting_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent would throw here; the one-argument overload never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMmsSettingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The disable button is checked before the enable button. If both are absent, only
    // R.id.disable_group_mms_button is reported, because the first break ends the block.
    missingId: {
      id = R.id.disable_group_mms_button;
      RadioButton disableGroupMmsButton = ViewBindings.findChildViewById(rootView, id);
      if (disableGroupMmsButton == null) {
        break missingId;
      }

      id = R.id.enable_group_mms_button;
      RadioButton enableGroupMmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableGroupMmsButton == null) {
        break missingId;
      }

      // Requires the bound view to be a RadioGroup and throws ClassCastException if it is some
      // other view.
      return new GroupMmsSettingDialogBinding((RadioGroup) rootView, disableGroupMmsButton,
          enableGroupMmsButton);
    }
    // The name comes from id as it stood at the break, which is the first button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
