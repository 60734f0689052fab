/*
 * Binds the rate-us dialog layout and exposes the root, an animation view, the hand and close
 * images, the star container and three text views. inflate always inflates detached, adds the root
 * to the parent only when asked, and then calls bind. bind walks sixteen ids in order and throws a
 * NullPointerException naming the first absent one. The two guidelines, the top image, the rounded
 * container and the five single star images are only checked for presence. Removing any of them
 * from the layout still makes bind fail, even though no field refers to them.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetix.customize.rate.RateUsLayout;
import com.soltetix.customize.view.TypefacedTextView;
import com.soltetix.customize.widget.RoundConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView handImg;

  @NonNull
  public final ImageView ivClose;

  /**
   * The lookup result is cast to the declared type, so the view under star_container must be a
   * RateUsLayout or a ClassCastException follows.
   */
  @NonNull
  public final RateUsLayout starContainer;

  @NonNull
  public final TypefacedTextView tvOk;

  @NonNull
  public final TypefacedTextView tvSubtitle;

  @NonNull
  public final TypefacedTextView tvTitle;

  public DialogRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView handImg,
      @NonNull ImageView ivClose, @NonNull RateUsLayout starContainer,
      @NonNull TypefacedTextView tvOk, @NonNull TypefacedTextView tvSubtitle,
      @NonNull TypefacedTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.handImg = handImg;
    this.ivClose = ivClose;
    this.starContainer = starContainer;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to inflate so the root gets layout params that match it. Attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every assignment to id comes before its lookup, so a break leaves id at the failing view.
    // For example, a layout lacking star_3 passes the first nine checks and reports star_3.
    missingId: {
      id = ResIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ResIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResIds.hand_img;
      ImageView handImg = ViewBindings.findChildViewById(rootView, id);
      if (handImg == null) {
        break missingId;
      }

      id = ResIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResIds.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ResIds.linearLayout;
      // Looked up as a RoundConstraintLayout, so the view under linearLayout must be of that class
      // or the cast fails.
      RoundConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResIds.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = ResIds.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = ResIds.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = ResIds.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = ResIds.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = ResIds.star_container;
      RateUsLayout starContainer = ViewBindings.findChildViewById(rootView, id);
      if (starContainer == null) {
        break missingId;
      }

      id = ResIds.tv_ok;
      TypefacedTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = ResIds.tv_subtitle;
      TypefacedTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ResIds.tv_title;
      TypefacedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level element to be a ConstraintLayout.
      return new DialogRateUsBinding((ConstraintLayout) rootView, animationView, handImg, ivClose,
          starContainer, tvOk, tvSubtitle, tvTitle);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
