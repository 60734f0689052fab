/*
 * Wraps the emoji_view_category layout, whose root is a single ImageButton with no children to
 * look up. The inflate overloads create it and pass it to bind, which rejects null and casts it.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.emoticon.R_2;

public final class EmojiViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private EmojiViewCategoryBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.emoji_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewCategoryBinding bind(@NonNull View rootView) {
    // A null root would survive the cast below, so it is rejected here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageButton throws ClassCastException here.
    return new EmojiViewCategoryBinding((ImageButton) rootView);
  }
}
