/*
 * Wraps the vCard attachment layout, whose root is an AttachmentVCardItemView and which has no
 * child lookups. inflate creates the tree, and bind casts the root and holds it for getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.AttachmentVCardItemView;

public final class MessageVcardAttachmentBinding implements ViewBinding {
  @NonNull
  private final AttachmentVCardItemView rootView;

  private MessageVcardAttachmentBinding(@NonNull AttachmentVCardItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AttachmentVCardItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVcardAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVcardAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the vCard item view rather than the parent, while
    // still applying the parent's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_vcard_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVcardAttachmentBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming the argument when no root is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AttachmentVCardItemView.
    return new MessageVcardAttachmentBinding((AttachmentVCardItemView) rootView);
  }
}
