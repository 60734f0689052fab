/*
 * Binds the GIF item layout, whose root is a FrameLayout. bind requires gif_iv and gif_preview_iv
 * to exist below the root and checks them in that order. The binding it returns holds only the
 * root.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdapterItemGifBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AdapterItemGifBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGifBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGifBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is done by hand after inflation so bind still receives the item root. attachToParent
    // true requires a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapter_item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGifBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ResIds.gif_iv;
      // The lookup is typed by assignment, so a view with this id but a class that is not an
      // ImageView throws ClassCastException at this line.
      final ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = ResIds.gif_preview_iv;
      final ImageView gifPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (gifPreviewIv == null) {
        break missingId;
      }

      // The FrameLayout cast on the root comes only after both checks pass.
      return new AdapterItemGifBinding((FrameLayout) rootView);
    }
    // id holds gif_iv or gif_preview_iv, whichever lookup failed first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
