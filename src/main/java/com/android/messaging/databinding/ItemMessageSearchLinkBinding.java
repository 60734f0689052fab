/*
 * Binds item_message_search_link, a ConstraintLayout root with an avatar, a nested
 * ConstraintLayout, a preview image and three TypefacedTextView children. inflate and bind form
 * one path: inflate builds the tree, optionally adds it to the parent, then delegates to bind.
 * bind checks six ids in a fixed order and builds the holder only when all exist. The holder keeps
 * final references only; showing content in these views happens outside this type.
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
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemMessageSearchLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView ciAvatar;

  /**
   * A second ConstraintLayout distinct from the root: it is found among the root's descendants,
   * and the lookup does not return the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TypefacedTextView tvLink;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvTime;

  private ItemMessageSearchLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView ciAvatar, @NonNull ConstraintLayout content,
      @NonNull ImageView ivPreview, @NonNull TypefacedTextView tvLink,
      @NonNull TypefacedTextView tvName, @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.content = content;
    this.ivPreview = ivPreview;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the root is never attached during inflation. With a null
    // parent the root also gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_message_search_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: ci_avatar, content, iv_preview, tv_link, tv_name, tv_time. A layout
      // missing both iv_preview and tv_time reports only iv_preview, because the block exits at
      // the first null.
      id = R.id.ci_avatar;
      ContactIconView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TypefacedTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast then requires the root view itself
      // to be a ConstraintLayout.
      return new ItemMessageSearchLinkBinding((ConstraintLayout) rootView, ciAvatar, content,
          ivPreview, tvLink, tvName, tvTime);
    }
    // id still holds the failing lookup's id, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
