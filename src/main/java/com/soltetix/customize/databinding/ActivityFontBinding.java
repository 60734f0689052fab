/*
 * Holds typed references to the views of the activity_font layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, and a root that is already
 * inflated can be passed to bind directly. bind looks up nine descendants by id in a fixed order
 * and builds the binding only when every one of them is present; otherwise it throws and names the
 * first id that is absent. Once built, the object holds nothing beyond these final references.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soltetix.customize.view.TypefacedTextView;
import com.soltetix.customize.view.WallpaperPagerPreview;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityFontBinding implements ViewBinding {
  /**
   * Outermost view and the value getRoot returns. bind casts whatever root it receives to this
   * type, so a root of another type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowBottomIv;

  @NonNull
  public final ImageView arrowDownIv;

  @NonNull
  public final LinearLayout fontPanel;

  @NonNull
  public final ViewPager2 fontViewPager;

  /**
   * A descendant found by id under rootView, not the outermost view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TypefacedTextView saveBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WallpaperPagerPreview wallpaperPagerPreview;

  /**
   * Stores each reference as passed, with no checks of its own. The non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  public ActivityFontBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowBottomIv, @NonNull ImageView arrowDownIv,
      @NonNull LinearLayout fontPanel, @NonNull ViewPager2 fontViewPager,
      @NonNull ConstraintLayout rootLayout, @NonNull TypefacedTextView saveBtn,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull WallpaperPagerPreview wallpaperPagerPreview) {
    this.rootView = rootView;
    this.arrowBottomIv = arrowBottomIv;
    this.arrowDownIv = arrowDownIv;
    this.fontPanel = fontPanel;
    this.fontViewPager = fontViewPager;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.wallpaperPagerPreview = wallpaperPagerPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because attachToRoot true would make inflate return
    // parent instead of the new root. parent still supplies layout params, and the root is added
    // by hand just below.
    View root = inflater.inflate(LayoutIds.activity_font, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ResIds.arrow_bottom_iv;
      ImageView arrowBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottomIv == null) {
        break missingId;
      }

      id = ResIds.arrow_down_iv;
      ImageView arrowDownIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIv == null) {
        break missingId;
      }

      id = ResIds.font_panel;
      LinearLayout fontPanel = ViewBindings.findChildViewById(rootView, id);
      if (fontPanel == null) {
        break missingId;
      }

      id = ResIds.font_view_pager;
      ViewPager2 fontViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fontViewPager == null) {
        break missingId;
      }

      id = ResIds.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ResIds.save_btn;
      TypefacedTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = ResIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.wallpaper_pager_preview;
      WallpaperPagerPreview wallpaperPagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPagerPreview == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityFontBinding((CoordinatorLayout) rootView, arrowBottomIv, arrowDownIv,
          fontPanel, fontViewPager, rootLayout, saveBtn, tabLayout, toolbar, wallpaperPagerPreview);
    }
    // id still holds the value set just before the failed lookup. If toolbar is absent, for
    // example, the message ends with that view's full resource name in the form
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
