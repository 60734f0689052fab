package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

/** Binding for activity_hide_private_icon. Every view is required; bind fails on the first one missing. */
public final class ActivityHideBriveVioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privateHideLayout;

  @NonNull
  public final SwitchCompat privateHideSwitch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHideBriveVioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout privateHideLayout, @NonNull SwitchCompat privateHideSwitch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.privateHideLayout = privateHideLayout;
    this.privateHideSwitch = privateHideSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideBriveVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** parent must be non-null when attachToParent is true. */
  @NonNull
  public static ActivityHideBriveVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hide_private_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideBriveVioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.private_hide_layout;
      LinearLayout privateHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateHideLayout == null) {
        break missingId;
      }

      id = R.id.private_hide_switch;
      SwitchCompat privateHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privateHideSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHideBriveVioBinding((LinearLayout) rootView, privateHideLayout, privateHideSwitch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
