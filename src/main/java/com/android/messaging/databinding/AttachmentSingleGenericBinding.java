/*
 * Binds the attachment_single_generic layout, a LinearLayout root containing an ImageView with id
 * generic_checkmark. The inflate overloads inflate the layout and delegate to bind, which finds
 * the checkmark, casts the root and stores both in final fields.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class AttachmentSingleGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView genericCheckmark;

  private AttachmentSingleGenericBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView genericCheckmark) {
    this.rootView = rootView;
    this.genericCheckmark = genericCheckmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSingleGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentSingleGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies layout parameters here and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_single_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSingleGenericBinding bind(@NonNull View rootView) {
    int id;
    // A missing checkmark breaks out of this block, skipping the constructor and reaching the
    // exception with id still set to generic_checkmark.
    missingId: {
      id = R.id.generic_checkmark;
      ImageView genericCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (genericCheckmark == null) {
        break missingId;
      }

      return new AttachmentSingleGenericBinding((LinearLayout) rootView, genericCheckmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
