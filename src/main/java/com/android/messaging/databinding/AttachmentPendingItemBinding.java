/*
 * Binds the attachment_pending_item layout, a LinearLayout holding a caption TextView and an
 * ImageView with id pending_item_view. bind looks up both children in order and builds the binding
 * only when both exist; otherwise it throws, naming the first missing one. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class AttachmentPendingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView pendingItemView;

  private AttachmentPendingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull ImageView pendingItemView) {
    this.rootView = rootView;
    this.caption = caption;
    this.pendingItemView = pendingItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.attachment_pending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPendingItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the value identifies the
    // failing view. If caption is present but pending_item_view is not, the message names
    // pending_item_view.
    int id;
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.pending_item_view;
      ImageView pendingItemView = ViewBindings.findChildViewById(rootView, id);
      if (pendingItemView == null) {
        break missingId;
      }

      return new AttachmentPendingItemBinding((LinearLayout) rootView, caption, pendingItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
