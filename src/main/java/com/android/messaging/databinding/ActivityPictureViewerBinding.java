/*
 * Binds the activity_picture_viewer layout. Each inflate overload inflates it and passes the root
 * to bind, which looks up seven required children by ID in order and hands them, with the root, to
 * the private constructor. A missing child stops bind with an exception naming that child, so a
 * returned instance never holds a null field.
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

public final class ActivityPictureViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Must be a ShapeableImageView; a plain ImageView with this ID fails with a ClassCastException
   * in bind.
   */
  @NonNull
  public final ShapeableImageView ivDownload;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Typed as plain View, so any view class with this ID passes; only its presence is checked.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvSeeInChat;

  @NonNull
  public final TypefacedTextView tvTime;

  private ActivityPictureViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivDownload, @NonNull ImageView ivPicture, @NonNull View topBar,
      @NonNull TypefacedTextView tvName, @NonNull TypefacedTextView tvSeeInChat,
      @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivPicture = ivPicture;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvSeeInChat = tvSeeInChat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only contributes
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_picture_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureViewerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view. For example, if iv_back
    // through tv_name are found but tv_see_in_chat is not, id is R.id.tv_see_in_chat when the
    // block exits.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ShapeableImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_in_chat;
      TypefacedTextView tvSeeInChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // all seven lookups have succeeded.
      return new ActivityPictureViewerBinding((ConstraintLayout) rootView, ivBack, ivDownload,
          ivPicture, topBar, tvName, tvSeeInChat, tvTime);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
