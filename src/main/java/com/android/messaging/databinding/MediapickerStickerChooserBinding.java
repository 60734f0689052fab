/*
 * Wraps the sticker chooser layout, whose only bound view is its root ConstraintLayout. inflate
 * creates the tree, and bind casts the root and stores it for getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class MediapickerStickerChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MediapickerStickerChooserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediapickerStickerChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediapickerStickerChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false, so the layout root itself is
    // returned. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mediapicker_sticker_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediapickerStickerChooserBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException that names the argument, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new MediapickerStickerChooserBinding((ConstraintLayout) rootView);
  }
}
