/*
 * Wraps the image preview used by a preference: a FrameLayout root holding one ImageView. inflate
 * creates the views and passes the root to bind, which finds the image and builds the binding, or
 * throws an exception naming the image id when it is absent.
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

import com.android.messaging.R;

public final class PreferenceImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view; it is found by R.id.image.
   */
  @NonNull
  public final ImageView image;

  private PreferenceImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is done below when attachToParent is true,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, id can only hold R.id.image when the throw is reached.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the image is found. A root of another type throws
      // ClassCastException.
      return new PreferenceImagePreviewBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
