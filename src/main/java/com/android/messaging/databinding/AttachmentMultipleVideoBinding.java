/*
 * Binds the attachment_multiple_video layout, whose root is a single VideoThumbnailView with no
 * children to look up, so rootView and attachmentVideoThumbnail hold the same view. inflate builds
 * the view and forwards it to bind, which only checks for null and casts.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.VideoThumbnailView;

public final class AttachmentMultipleVideoBinding implements ViewBinding {
  @NonNull
  private final VideoThumbnailView rootView;

  @NonNull
  public final VideoThumbnailView attachmentVideoThumbnail;

  private AttachmentMultipleVideoBinding(@NonNull VideoThumbnailView rootView,
      @NonNull VideoThumbnailView attachmentVideoThumbnail) {
    this.rootView = rootView;
    this.attachmentVideoThumbnail = attachmentVideoThumbnail;
  }

  @Override
  @NonNull
  public VideoThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentMultipleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only for layout parameters. When attachToParent
    // is true, addView below attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.attachment_multiple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleVideoBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would produce a
    // binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VideoThumbnailView attachmentVideoThumbnail = (VideoThumbnailView) rootView;

    return new AttachmentMultipleVideoBinding((VideoThumbnailView) rootView,
        attachmentVideoThumbnail);
  }
}
