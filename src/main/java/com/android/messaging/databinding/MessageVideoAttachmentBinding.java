/*
 * Wraps the video attachment layout, whose root is a VideoThumbnailView with no children bound.
 * inflate creates the view, and bind casts it and keeps it for getRoot.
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

public final class MessageVideoAttachmentBinding implements ViewBinding {
  @NonNull
  private final VideoThumbnailView rootView;

  private MessageVideoAttachmentBinding(@NonNull VideoThumbnailView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoThumbnailView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVideoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the thumbnail view itself is returned, sized by the parent's layout
    // params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_video_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVideoAttachmentBinding bind(@NonNull View rootView) {
    // A null root stops binding with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a VideoThumbnailView.
    return new MessageVideoAttachmentBinding((VideoThumbnailView) rootView);
  }
}
