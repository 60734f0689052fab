/*
 * Holds typed references to the views of the activity_purchase layout. The layout has a month, a
 * year and a one-time price row, each with a price view and a container, and old-price views for
 * the year and one-time rows. Both inflate overloads end in bind, which looks up thirty-three
 * descendants by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Only eighteen of those views are kept in fields, but all thirty-three
 * must exist for binding to succeed.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind casts the root it receives to ConstraintLayout, so the top
   * element of the layout must be one, or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only billing tip kept. bind also requires billed_tip_month and billed_tip_onetime
   * but stores them in no field.
   */
  @NonNull
  public final AppCompatTextView billedTipYear;

  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final TextView proContinue;

  @NonNull
  public final ImageView proContinueIcon;

  @NonNull
  public final TextView proContinueTip;

  @NonNull
  public final TextView proDetails;

  @NonNull
  public final AppCompatTextView proMonthPrice;

  /**
   * Container for the month price row. Unlike the year and one-time rows, it has no matching
   * old-price view among the fields.
   */
  @NonNull
  public final RelativeLayout proMonthPriceLayout;

  @NonNull
  public final AppCompatTextView proOnetimePrice;

  @NonNull
  public final RelativeLayout proOnetimePriceLayout;

  @NonNull
  public final AppCompatTextView proOnetimePriceOld;

  @NonNull
  public final TextView proRestore;

  @NonNull
  public final AppCompatTextView proYearPrice;

  @NonNull
  public final RelativeLayout proYearPriceLayout;

  @NonNull
  public final AppCompatTextView proYearPriceOld;

  /**
   * Typed as FrameLayout, so through this field callers get container methods, not TextView ones.
   */
  @NonNull
  public final FrameLayout startBtn;

  @NonNull
  public final ImageView vipActiveClose;

  @NonNull
  public final TextView vipPolicy;

  /**
   * Takes the root plus the eighteen kept views in field order. Several neighbouring parameters
   * share a type, such as the AppCompatTextView prices and the RelativeLayout rows, so bind must
   * pass them in exactly this order; a swap would still compile but would wire the wrong view to a
   * field.
   */
  public ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billedTipYear, @NonNull TextView cancelSubscription,
      @NonNull TextView proContinue, @NonNull ImageView proContinueIcon,
      @NonNull TextView proContinueTip, @NonNull TextView proDetails,
      @NonNull AppCompatTextView proMonthPrice, @NonNull RelativeLayout proMonthPriceLayout,
      @NonNull AppCompatTextView proOnetimePrice, @NonNull RelativeLayout proOnetimePriceLayout,
      @NonNull AppCompatTextView proOnetimePriceOld, @NonNull TextView proRestore,
      @NonNull AppCompatTextView proYearPrice, @NonNull RelativeLayout proYearPriceLayout,
      @NonNull AppCompatTextView proYearPriceOld, @NonNull FrameLayout startBtn,
      @NonNull ImageView vipActiveClose, @NonNull TextView vipPolicy) {
    this.rootView = rootView;
    this.billedTipYear = billedTipYear;
    this.cancelSubscription = cancelSubscription;
    this.proContinue = proContinue;
    this.proContinueIcon = proContinueIcon;
    this.proContinueTip = proContinueTip;
    this.proDetails = proDetails;
    this.proMonthPrice = proMonthPrice;
    this.proMonthPriceLayout = proMonthPriceLayout;
    this.proOnetimePrice = proOnetimePrice;
    this.proOnetimePriceLayout = proOnetimePriceLayout;
    this.proOnetimePriceOld = proOnetimePriceOld;
    this.proRestore = proRestore;
    this.proYearPrice = proYearPrice;
    this.proYearPriceLayout = proYearPriceLayout;
    this.proYearPriceOld = proYearPriceOld;
    this.startBtn = startBtn;
    this.vipActiveClose = vipActiveClose;
    this.vipPolicy = vipPolicy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. Attaching,
    // when it is asked for, happens through addView below.
    View root = inflater.inflate(LayoutIds.activity_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Stored in no field. The lookup only enforces that the view exists, so removing it from the
      // layout makes bind throw even though callers never receive it.
      id = ResIds.billed_tip_month;
      // The generic lookup is cast to this local's declared type. A view that has this id but is
      // of another class therefore throws ClassCastException instead of reaching the missing-id
      // path.
      AppCompatTextView billedTipMonth = ViewBindings.findChildViewById(rootView, id);
      if (billedTipMonth == null) {
        break missingId;
      }

      id = ResIds.billed_tip_onetime;
      AppCompatTextView billedTipOnetime = ViewBindings.findChildViewById(rootView, id);
      if (billedTipOnetime == null) {
        break missingId;
      }

      id = ResIds.billed_tip_year;
      AppCompatTextView billedTipYear = ViewBindings.findChildViewById(rootView, id);
      if (billedTipYear == null) {
        break missingId;
      }

      id = ResIds.cancel_subscription;
      TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      // Like billedTipMonth, this is checked for presence only and is not passed to the
      // constructor.
      id = ResIds.iv_pro_crown;
      ImageView ivProCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivProCrown == null) {
        break missingId;
      }

      // mo, moMonth and monthTitle are all required but kept in no field.
      id = ResIds.mo;
      TextView mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }

      id = ResIds.mo_month;
      AppCompatTextView moMonth = ViewBindings.findChildViewById(rootView, id);
      if (moMonth == null) {
        break missingId;
      }

      id = ResIds.month_title;
      AppCompatTextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = ResIds.onetime_title;
      AppCompatTextView onetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (onetimeTitle == null) {
        break missingId;
      }

      id = ResIds.pro_continue;
      TextView proContinue = ViewBindings.findChildViewById(rootView, id);
      if (proContinue == null) {
        break missingId;
      }

      id = ResIds.pro_continue_icon;
      ImageView proContinueIcon = ViewBindings.findChildViewById(rootView, id);
      if (proContinueIcon == null) {
        break missingId;
      }

      id = ResIds.pro_continue_tip;
      TextView proContinueTip = ViewBindings.findChildViewById(rootView, id);
      if (proContinueTip == null) {
        break missingId;
      }

      id = ResIds.pro_details;
      TextView proDetails = ViewBindings.findChildViewById(rootView, id);
      if (proDetails == null) {
        break missingId;
      }

      id = ResIds.pro_month_price;
      AppCompatTextView proMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (proMonthPrice == null) {
        break missingId;
      }

      id = ResIds.pro_month_price_layout;
      RelativeLayout proMonthPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (proMonthPriceLayout == null) {
        break missingId;
      }

      id = ResIds.pro_onetime_price;
      AppCompatTextView proOnetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (proOnetimePrice == null) {
        break missingId;
      }

      id = ResIds.pro_onetime_price_layout;
      RelativeLayout proOnetimePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (proOnetimePriceLayout == null) {
        break missingId;
      }

      id = ResIds.pro_onetime_price_old;
      AppCompatTextView proOnetimePriceOld = ViewBindings.findChildViewById(rootView, id);
      if (proOnetimePriceOld == null) {
        break missingId;
      }

      // Checked for presence only. Dropping pro_recommend_text from the layout would still break
      // binding.
      id = ResIds.pro_recommend_text;
      AppCompatTextView proRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (proRecommendText == null) {
        break missingId;
      }

      id = ResIds.pro_restore;
      TextView proRestore = ViewBindings.findChildViewById(rootView, id);
      if (proRestore == null) {
        break missingId;
      }

      id = ResIds.pro_year_price;
      AppCompatTextView proYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (proYearPrice == null) {
        break missingId;
      }

      id = ResIds.pro_year_price_layout;
      RelativeLayout proYearPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (proYearPriceLayout == null) {
        break missingId;
      }

      id = ResIds.pro_year_price_old;
      AppCompatTextView proYearPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (proYearPriceOld == null) {
        break missingId;
      }

      // proYearTitle and selectRbLayout below are also checked for presence only.
      id = ResIds.pro_year_title;
      AppCompatTextView proYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (proYearTitle == null) {
        break missingId;
      }

      id = ResIds.select_rb_layout;
      LinearLayout selectRbLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRbLayout == null) {
        break missingId;
      }

      // Required with the library type ShimmerFrameLayout. Because of the typed assignment, a
      // layout that gives this id to a plain FrameLayout would throw ClassCastException.
      id = ResIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The androidx.legacy Space is a presence check only.
      id = ResIds.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ResIds.start_btn;
      FrameLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = ResIds.vip_active_close;
      ImageView vipActiveClose = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveClose == null) {
        break missingId;
      }

      // vipDetailsLayout, vipRestoreLayout and vipSpecialTitle are required but not stored.
      id = ResIds.vip_details_layout;
      ScrollView vipDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipDetailsLayout == null) {
        break missingId;
      }

      id = ResIds.vip_policy;
      TextView vipPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vipPolicy == null) {
        break missingId;
      }

      id = ResIds.vip_restore_layout;
      LinearLayout vipRestoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRestoreLayout == null) {
        break missingId;
      }

      id = ResIds.vip_special_title;
      TextView vipSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecialTitle == null) {
        break missingId;
      }

      // Reached only if all thirty-three lookups succeeded. Of these views, just the eighteen that
      // match fields are passed, in the constructor's parameter order.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, billedTipYear,
          cancelSubscription, proContinue, proContinueIcon, proContinueTip, proDetails, proMonthPrice,
          proMonthPriceLayout, proOnetimePrice, proOnetimePriceLayout, proOnetimePriceOld,
          proRestore, proYearPrice, proYearPriceLayout, proYearPriceOld, startBtn, vipActiveClose,
          vipPolicy);
    }
    // id holds the last id tried, which is the one that was missing. If vip_policy is absent, for
    // example, the message ends with a name of the form package:id/vip_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
