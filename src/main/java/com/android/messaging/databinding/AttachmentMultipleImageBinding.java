/*
 * Wraps the attachment_multiple_image layout, whose root view is itself an AsyncImageView, so the
 * binding's root and attachmentImageView fields refer to the same object. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind.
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

public final class AttachmentMultipleImageBinding implements ViewBinding {
  @NonNull
  private final AsyncImageView rootView;

  @NonNull
  public final AsyncImageView attachmentImageView;

  private AttachmentMultipleImageBinding(@NonNull AsyncImageView rootView,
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
  public static AttachmentMultipleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters. Attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_multiple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AsyncImageView attachmentImageView = (AsyncImageView) rootView;

    return new AttachmentMultipleImageBinding((AsyncImageView) rootView, attachmentImageView);
  }
}
