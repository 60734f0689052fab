/*
 * Gives typed access to the attachment_chooser_image layout, whose root is itself an
 * AsyncImageView. inflate builds the tree from that resource, and bind casts the root and stores
 * it both as the root and as attachmentImageView.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;

public final class AttachmentChooserImageBinding implements ViewBinding {
  @NonNull
  private final AsyncImageView rootView;

  @NonNull
  public final AsyncImageView attachmentImageView;

  private AttachmentChooserImageBinding(@NonNull AsyncImageView rootView,
      @NonNull AsyncImageView attachmentImageView) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
  }

  @Override
  @NonNull
  public AsyncImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_chooser_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the field refers to the root, and a root of another type throws
    // ClassCastException.
    AsyncImageView attachmentImageView = (AsyncImageView) rootView;

    return new AttachmentChooserImageBinding((AsyncImageView) rootView, attachmentImageView);
  }
}
