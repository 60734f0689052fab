/*
 * Binds the empty-list hint: a ListEmptyView root holding an image and a text hint. inflate
 * creates the tree and passes it to bind. bind finds the image, then the text, by id and builds
 * the holder only if both exist. Otherwise it throws with the name of the first missing id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ListEmptyView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ListEmptyViewBinding implements ViewBinding {
  /**
   * Typed as ListEmptyView, so getRoot hands callers that class without a cast.
   */
  @NonNull
  private final ListEmptyView rootView;

  @NonNull
  public final ImageView emptyImageHint;

  @NonNull
  public final TypefacedTextView emptyTextHint;

  private ListEmptyViewBinding(@NonNull ListEmptyView rootView,
      @NonNull ImageView emptyImageHint, @NonNull TypefacedTextView emptyTextHint) {
    this.rootView = rootView;
    this.emptyImageHint = emptyImageHint;
    this.emptyTextHint = emptyTextHint;
  }

  @Override
  @NonNull
  public ListEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // If the image is missing, bind stops here and never checks the text hint.
      id = R.id.empty_image_hint;
      ImageView emptyImageHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageHint == null) {
        break missingId;
      }

      id = R.id.empty_text_hint;
      TypefacedTextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHint == null) {
        break missingId;
      }

      // The ListEmptyView cast runs only after both lookups succeed.
      return new ListEmptyViewBinding((ListEmptyView) rootView, emptyImageHint, emptyTextHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
