/*
 * Binds the activity_purchase_christmas layout but keeps a typed reference to only one descendant,
 * startBtn, besides the root. bind still looks up thirty-five descendants by id in a fixed order
 * and throws on the first that is absent. The layout must therefore contain every one of them,
 * even though thirty-four are stored nowhere after the check. Most of the required ids match those
 * in ActivityPurchaseBinding.bind. This list adds no_ads_desc, vip_themes_desc and vip_unlock_desc
 * and does not require shimmer_view_container. Both inflate overloads end in bind, and getRoot
 * returns the outer ConstraintLayout.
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

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityPurchaseChristmasBinding implements ViewBinding {
  /**
   * bind casts the received root to this type, so the top element of the layout must be a
   * ConstraintLayout, or a ClassCastException is thrown before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view kept. Any other view of this layout has to be found by the caller starting
   * from getRoot.
   */
  @NonNull
  public final FrameLayout startBtn;

  /**
   * Takes just the root and startBtn. Keeping another view means extending this signature, adding
   * a field and changing the return statement in bind to match.
   */
  public ActivityPurchaseChristmasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout startBtn) {
    this.rootView = rootView;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseChristmasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseChristmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of parent. The
    // optional attach happens explicitly below.
    View root = inflater.inflate(LayoutIds.activity_purchase_christmas, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseChristmasBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Presence check only. Every local declared before startBtn, and every one after it, is left
      // out of the constructor call, yet any of them missing still aborts binding.
      id = ResIds.billed_tip_month;
      // The lookup result is cast to the declared local type. A view carrying this id but of a
      // different class throws ClassCastException instead of taking the missing-id path.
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

      // ivProCrown, mo, moMonth and monthTitle are required here just as in the purchase binding.
      id = ResIds.iv_pro_crown;
      ImageView ivProCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivProCrown == null) {
        break missingId;
      }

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

      // This id is in this list but not in ActivityPurchaseBinding's. A layout without it can bind
      // there but fails here.
      id = ResIds.no_ads_desc;
      TextView noAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noAdsDesc == null) {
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

      // proRecommendText and the year title below are checked but not kept.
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

      id = ResIds.pro_year_title;
      AppCompatTextView proYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (proYearTitle == null) {
        break missingId;
      }

      // selectRbLayout and spaceBottom are checked only. Unlike the purchase binding, no
      // shimmer_view_container lookup follows.
      id = ResIds.select_rb_layout;
      LinearLayout selectRbLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRbLayout == null) {
        break missingId;
      }

      id = ResIds.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The only lookup whose result reaches the constructor. It must be a FrameLayout to pass the
      // typed assignment.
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

      // vipDetailsLayout, vipPolicy, vipRestoreLayout and vipSpecialTitle are all required but
      // stored in no field.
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

      // This id and vip_unlock_desc below are required only by this binding, not by
      // ActivityPurchaseBinding.
      id = ResIds.vip_themes_desc;
      TextView vipThemesDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipThemesDesc == null) {
        break missingId;
      }

      id = ResIds.vip_unlock_desc;
      TextView vipUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipUnlockDesc == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed. Just the cast root and startBtn go
      // into the binding.
      return new ActivityPurchaseChristmasBinding((ConstraintLayout) rootView, startBtn);
    }
    // id still holds the value set before the lookup that failed. If vip_unlock_desc is absent,
    // for example, the message ends with a name of the form package:id/vip_unlock_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
