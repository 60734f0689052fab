/*
 * Binds the paper_item_theme layout, a FrameLayout root with sixteen required descendants of mixed
 * widget types, one of them a ThemeChatPreview. inflate builds the tree and passes its root to
 * bind, which looks up the sixteen children by id in a fixed order and stops at the first one
 * missing. cardView is not looked up; it is the root FrameLayout itself, so rootView and cardView
 * refer to the same view.
 */
package com.android.messaging.databinding;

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

import com.android.messaging.R;
import com.soltetix.customize.view.ThemeChatPreview;

public final class PaperItemThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton attachIv;

  @NonNull
  public final TextView bubble1Tv;

  @NonNull
  public final TextView bubble2Tv;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView collapseIv;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView overflowIv;

  @NonNull
  public final ImageView phoneIv;

  /**
   * Despite the name, this is a descendant found by id, not the binding's root.
   */
  @NonNull
  public final ThemeChatPreview previewRoot;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView timestamp1Tv;

  @NonNull
  public final TextView timestamp2Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView wallpaperBg;

  private PaperItemThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton attachIv,
      @NonNull TextView bubble1Tv, @NonNull TextView bubble2Tv, @NonNull FrameLayout cardView,
      @NonNull ImageView collapseIv, @NonNull ImageView emojiIv, @NonNull TextView messageTv,
      @NonNull ImageView overflowIv, @NonNull ImageView phoneIv,
      @NonNull ThemeChatPreview previewRoot, @NonNull LinearLayout sendBar,
      @NonNull ImageView sendIv, @NonNull TextView timestamp1Tv, @NonNull TextView timestamp2Tv,
      @NonNull TextView titleTv, @NonNull LinearLayout toolbar, @NonNull ImageView wallpaperBg) {
    this.rootView = rootView;
    this.attachIv = attachIv;
    this.bubble1Tv = bubble1Tv;
    this.bubble2Tv = bubble2Tv;
    this.cardView = cardView;
    this.collapseIv = collapseIv;
    this.emojiIv = emojiIv;
    this.messageTv = messageTv;
    this.overflowIv = overflowIv;
    this.phoneIv = phoneIv;
    this.previewRoot = previewRoot;
    this.sendBar = sendBar;
    this.sendIv = sendIv;
    this.timestamp1Tv = timestamp1Tv;
    this.timestamp2Tv = timestamp2Tv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.wallpaperBg = wallpaperBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater use parent only for layout params. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.paper_item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperItemThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the right view. For example, if send_bar is
      // absent, the ids through preview_root are found, id becomes R.id.send_bar, and the
      // exception names it.
      id = R.id.attach_iv;
      ImageButton attachIv = ViewBindings.findChildViewById(rootView, id);
      if (attachIv == null) {
        break missingId;
      }

      id = R.id.bubble_1_tv;
      TextView bubble1Tv = ViewBindings.findChildViewById(rootView, id);
      if (bubble1Tv == null) {
        break missingId;
      }

      id = R.id.bubble_2_tv;
      TextView bubble2Tv = ViewBindings.findChildViewById(rootView, id);
      if (bubble2Tv == null) {
        break missingId;
      }

      // cardView comes from the root by cast rather than by lookup, because findChildViewById
      // searches only below the root. A root that is not a FrameLayout throws ClassCastException
      // here, after three lookups have already succeeded.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.collapse_iv;
      ImageView collapseIv = ViewBindings.findChildViewById(rootView, id);
      if (collapseIv == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.overflow_iv;
      ImageView overflowIv = ViewBindings.findChildViewById(rootView, id);
      if (overflowIv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.preview_root;
      ThemeChatPreview previewRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

      id = R.id.send_bar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.send_iv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.timestamp_1_tv;
      TextView timestamp1Tv = ViewBindings.findChildViewById(rootView, id);
      if (timestamp1Tv == null) {
        break missingId;
      }

      id = R.id.timestamp_2_tv;
      TextView timestamp2Tv = ViewBindings.findChildViewById(rootView, id);
      if (timestamp2Tv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallpaper_bg;
      ImageView wallpaperBg = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBg == null) {
        break missingId;
      }

      // The root is cast again for the root field, which yields the same object already held in
      // cardView.
      return new PaperItemThemeBinding((FrameLayout) rootView, attachIv, bubble1Tv, bubble2Tv,
          cardView, collapseIv, emojiIv, messageTv, overflowIv, phoneIv, previewRoot, sendBar,
          sendIv, timestamp1Tv, timestamp2Tv, titleTv, toolbar, wallpaperBg);
    }
    // Builds the message from the resource name of the last id tried, which is the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
