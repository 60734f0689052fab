/*
 * Gives typed access to the attachment_more_text_view layout, whose root is itself a TextView and
 * which exposes no other views. inflate builds the tree from that resource and passes the root to
 * bind, which checks and casts it.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class AttachmentMoreTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AttachmentMoreTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentMoreTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMoreTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_more_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMoreTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new AttachmentMoreTextViewBinding((TextView) rootView);
  }
}
