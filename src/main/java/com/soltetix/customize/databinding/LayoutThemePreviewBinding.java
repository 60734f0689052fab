/*
 * Inflates and binds the theme-preview layout, whose root is itself a ThemeChatPreview. bind
 * checks for fifteen child views, among them toolbar icons, message bubbles, timestamps, a send
 * bar and a wallpaper image, and fails on the first one absent. It keeps none of them: both fields
 * of the binding hold the same root object. Both inflate overloads go through bind.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.ThemeChatPreview;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class LayoutThemePreviewBinding implements ViewBinding {
  @NonNull
  public final ThemeChatPreview rootView;

  /**
   * This field always holds the same instance as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final ThemeChatPreview themePreview;

  public LayoutThemePreviewBinding(@NonNull ThemeChatPreview rootView,
      @NonNull ThemeChatPreview themePreview) {
    this.rootView = rootView;
    this.themePreview = themePreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. The root is attached below when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemePreviewBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    // For example, with attach_iv and bubble_1_tv present but bubble_2_tv absent, the exception
    // names bubble_2_tv.
    missingId: {
      id = ResIds.attach_iv;
      ImageButton attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = ResIds.bubble_1_tv;
      TypefacedTextView bubble1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bubble1Tv == null) {
        break missingId;
      }

      id = ResIds.bubble_2_tv;
      TypefacedTextView bubble2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bubble2Tv == null) {
        break missingId;
      }

      id = ResIds.collapse_iv;
      ImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = ResIds.emoji_iv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = ResIds.message_tv;
      TypefacedTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = ResIds.overflow_iv;
      ImageView overflowIv = ViewBindings.findChildViewById(rootView, id);
      if (overflowIv == null) {
        break missingId;
      }

      id = ResIds.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      // The cast sits after the eighth lookup, so a root that is not a ThemeChatPreview throws
      // ClassCastException only when the first eight views were found. A missing view among those
      // eight is reported first.
      ThemeChatPreview themePreview = (ThemeChatPreview) rootView;

      id = ResIds.send_bar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = ResIds.send_iv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = ResIds.timestamp_1_tv;
      TypefacedTextView timestamp1Tv = ViewBindings.findChildViewById(rootView, id);
      if (timestamp1Tv == null) {
        break missingId;
      }

      id = ResIds.timestamp_2_tv;
      TypefacedTextView timestamp2Tv = ViewBindings.findChildViewById(rootView, id);
      if (timestamp2Tv == null) {
        break missingId;
      }

      id = ResIds.title_tv;
      TypefacedTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.wallpaper_bg;
      ImageView wallpaperBg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBg == null) {
        break missingId;
      }

      // The root is passed twice: once as the view getRoot returns and once as the themePreview
      // field.
      return new LayoutThemePreviewBinding(themePreview, themePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
