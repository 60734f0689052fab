/*
 * Binds the theme chat preview layout, whose root is a FrameLayout that the binding exposes twice,
 * as rootView and as contentLayout. Both inflate overloads load the layout and pass the tree to
 * bind. bind checks for fifteen child views in a fixed order, ending with wallpaper_bg, and throws
 * with the name of the first one missing. None of those children are kept in fields, so callers
 * reach them through the root.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.ThemeChatPreview;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ThemeChatPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // Same view as rootView.
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * bind passes the same FrameLayout for both arguments, so the two fields refer to one view
   * whenever the binding comes from bind.
   */
  public ThemeChatPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below
    // and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.theme_chat_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeChatPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the first missing id in id.
      // attach_iv is checked first, so its absence is reported ahead of any other missing view.
      id = ResIds.attach_iv;
      ImageButton attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = ResIds.bubble_1_tv;
      TextView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = ResIds.bubble_2_tv;
      TextView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      // The root cast sits after the first three lookups. A root that is not a FrameLayout causes
      // a ClassCastException only if attach_iv and both bubble texts were found; otherwise the
      // missing-view error wins.
      FrameLayout contentLayout = (FrameLayout) rootView;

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
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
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

      id = ResIds.preview_root;
      // preview_root is a ThemeChatPreview found beneath the root, so it is a different view from
      // the FrameLayout stored in rootView and contentLayout.
      ThemeChatPreview previewRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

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
      TextView timestamp1 = ViewBindings.findChildViewById(rootView, id);
      if (timestamp1 == null) {
        break missingId;
      }

      id = ResIds.timestamp_2_tv;
      TextView timestamp2 = ViewBindings.findChildViewById(rootView, id);
      if (timestamp2 == null) {
        break missingId;
      }

      id = ResIds.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // wallpaper_bg is the last check. Reaching the return below means every one of the fifteen
      // lookups found a view.
      id = ResIds.wallpaper_bg;
      ImageView wallpaperBg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBg == null) {
        break missingId;
      }

      // Only the root is stored, once per field. The fifteen views found above exist in the tree
      // but are not reachable through this object.
      return new ThemeChatPreviewBinding(contentLayout, contentLayout);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
