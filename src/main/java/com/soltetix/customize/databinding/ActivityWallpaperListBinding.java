/*
 * Binds the activity_wallpaper_list layout, a ConstraintLayout root with a toolbar and a
 * RecyclerView, into a holder of final fields. inflate builds the tree from
 * LayoutIds.activity_wallpaper_list and passes its root to bind. bind finds the two children by id
 * and throws a NullPointerException naming the first one absent.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The RecyclerView found under the wallpaper_list_rv id.
   */
  @NonNull
  public final RecyclerView wallpaperListRv;

  /**
   * The toolbar comes before the root here, unlike the field order. All three types differ, so a
   * misordered call fails to compile.
   */
  public ActivityWallpaperListBinding(@NonNull Toolbar toolbar,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView wallpaperListRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wallpaperListRv = wallpaperListRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is done explicitly in the
    // next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // toolbar is searched first, so a tree lacking both children reports toolbar in the message.
    missingId: {
      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.wallpaper_list_rv;
      RecyclerView wallpaperListRv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWallpaperListBinding(toolbar, (ConstraintLayout) rootView,
          wallpaperListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
