/*
 * Holds typed references to the views of the item_message_search_video layout: a ConstraintLayout
 * root with a ShapeableImageView picture, a play ImageView and a TypefacedTextView duration label.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find. The fields are final
 * and point into a view tree that the caller keeps and displays.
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

public final class ItemMessageSearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TypefacedTextView tvDuration;

  private ItemMessageSearchVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout parameters; attaching then happens through
    // addView, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_message_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing; if
    // ivPicture and ivPlay are found but tvDuration is not, id equals R.id.tvDuration here.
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

      return new ItemMessageSearchVideoBinding((ConstraintLayout) rootView, ivPicture, ivPlay,
          tvDuration);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
