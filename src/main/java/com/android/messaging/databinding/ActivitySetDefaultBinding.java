/*
 * Gives typed access to the views of the activity_set_default layout, whose root is a
 * ConstraintLayout. The views include a title and content text, a checkbox, continue and skip
 * buttons, two more text views, a bottom LinearLayout and three Guideline views. inflate creates
 * the tree and passes it to bind. bind resolves all eleven views in declaration order and stores
 * them with the root in one immutable holder. If any view cannot be found, no holder is built and
 * an exception names the first absent view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.NoClickableCheckBox;

public final class ActivitySetDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NoClickableCheckBox checkbox;

  @NonNull
  public final Button continueBtn;

  /**
   * The three Guideline fields only position other views, yet bind still treats each as required.
   * A layout that drops any guideline fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final TextView setDefaultContentTv;

  @NonNull
  public final TextView setDefaultTitleTv;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView startPolicyTv;

  @NonNull
  public final TextView startServiceTv;

  /**
   * The arguments arrive in the order bind resolves them. The constructor is private, so a holder
   * can only come from bind, with every view already checked.
   */
  private ActivitySetDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull NoClickableCheckBox checkbox,
      @NonNull Button continueBtn, @NonNull Guideline guideline,
      @NonNull Guideline guidelineVertical, @NonNull Guideline guidelineVertical2,
      @NonNull TextView setDefaultContentTv, @NonNull TextView setDefaultTitleTv,
      @NonNull Button skipBtn, @NonNull TextView startPolicyTv, @NonNull TextView startServiceTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.checkbox = checkbox;
    this.continueBtn = continueBtn;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVertical2 = guidelineVertical2;
    this.setDefaultContentTv = setDefaultContentTv;
    this.setDefaultTitleTv = setDefaultTitleTv;
    this.skipBtn = skipBtn;
    this.startPolicyTv = startPolicyTv;
    this.startServiceTv = startServiceTv;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use constraint
   * features without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets parent size the view without adding it. Adding happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a layout lacking skip_btn passes the first
    // eight checks, breaks at the ninth with id equal to R.id.skip_btn, and never tries
    // start_policy_tv or start_service_tv.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      NoClickableCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.set_default_content_tv;
      TextView setDefaultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultContentTv == null) {
        break missingId;
      }

      id = R.id.set_default_title_tv;
      TextView setDefaultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultTitleTv == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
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

      // Reaching here means all eleven views were found. The root is cast without a check and must
      // be a ConstraintLayout.
      return new ActivitySetDefaultBinding((ConstraintLayout) rootView, bottomLayout, checkbox,
          continueBtn, guideline, guidelineVertical, guidelineVertical2, setDefaultContentTv,
          setDefaultTitleTv, skipBtn, startPolicyTv, startServiceTv);
    }
    // The exception carries the full resource name, such as package:id/skip_btn, after a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
