package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

/** Binding for activity_dark_mode. Every view is required; bind fails on the first one missing. */
public final class ActivityDarkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutModeAuto;

  @NonNull
  public final LinearLayout layoutModeDark;

  @NonNull
  public final LinearLayout layoutModeLight;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioModeAuto;

  @NonNull
  public final RadioButton radioModeDark;

  @NonNull
  public final RadioButton radioModeLight;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDarkModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutModeAuto, @NonNull LinearLayout layoutModeDark, @NonNull LinearLayout layoutModeLight, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioModeAuto, @NonNull RadioButton radioModeDark, @NonNull RadioButton radioModeLight, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutModeAuto = layoutModeAuto;
    this.layoutModeDark = layoutModeDark;
    this.layoutModeLight = layoutModeLight;
    this.radioGroup = radioGroup;
    this.radioModeAuto = radioModeAuto;
    this.radioModeDark = radioModeDark;
    this.radioModeLight = radioModeLight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** parent must be non-null when attachToParent is true. */
  @NonNull
  public static ActivityDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dark_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkModeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_mode_auto;
      LinearLayout layoutModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeAuto == null) {
        break missingId;
      }

      id = R.id.layout_mode_dark;
      LinearLayout layoutModeDark = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeDark == null) {
        break missingId;
      }

      id = R.id.layout_mode_light;
      LinearLayout layoutModeLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeLight == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_mode_auto;
      RadioButton radioModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioModeAuto == null) {
        break missingId;
      }

      id = R.id.radio_mode_dark;
      RadioButton radioModeDark = ViewBindings.findChildViewById(rootView, id);
      if (radioModeDark == null) {
        break missingId;
      }

      id = R.id.radio_mode_light;
      RadioButton radioModeLight = ViewBindings.findChildViewById(rootView, id);
      if (radioModeLight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDarkModeBinding((LinearLayout) rootView, layoutModeAuto, layoutModeDark, layoutModeLight, radioGroup, radioModeAuto, radioModeDark, radioModeLight, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
