/*
 * Binds the activity_avatar layout to typed view fields. Callers either use an inflate overload,
 * which always ends in bind, or pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order. On the first one that is absent it throws, naming that
 * id's resource, so a binding object exists only when every lookup succeeded. The root itself must
 * be a CoordinatorLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;
import com.soltetix.customize.view.WallpaperPagerPreview;

import app.resources.LayoutIds;
import app.resources.ResIds;

/** Type-safe view binding for activity_avatar layout. */
public final class ActivityAvatarBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull public final CoordinatorLayout rootView;

  @NonNull public final ImageView arrowBottomIv;

  @NonNull public final ImageView arrowDownIv;

  @NonNull public final LinearLayout bottomSheet;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TypefacedTextView saveBtn;

  @NonNull public final Toolbar toolbar;

  @NonNull public final WallpaperPagerPreview wallpaperPagerPreview;

  public ActivityAvatarBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowBottomIv,
      @NonNull ImageView arrowDownIv,
      @NonNull LinearLayout bottomSheet,
      @NonNull RecyclerView recyclerView,
      @NonNull TypefacedTextView saveBtn,
      @NonNull Toolbar toolbar,
      @NonNull WallpaperPagerPreview wallpaperPagerPreview) {
    this.rootView = rootView;
    this.arrowBottomIv = arrowBottomIv;
    this.arrowDownIv = arrowDownIv;
    this.bottomSheet = bottomSheet;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.wallpaperPagerPreview = wallpaperPagerPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so bind receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(LayoutIds.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks to the error path below, while full success returns
    // from inside it.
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

      id = ResIds.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ResIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new ActivityAvatarBinding((CoordinatorLayout) rootView, arrowBottomIv, arrowDownIv,
          bottomSheet, recyclerView, saveBtn, toolbar, wallpaperPagerPreview);
    }
    // Example: if save_btn is absent, id still equals ResIds.save_btn, and the message ends with
    // its full resource name in the form package:id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
