/*
 * Binds the attachment_single_image layout, a LinearLayout root holding an AsyncImageView with id
 * attachment_image_view and a caption TextView. bind looks up the image first and then the
 * caption, and returns a binding only when both exist. The inflate overloads create the tree and
 * pass it to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;

public final class AttachmentSingleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AsyncImageView attachmentImageView;

  @NonNull
  public final TextView caption;

  private AttachmentSingleImageBinding(@NonNull LinearLayout rootView,
      @NonNull AsyncImageView attachmentImageView, @NonNull TextView caption) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, so parent only contributes layout parameters.
    // addView attaches the view afterward when requested.
    View root = inflater.inflate(R.layout.attachment_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleImageBinding bind(@NonNull View rootView) {
    // id is overwritten before each search. If the image is found but caption is not, the error
    // names caption; if the image is missing, caption is never searched.
    int id;
    missingId: {
      id = R.id.attachment_image_view;
      AsyncImageView attachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new AttachmentSingleImageBinding((LinearLayout) rootView, attachmentImageView,
          caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
