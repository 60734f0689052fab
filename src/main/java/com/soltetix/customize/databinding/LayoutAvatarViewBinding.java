/*
 * Inflates and binds the avatar layout, whose root is a FrameLayout. bind requires a background
 * ImageView and a text view to be present. It keeps only the ImageView beside the root, so both
 * inflate overloads return a holder of those two views.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class LayoutAvatarViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconBg;

  public LayoutAvatarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconBg) {
    this.rootView = rootView;
    this.iconBg = iconBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attaching is done below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.layout_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarViewBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    missingId: {
      id = ResIds.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      // text_tv must exist for bind to succeed, though the binding stores no reference to it.
      id = ResIds.text_tv;
      AppCompatTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutAvatarViewBinding((FrameLayout) rootView, iconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
