/*
 * Binds a template list item, whose ConstraintLayout root holds a drag-handle image and a custom
 * text view, into typed fields. inflate builds the tree and defers to bind. bind checks the image
 * first, then the text, and throws with the resource name of the first missing one.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.MessagesTextView;

public final class AdapterItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final MessagesTextView textTv;

  private AdapterItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrag,
      @NonNull MessagesTextView textTv) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. A true attachToParent then needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adapter_item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTemplateBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.text_tv;
      MessagesTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new AdapterItemTemplateBinding((ConstraintLayout) rootView, ivDrag, textTv);
    }
    // If iv_drag is missing, text_tv is never looked up, and only iv_drag appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
