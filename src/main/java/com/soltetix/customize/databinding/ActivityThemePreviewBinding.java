/*
 * Binds the activity_theme_preview layout to a holder of its root ConstraintLayout and six child
 * views: an apply button, a dots indicator, a lock image, a mode switch, a toolbar and a view
 * pager. inflate builds the tree from LayoutIds.activity_theme_preview and passes the root to
 * bind. bind requires every id it looks up to resolve, checking them one at a time in a fixed
 * order. It throws a NullPointerException naming the first id that is absent. The holder's fields
 * are final and set once by the constructor.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;
import com.soltetix.customize.view.TypefacedTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityThemePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under the apply id.
   */
  @NonNull
  public final TypefacedTextView applyView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The ImageView found under the img_lock id.
   */
  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPager viewPager;

  public ActivityThemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView applyView, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView imgLock, @NonNull Switch switchMode, @NonNull Toolbar toolbar,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.applyView = applyView;
    this.dotsIndicator = dotsIndicator;
    this.imgLock = imgLock;
    this.switchMode = switchMode;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Adding the root to the
    // parent is done explicitly below when attachToParent is true, and then the parent must not be
    // null.
    View root = inflater.inflate(LayoutIds.activity_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order apply, dots_indicator, frame_iv, img_lock, switch_mode, toolbar,
    // view_pager. The first null breaks out with id naming it. For example, a tree lacking only
    // switch_mode fails after four successful lookups, with a message naming switch_mode.
    missingId: {
      id = ResIds.apply;
      TypefacedTextView applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = ResIds.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResIds.frame_iv;
      ImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = ResIds.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = ResIds.switch_mode;
      Switch switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other type throws
      // ClassCastException, and only after every lookup above has succeeded.
      return new ActivityThemePreviewBinding((ConstraintLayout) rootView, applyView, dotsIndicator,
          imgLock, switchMode, toolbar, viewPager);
    }
    // getResourceName turns the failed id into its full resource name. The message is built with
    // concat, which throws NullPointerException if the name is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
