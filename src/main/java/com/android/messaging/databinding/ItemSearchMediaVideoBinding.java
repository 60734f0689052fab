/*
 * Binds the item_search_media_video layout: a ConstraintLayout root holding a ShapeableImageView
 * thumbnail, a play ImageView and a TypefacedTextView for the duration. inflate builds the tree
 * and passes its root to bind. bind finds the three children by id in that order and throws a
 * NullPointerException naming the first one not found. The resulting fields are final references
 * into the caller's view tree.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemSearchMediaVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TypefacedTextView tvDuration;

  private ItemSearchMediaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPicture, @NonNull ImageView ivPlay,
      @NonNull TypefacedTextView tvDuration) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent; parent only
    // contributes layout parameters, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMediaVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break carries out exactly the id that failed; with
    // ivPicture present but ivPlay missing, the message names ivPlay and tvDuration is never
    // searched.
    missingId: {
      id = R.id.ivPicture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TypefacedTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemSearchMediaVideoBinding((ConstraintLayout) rootView, ivPicture, ivPlay,
          tvDuration);
    }
    // getResourceName maps the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
