/*
 * Wraps the wallpaper pager preview layout so callers reach its root ConstraintLayout and six
 * child views through final fields instead of repeated lookups. Both inflate overloads load the
 * layout and pass the resulting tree to bind. bind looks up each child by resource id and builds
 * an instance only when all six are present. Code that already holds an inflated tree can call
 * bind directly. If a layout edit drops or renames one of these views, the first bind throws a
 * NullPointerException naming the absent id.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.MessageChatPreview;
import com.soltetix.customize.view.MessageListPreview;
import com.soltetix.customize.widget.viewpager.WrapContentViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class LayoutWallpaperPagerPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout without checking its type first.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MessageChatPreview chatPreview;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBgShadow;

  @NonNull
  public final MessageListPreview listPreview;

  @NonNull
  public final WrapContentViewPager pagerPreview;

  public LayoutWallpaperPagerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageChatPreview chatPreview, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView imageBg, @NonNull ImageView imageBgShadow,
      @NonNull MessageListPreview listPreview, @NonNull WrapContentViewPager pagerPreview) {
    this.rootView = rootView;
    this.chatPreview = chatPreview;
    this.dotsIndicator = dotsIndicator;
    this.imageBg = imageBg;
    this.imageBgShadow = imageBgShadow;
    this.listPreview = listPreview;
    this.pagerPreview = pagerPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's XML
    // layout attributes, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperPagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. A non-null parent still
    // supplies layout params, and the call returns the inflated view itself rather than the
    // parent. The addView below does the attaching.
    View root = inflater.inflate(LayoutIds.layout_wallpaper_pager_preview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperPagerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the first id not found. The
      // checks run in a fixed order: with chat_preview found and dots_indicator absent, the
      // message names dots_indicator, even if later views are also missing.
      id = ResIds.chat_preview;
      // findChildViewById searches under rootView and returns null when no matching view exists,
      // which is the only condition that breaks out of the block.
      MessageChatPreview chatPreview = ViewBindings.findChildViewById(rootView, id);
      if (chatPreview == null) {
        break missingId;
      }

      id = ResIds.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResIds.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = ResIds.image_bg_shadow;
      ImageView imageBgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageBgShadow == null) {
        break missingId;
      }

      id = ResIds.list_preview;
      MessageListPreview listPreview = ViewBindings.findChildViewById(rootView, id);
      if (listPreview == null) {
        break missingId;
      }

      id = ResIds.pager_preview;
      WrapContentViewPager pagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreview == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast can still fail with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutWallpaperPagerPreviewBinding((ConstraintLayout) rootView, chatPreview,
          dotsIndicator, imageBg, imageBgShadow, listPreview, pagerPreview);
    }
    // Converts the numeric id of the first missing view into its full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
