/*
 * Binds a place card layout whose views are inflated directly into a given parent: a map image of
 * type AsyncImageView and three TextViews for title, subtitle and notes. inflate requires the
 * parent, fills it and binds it. The parent, not a view from the layout, becomes the root. bind
 * fails at the first of the four ids it cannot find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;

public final class PlaceCardBinding implements ViewBinding {
  /**
   * The view that was searched by bind; when created through inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AsyncImageView mapImage;

  @NonNull
  public final TextView placeNotes;

  @NonNull
  public final TextView placeSubtitle;

  @NonNull
  public final TextView placeTitle;

  private PlaceCardBinding(@NonNull View rootView, @NonNull AsyncImageView mapImage,
      @NonNull TextView placeNotes, @NonNull TextView placeSubtitle, @NonNull TextView placeTitle) {
    this.rootView = rootView;
    this.mapImage = mapImage;
    this.placeNotes = placeNotes;
    this.placeSubtitle = placeSubtitle;
    this.placeTitle = placeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot stand alone, so a null parent is rejected before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Adds the card's views to parent in this call; they become children of parent rather than of
    // a separate root.
    inflater.inflate(R.layout.place_card, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks map_image, place_notes, place_subtitle and place_title in that order; for example a
    // card without a map image reports map_image even if the other three exist.
    missingId: {
      id = R.id.map_image;
      AsyncImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.place_notes;
      TextView placeNotes = ViewBindings.findChildViewById(rootView, id);
      if (placeNotes == null) {
        break missingId;
      }

      id = R.id.place_subtitle;
      TextView placeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeSubtitle == null) {
        break missingId;
      }

      id = R.id.place_title;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      return new PlaceCardBinding(rootView, mapImage, placeNotes, placeSubtitle, placeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
