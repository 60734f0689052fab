/*
 * Binds the activity_setup_theme layout: inflation yields a ConstraintLayout root, and bind
 * resolves six child views by id, in declaration order, before handing them to the private
 * constructor. Construction happens only after every lookup succeeds; otherwise a
 * NullPointerException names the first absent id. As a result, all public fields are non-null for
 * the instance's lifetime.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

public final class ActivitySetupThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView imageBgIv;

  @NonNull
  public final ImageView imageBgShadowIv;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Private, so instances come only from bind and hold views already checked for null.
   */
  private ActivitySetupThemeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull ImageView imageBgIv, @NonNull ImageView imageBgShadowIv, @NonNull TextView skipBtn,
      @NonNull TextView titleTv, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.imageBgIv = imageBgIv;
    this.imageBgShadowIv = imageBgShadowIv;
    this.skipBtn = skipBtn;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. parent is passed only so the layout
    // parameters suit it, and addView below performs the attachment.
    View root = inflater.inflate(R.layout.activity_setup_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupThemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run from applyBtn first to viewPager last; if several views are absent, only the
      // earliest in this order is reported.
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.image_bg_iv;
      ImageView imageBgIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBgIv == null) {
        break missingId;
      }

      id = R.id.image_bg_shadow_iv;
      ImageView imageBgShadowIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBgShadowIv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivitySetupThemeBinding((ConstraintLayout) rootView, applyBtn, imageBgIv,
          imageBgShadowIv, skipBtn, titleTv, viewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/name string; for example,
    // a missing skipBtn yields a message ending in id/skipBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
