/*
 * Binds switch_preference_layout, whose whole content is a single Switch. bind throws a
 * NullPointerException with message "rootView" on null, then casts the root and stores it both as
 * the root and as localSwitch.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class SwitchPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  @NonNull
  public final Switch localSwitch;

  private SwitchPreferenceLayoutBinding(@NonNull Switch rootView, @NonNull Switch localSwitch) {
    this.rootView = rootView;
    this.localSwitch = localSwitch;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so the returned view is always the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.switch_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // localSwitch is the root itself, so listeners or checked state set through it act on the view
    // returned by getRoot(); a non-Switch root throws ClassCastException here.
    Switch localSwitch = (Switch) rootView;

    return new SwitchPreferenceLayoutBinding((Switch) rootView, localSwitch);
  }
}
