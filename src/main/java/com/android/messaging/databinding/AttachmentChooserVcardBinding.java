/*
 * Holds typed references to the vCard attachment view of the attachment_chooser_vcard layout and
 * to its root FrameLayout, which also serves as vcardAttachmentBackground. inflate builds the tree
 * and passes the root to bind. bind checks the single required child and returns the holder, or
 * throws naming the missing id.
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
import com.android.messaging.ui.AttachmentVCardItemView;

public final class AttachmentChooserVcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final FrameLayout vcardAttachmentBackground;

  @NonNull
  public final AttachmentVCardItemView vcardAttachmentView;

  private AttachmentChooserVcardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vcardAttachmentBackground,
      @NonNull AttachmentVCardItemView vcardAttachmentView) {
    this.rootView = rootView;
    this.vcardAttachmentBackground = vcardAttachmentBackground;
    this.vcardAttachmentView = vcardAttachmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below attaches and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_chooser_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserVcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only vcard_attachment_view is looked up, so a break always reports that id.
    missingId: {
      // This cast precedes the lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the child is present.
      FrameLayout vcardAttachmentBackground = (FrameLayout) rootView;

      id = R.id.vcard_attachment_view;
      AttachmentVCardItemView vcardAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (vcardAttachmentView == null) {
        break missingId;
      }

      return new AttachmentChooserVcardBinding((FrameLayout) rootView, vcardAttachmentBackground,
          vcardAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
