/*
 * Binds the video_thumbnail_view layout into an existing parent instead of creating a new root.
 * The inflated views are added straight into parent, and parent itself becomes the binding's root.
 * bind then finds an AsyncImageView and an ImageButton beneath that root, throwing with the first
 * absent ID.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;

public final class VideoThumbnailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AsyncImageView videoThumbnailImage;

  @NonNull
  public final ImageButton videoThumbnailPlayButton;

  private VideoThumbnailViewBinding(@NonNull View rootView,
      @NonNull AsyncImageView videoThumbnailImage, @NonNull ImageButton videoThumbnailPlayButton) {
    this.rootView = rootView;
    this.videoThumbnailImage = videoThumbnailImage;
    this.videoThumbnailPlayButton = videoThumbnailPlayButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload because the views must go into a parent. A null parent is
   * rejected with a NullPointerException whose message is parent.
   */
  @NonNull
  public static VideoThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent.
    inflater.inflate(R.layout.video_thumbnail_view, parent);
    // Binding parent, not a separate inflated root, means getRoot returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static VideoThumbnailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.videoThumbnailImage;
      AsyncImageView videoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      id = R.id.videoThumbnailPlayButton;
      ImageButton videoThumbnailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailPlayButton == null) {
        break missingId;
      }

      // rootView is kept as a plain View, with no cast, so any view type is accepted as the root.
      return new VideoThumbnailViewBinding(rootView, videoThumbnailImage, videoThumbnailPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
