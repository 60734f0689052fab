/*
 * Holds typed references to the attachment container and checkbox inside the
 * attachment_grid_item_view layout, whose root is an AttachmentGridItemView. inflate builds the
 * tree and hands the root to bind. bind looks up both children and returns the holder, or throws
 * naming the first one missing.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.attachmentchooser.AttachmentGridItemView;

public final class AttachmentGridItemViewBinding implements ViewBinding {
  @NonNull
  private final AttachmentGridItemView rootView;

  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final CheckBox checkbox;

  private AttachmentGridItemViewBinding(@NonNull AttachmentGridItemView rootView,
      @NonNull FrameLayout attachmentContainer, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public AttachmentGridItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.attachment_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentGridItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id still set to the failed lookup; the container is checked
    // first, so if both children are absent the container id is the one reported.
    missingId: {
      id = R.id.attachment_container;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      return new AttachmentGridItemViewBinding((AttachmentGridItemView) rootView, attachmentContainer, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
