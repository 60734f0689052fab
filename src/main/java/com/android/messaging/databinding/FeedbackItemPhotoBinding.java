/*
 * Binds a FrameLayout-rooted layout with two required ImageView children. bind looks them up one
 * at a time, delete button first, and gives up at the first absent one, so the thrown message
 * names just that id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageView;

  private FeedbackItemPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558655, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362323;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // id is reassigned only after the previous lookup succeeds; if both children are missing,
      // break leaves while id still holds the first value, and the second is never searched.
      id = 2131362582;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new FeedbackItemPhotoBinding((FrameLayout) rootView, deleteButton, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
