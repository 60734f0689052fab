/*
 * Binds the square GIF item layout, whose root is a SquareLayout, with the same two required
 * children as the plain GIF item. inflate inflates detached and adds to the parent only on
 * request. It hands the root to bind, which checks gif_iv, then gif_preview_iv, and throws a
 * NullPointerException naming the first one absent.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.SquareLayout;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdapterItemGifSquareBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  public AdapterItemGifSquareBinding(@NonNull final SquareLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGifSquareBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGifSquareBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false keeps the returned view the item root. With attachToParent true,
    // the parent must be non-null.
    final View root = inflater.inflate(LayoutIds.adapter_item_gif_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGifSquareBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ResIds.gif_iv;
      final ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      // Reached only if gif_iv was found. If both are absent, the message names gif_iv, the first
      // one checked.
      id = ResIds.gif_preview_iv;
      final ImageView gifPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (gifPreviewIv == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new AdapterItemGifSquareBinding((SquareLayout) rootView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
