/*
 * Gives direct access to the seven required children of a gallery grid item, whose root is a
 * GalleryGridItemView. Each inflate overload inflates gallery_grid_item_view and hands the root to
 * bind. bind checks the children in a fixed order and either returns a binding with every field
 * set or throws, naming the first child it could not find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;
import com.android.messaging.ui.mediapicker.GalleryGridItemView;

public final class GalleryGridItemViewBinding implements ViewBinding {
  @NonNull
  private final GalleryGridItemView rootView;

  /**
   * Looked up and stored as a RelativeLayout, so that id must sit on a RelativeLayout in the
   * layout.
   */
  @NonNull
  public final RelativeLayout additionalInfo;

  /**
   * Typed as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sizeTv;

  /**
   * The lookup is typed as AsyncImageView, so the view carrying this id must be an AsyncImageView
   * instance.
   */
  @NonNull
  public final AsyncImageView thumbnail;

  private GalleryGridItemViewBinding(@NonNull GalleryGridItemView rootView,
      @NonNull RelativeLayout additionalInfo, @NonNull View bottomBg, @NonNull CheckBox checkbox,
      @NonNull TextView durationTv, @NonNull ImageView icon, @NonNull TextView sizeTv,
      @NonNull AsyncImageView thumbnail) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.bottomBg = bottomBg;
    this.checkbox = checkbox;
    this.durationTv = durationTv;
    this.icon = icon;
    this.sizeTv = sizeTv;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public GalleryGridItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself, which keeps root pointing at the item view that
    // bind casts.
    View root = inflater.inflate(R.layout.gallery_grid_item_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGridItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in the order additional_info, bottom_bg, checkbox, duration_tv, icon,
    // size_tv, thumbnail. If checkbox is missing, the first two succeed, and the break leaves id
    // equal to R.id.checkbox for the message built after the block.
    missingId: {
      id = R.id.additional_info;
      RelativeLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      // Because the target type is View, this step fails only when the id is absent, whatever kind
      // of view carries it.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView to be a
      // GalleryGridItemView and throws ClassCastException otherwise.
      return new GalleryGridItemViewBinding((GalleryGridItemView) rootView, additionalInfo, bottomBg, checkbox, durationTv, icon, sizeTv, thumbnail);
    }
    // Converts the last id tried into its resource name, so the exception identifies the missing
    // child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
