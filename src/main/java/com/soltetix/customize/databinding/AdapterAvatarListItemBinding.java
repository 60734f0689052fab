/*
 * Binds the avatar list item layout, whose root is a ConstraintLayout, and exposes that root plus
 * two image views. inflate creates the layout detached, attaches it only on request and passes it
 * to bind. bind looks up avatar_iv, then pro_iv, and fails fast with a NullPointerException naming
 * the first one absent.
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

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdapterAvatarListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView proIv;

  public AdapterAvatarListItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView avatarIv, @NonNull final ImageView proIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.proIv = proIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAvatarListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAvatarListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is done by hand after inflation so bind always receives the item root rather than
    // parent. This means parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(LayoutIds.adapter_avatar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAvatarListItemBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // If both children are absent, the error names avatar_iv, since it is checked first.
      id = ResIds.avatar_iv;
      final ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = ResIds.pro_iv;
      final ImageView proIv = ViewBindings.findChildViewById(rootView, id);
      if (proIv == null) {
        break missingId;
      }

      // The root cast is unchecked until here: a root that is not a ConstraintLayout throws
      // ClassCastException even when both children are found.
      return new AdapterAvatarListItemBinding((ConstraintLayout) rootView, avatarIv, proIv);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
