/*
 * Binds the attachment_multiple_vcard layout, whose FrameLayout root doubles as
 * vcardAttachmentBackground, and bind looks up the AttachmentVCardItemView child by
 * vcard_attachment_view. Both inflate methods create the tree and pass it to bind, so a layout
 * lacking that child fails the same way on either path.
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

public final class AttachmentMultipleVcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view, exposed under its own name.
   */
  @NonNull
  public final FrameLayout vcardAttachmentBackground;

  @NonNull
  public final AttachmentVCardItemView vcardAttachmentView;

  private AttachmentMultipleVcardBinding(@NonNull FrameLayout rootView,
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
  public static AttachmentMultipleVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMultipleVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_multiple_vcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMultipleVcardBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException rather than the missing-view error.
    FrameLayout vcardAttachmentBackground = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.vcard_attachment_view;
      AttachmentVCardItemView vcardAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (vcardAttachmentView == null) {
        break missingId;
      }

      return new AttachmentMultipleVcardBinding((FrameLayout) rootView, vcardAttachmentBackground,
          vcardAttachmentView);
    }
    // Turns the numeric id into its resource name so the exception names the absent view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
