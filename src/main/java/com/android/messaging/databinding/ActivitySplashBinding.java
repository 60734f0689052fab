/*
 * Holds typed references to the activity_splash layout: a ConstraintLayout root plus eleven views,
 * among them a checkbox, three buttons and several text views. The inflate overloads create the
 * view tree and delegate to bind, which checks each id in turn and builds the holder only after
 * all eleven are present. If any lookup comes back null, bind throws a NullPointerException
 * carrying that id's resource name instead of returning. Callers therefore never see a partly
 * filled binding.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.NoClickableCheckBox;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NoClickableCheckBox checkbox;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView setDefaultContentTv;

  @NonNull
  public final TextView setDefaultTitleTv;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView startPolicyTv;

  @NonNull
  public final TextView startServiceTv;

  @NonNull
  public final TextView startTitleTv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull NoClickableCheckBox checkbox,
      @NonNull Button continueBtn, @NonNull ImageView logoIv,
      @NonNull TextView setDefaultContentTv, @NonNull TextView setDefaultTitleTv,
      @NonNull Button skipBtn, @NonNull Button startBtn, @NonNull TextView startPolicyTv,
      @NonNull TextView startServiceTv, @NonNull TextView startTitleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.checkbox = checkbox;
    this.continueBtn = continueBtn;
    this.logoIv = logoIv;
    this.setDefaultContentTv = setDefaultContentTv;
    this.setDefaultTitleTv = setDefaultTitleTv;
    this.skipBtn = skipBtn;
    this.startBtn = startBtn;
    this.startPolicyTv = startPolicyTv;
    this.startServiceTv = startServiceTv;
    this.startTitleTv = startTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, namely the view that was passed into bind.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater receives false, and attachment, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the resource id of the view
      // that failed. Lookup order matches the fields' order, with bottomLayout first and
      // start_title_tv last.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      NoClickableCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.setDefaultContentTv;
      TextView setDefaultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultContentTv == null) {
        break missingId;
      }

      id = R.id.setDefaultTitleTv;
      TextView setDefaultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultTitleTv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_policy_tv;
      TextView startPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (startPolicyTv == null) {
        break missingId;
      }

      id = R.id.start_service_tv;
      TextView startServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (startServiceTv == null) {
        break missingId;
      }

      id = R.id.start_title_tv;
      TextView startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast fails with ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, bottomLayout, checkbox,
          continueBtn, logoIv, setDefaultContentTv, setDefaultTitleTv, skipBtn, startBtn,
          startPolicyTv, startServiceTv, startTitleTv);
    }
    // Example: with every view present except start_policy_tv, the checks break there, id equals
    // R.id.start_policy_tv, and the exception message ends with id/start_policy_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
