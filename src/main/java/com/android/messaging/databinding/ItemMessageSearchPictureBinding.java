/*
 * Binds item_message_search_picture, a ConstraintLayout root with one ShapeableImageView child,
 * into a holder with a single public image field. inflate creates the tree and calls bind. bind
 * finds the image by id, or throws naming the missing id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMessageSearchPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicture;

  private ItemMessageSearchPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation first, attaching after, so the returned binding always wraps the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_message_search_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_picture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Only the image lookup can make bind throw
      // NullPointerException, and a root of another type fails here with ClassCastException.
      return new ItemMessageSearchPictureBinding((ConstraintLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
