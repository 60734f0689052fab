/*
 * Binds a layout with a LinearLayout root and one required ImageView child. inflate creates the
 * view and hands it to bind, which finds the child by id and either returns a binding holding root
 * and child or throws naming the absent id.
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

public final class FeedbackItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectPhotoButtonIcon;

  private FeedbackItemButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectPhotoButtonIcon) {
    this.rootView = rootView;
    this.selectPhotoButtonIcon = selectPhotoButtonIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558654, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failed lookups a single exit: break skips the return and falls
    // through to the throw, with id still set to the id that was not found.
    missingId: {
      id = 2131363310;
      ImageView selectPhotoButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoButtonIcon == null) {
        break missingId;
      }

      return new FeedbackItemButtonBinding((LinearLayout) rootView, selectPhotoButtonIcon);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
