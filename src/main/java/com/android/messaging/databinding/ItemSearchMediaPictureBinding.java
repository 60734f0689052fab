/*
 * Binds the item_search_media_picture layout, a FrameLayout root around a single
 * ShapeableImageView. inflate builds the tree and passes its root to bind. bind locates the image
 * by id and throws a NullPointerException naming R.id.ivPicture if the layout lacks it.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchMediaPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicture;

  private ItemSearchMediaPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMediaPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMediaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching, when
    // requested, is done separately so bind still gets the root.
    View root = inflater.inflate(R.layout.item_search_media_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMediaPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being looked up, so leaving this block early lets the lines after it name
    // the missing view.
    missingId: {
      id = R.id.ivPicture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemSearchMediaPictureBinding((FrameLayout) rootView, ivPicture);
    }
    // The thrown message uses the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
