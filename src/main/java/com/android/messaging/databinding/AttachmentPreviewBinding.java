/*
 * Binds the attachment_preview layout, whose root is an AttachmentPreview, to its FrameLayout
 * children attachment_content and attachment_view and to its close_button ImageButton. bind
 * searches for the three views in that fixed order and returns a binding only if all are found.
 * The inflate overloads create the tree and delegate to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AttachmentPreview;

public final class AttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final AttachmentPreview rootView;

  @NonNull
  public final FrameLayout attachmentContent;

  @NonNull
  public final FrameLayout attachmentView;

  @NonNull
  public final ImageButton closeButton;

  private AttachmentPreviewBinding(@NonNull AttachmentPreview rootView,
      @NonNull FrameLayout attachmentContent, @NonNull FrameLayout attachmentView,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.attachmentContent = attachmentContent;
    this.attachmentView = attachmentView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public AttachmentPreview getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attaching out of the inflater, so parent only provides layout parameters.
    // addView below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the view just searched. Exactly
    // one message is produced, and it names the first missing view in the order content, view,
    // button.
    missingId: {
      id = R.id.attachment_content;
      FrameLayout attachmentContent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContent == null) {
        break missingId;
      }

      id = R.id.attachment_view;
      FrameLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type.
      return new AttachmentPreviewBinding((AttachmentPreview) rootView, attachmentContent, attachmentView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
