/*
 * Binds a video player screen, with a ConstraintLayout root, to typed fields for its back and
 * download icons, player image, top bar and three text labels. Both inflate overloads end in bind,
 * and bind can also take a view that was already inflated. bind resolves every child once and
 * passes them to the private constructor, so callers can use the public fields without further
 * lookups or null checks.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivDownload;

  @NonNull
  public final ImageView playerView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvSeeInChat;

  @NonNull
  public final TypefacedTextView tvTime;

  /**
   * Private so that instances come only from bind, after every child has been found; this is what
   * lets all fields be marked non-null.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivDownload, @NonNull ImageView playerView, @NonNull View topBar,
      @NonNull TypefacedTextView tvName, @NonNull TypefacedTextView tvSeeInChat,
      @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.playerView = playerView;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvSeeInChat = tvSeeInChat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, which is what bind expects. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after it names the missing view. For example, if iv_back and iv_download are found
    // but player_view is not, the exception names player_view and the later ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ShapeableImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.player_view;
      ImageView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_in_chat;
      TypefacedTextView tvSeeInChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, ivBack, ivDownload,
          playerView, topBar, tvName, tvSeeInChat, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
