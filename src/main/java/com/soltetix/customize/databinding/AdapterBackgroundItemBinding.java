/*
 * Binds the background item layout, a CardView holding a SquareImageView thumbnail. inflate always
 * inflates detached and then routes through bind, so views created either way get the same lookup.
 * bind reports an absent thumbnail as a NullPointerException carrying its resource name.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.SquareImageView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdapterBackgroundItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SquareImageView thumbnail;

  public AdapterBackgroundItemBinding(@NonNull final CardView rootView,
      @NonNull final SquareImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBackgroundItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBackgroundItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false keeps the returned view the CardView root. Adding it manually
    // requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(LayoutIds.adapter_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBackgroundItemBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the required view that is missing.
    int id;
    missingId: {
      id = ResIds.thumbnail;
      final SquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root type throws ClassCastException here.
      return new AdapterBackgroundItemBinding((CardView) rootView, thumbnail);
    }
    // For example, if the thumbnail is absent, id still holds ResIds.thumbnail, so the message
    // names that entry.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
