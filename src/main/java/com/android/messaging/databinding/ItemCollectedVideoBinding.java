/*
 * Gives typed access to the views of item_collected_video: a RelativeLayout root holding an image
 * and three TypefacedTextView children. Callers either inflate, which builds the tree and then
 * binds it, or bind an existing tree directly. bind resolves the children one after another and
 * returns an immutable holder only when every one exists; otherwise it throws and names the first
 * missing id.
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

public final class ItemCollectedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvTime;

  /**
   * Declared last, so tv_videos is the last id bind checks.
   */
  @NonNull
  public final TypefacedTextView tvVideos;

  private ItemCollectedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TypefacedTextView tvName,
      @NonNull TypefacedTextView tvTime, @NonNull TypefacedTextView tvVideos) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately through addView, after
    // inflation and before binding.
    View root = inflater.inflate(R.layout.item_collected_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Execution falls through to
    // the error path only through a break, because success returns from inside.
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

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_videos;
      TypefacedTextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      return new ItemCollectedVideoBinding((RelativeLayout) rootView, ivPicture, tvName, tvTime,
          tvVideos);
    }
    // Converts the numeric id that was last attempted into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
