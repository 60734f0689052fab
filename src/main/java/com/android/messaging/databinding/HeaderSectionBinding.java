/*
 * Binds the header_section layout: a ConstraintLayout root with a single required label. inflate
 * and bind follow the same route as the other bindings, with inflate handing the root to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class HeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView tvSectionLabel;

  private HeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView tvSectionLabel) {
    this.rootView = rootView;
    this.tvSectionLabel = tvSectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the header root; whether it is added to
    // parent depends on attachToParent, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View rootView) {
    // The labelled block holds only one lookup, so the exception below can only ever name
    // R.id.tvSectionLabel.
    int id;
    missingId: {
      id = R.id.tvSectionLabel;
      TypefacedTextView tvSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionLabel == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout.
      return new HeaderSectionBinding((ConstraintLayout) rootView, tvSectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
