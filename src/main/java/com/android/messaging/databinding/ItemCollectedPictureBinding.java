/*
 * Holds one inflated item_collected_picture layout, a RelativeLayout root with an image and three
 * TypefacedTextView children, as typed fields so callers skip their own view lookups. Both inflate
 * overloads end in bind. bind can also be given a view inflated elsewhere; it looks up every child
 * once, in a fixed order, and builds the holder. Each field is final and set only by the
 * constructor, so a holder keeps pointing at the same views for its whole life.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemCollectedPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null by construction: bind only calls the constructor after every lookup succeeded.
   */
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvPictures;

  @NonNull
  public final TypefacedTextView tvTime;

  private ItemCollectedPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TypefacedTextView tvName,
      @NonNull TypefacedTextView tvPictures, @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvPictures = tvPictures;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams for the root from it.
    // Attaching is left to addView below so the returned view is always the layout root. Passing
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collected_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when one fails and breaks out, id names the first
    // missing view. For example, with iv_picture found and tv_name absent, the exception names
    // tv_name and later ids are never checked.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TypefacedTextView tvPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvPictures == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectedPictureBinding((RelativeLayout) rootView, ivPicture, tvName,
          tvPictures, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
