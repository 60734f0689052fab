/*
 * Inflates and binds the five-stars layout, whose root is a FrameLayout. bind checks for twelve
 * children: five filled star images, five outline star images, and the two ConstraintLayouts named
 * filled and outline. The binding then holds only the root, so callers reach the stars through the
 * root view. Both inflate overloads end in bind, so a layout lacking any of the twelve views
 * cannot yield a binding.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class LayoutFiveStarsViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutFiveStarsViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiveStarsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiveStarsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater lets it create matching layout params. The separate
    // addView attaches the root only on request, and that path needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_five_stars_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiveStarsViewBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // Lookups run filled stars one to five, then outline stars one to five, then the two
    // containers. The first one absent stops the sequence: if image_outline_star3 is missing, id
    // holds image_outline_star3 at the break, and the remaining four lookups are skipped.
    missingId: {
      id = ResIds.image_filled_star1;
      AppCompatImageView imageFilledStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilledStar1 == null) {
        break missingId;
      }

      id = ResIds.image_filled_star2;
      AppCompatImageView imageFilledStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilledStar2 == null) {
        break missingId;
      }

      id = ResIds.image_filled_star3;
      AppCompatImageView imageFilledStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilledStar3 == null) {
        break missingId;
      }

      id = ResIds.image_filled_star4;
      AppCompatImageView imageFilledStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilledStar4 == null) {
        break missingId;
      }

      id = ResIds.image_filled_star5;
      AppCompatImageView imageFilledStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilledStar5 == null) {
        break missingId;
      }

      id = ResIds.image_outline_star1;
      AppCompatImageView imageOutlineStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageOutlineStar1 == null) {
        break missingId;
      }

      id = ResIds.image_outline_star2;
      AppCompatImageView imageOutlineStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOutlineStar2 == null) {
        break missingId;
      }

      id = ResIds.image_outline_star3;
      AppCompatImageView imageOutlineStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageOutlineStar3 == null) {
        break missingId;
      }

      id = ResIds.image_outline_star4;
      AppCompatImageView imageOutlineStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageOutlineStar4 == null) {
        break missingId;
      }

      id = ResIds.image_outline_star5;
      AppCompatImageView imageOutlineStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageOutlineStar5 == null) {
        break missingId;
      }

      // The containers are checked after the star images, so a layout missing both a star and a
      // container reports the star.
      id = ResIds.layout_filled;
      ConstraintLayout layoutFilled = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilled == null) {
        break missingId;
      }

      id = ResIds.layout_outline;
      ConstraintLayout layoutOutline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutline == null) {
        break missingId;
      }

      // Only the root is passed on; the twelve lookups serve purely as presence checks, and the
      // cast requires a FrameLayout root.
      return new LayoutFiveStarsViewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
