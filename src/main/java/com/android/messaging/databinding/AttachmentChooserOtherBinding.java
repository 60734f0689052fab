/*
 * Holds a typed reference to the OtherItemView inside the attachment_chooser_other layout, whose
 * root is a FrameLayout. inflate builds the tree from that resource and hands the root to bind.
 * bind finds the one required child and returns the holder, or throws naming the missing id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.OtherItemView;

public final class AttachmentChooserOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OtherItemView otherAttachmentView;

  private AttachmentChooserOtherBinding(@NonNull FrameLayout rootView,
      @NonNull OtherItemView otherAttachmentView) {
    this.rootView = rootView;
    this.otherAttachmentView = otherAttachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.attachment_chooser_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a break always reports the other_attachment_view id.
    missingId: {
      id = R.id.other_attachment_view;
      OtherItemView otherAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (otherAttachmentView == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new AttachmentChooserOtherBinding((FrameLayout) rootView, otherAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
