/*
 * Binds the attachment_single_other layout, a FrameLayout root with an OtherItemView child whose
 * id is other_attachment_view. Both inflate overloads inflate the layout and hand the root to
 * bind, which finds the child and builds the binding, or throws if the child is absent.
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

public final class AttachmentSingleOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OtherItemView otherAttachmentView;

  private AttachmentSingleOtherBinding(@NonNull FrameLayout rootView,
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
  public static AttachmentSingleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, shapes layout parameters only. The actual attaching happens in the
    // addView call guarded by attachToParent.
    View root = inflater.inflate(R.layout.attachment_single_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.other_attachment_view;
      OtherItemView otherAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (otherAttachmentView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a layout lacking the child fails with
      // the missing-view message first.
      return new AttachmentSingleOtherBinding((FrameLayout) rootView, otherAttachmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
