/*
 * Gives typed access to the attachment_chooser_video layout, whose root is itself a
 * VideoThumbnailView. inflate builds the tree from that resource, and bind casts the root and
 * stores it both as the root and as attachmentVideoThumbnail, with no child lookup.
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

public final class AttachmentChooserVideoBinding implements ViewBinding {
  @NonNull
  private final VideoThumbnailView rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final VideoThumbnailView attachmentVideoThumbnail;

  private AttachmentChooserVideoBinding(@NonNull VideoThumbnailView rootView,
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
  public static AttachmentChooserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.attachment_chooser_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserVideoBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    VideoThumbnailView attachmentVideoThumbnail = (VideoThumbnailView) rootView;

    return new AttachmentChooserVideoBinding((VideoThumbnailView) rootView, attachmentVideoThumbnail);
  }
}
