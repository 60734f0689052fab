/*
 * Binds the item_search_media_link layout: a ConstraintLayout root holding a preview ImageView and
 * two TypefacedTextViews for the link and the time. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in turn and throws a NullPointerException naming the first
 * absent id. It also exposes the root a second time as content.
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
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemSearchMediaLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content refers to the same ConstraintLayout object that getRoot returns, not to a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TypefacedTextView tvLink;

  @NonNull
  public final TypefacedTextView tvTime;

  private ItemSearchMediaLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivPreview,
      @NonNull TypefacedTextView tvLink, @NonNull TypefacedTextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivPreview = ivPreview;
    this.tvLink = tvLink;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMediaLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMediaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of parent; parent
    // is used only for layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_search_media_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMediaLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only below the view it is given, so the root cannot be found
      // that way and is cast instead; a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups run in this order, and id keeps the value of the one in progress, so a missing
      // tvLink is reported even if tvTime is also absent.
      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TypefacedTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TypefacedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSearchMediaLinkBinding((ConstraintLayout) rootView, content, ivPreview, tvLink,
          tvTime);
    }
    // The numeric id from the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
