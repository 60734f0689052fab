/*
 * Binds the progress dialog layout, exposing only its root LinearLayout. Both inflate overloads
 * load the layout and pass it to bind. bind checks that the layout contains both of its progress
 * views but keeps neither, so callers that need them must look them up on the root themselves.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class ShowDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds only the root. Nothing in this binding gives access to the progress bar or its text.
   */
  public ShowDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to the parent only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(LayoutIds.show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress_circular is checked first, so if both progress views are missing, the error names
      // progress_circular.
      id = ResIds.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = ResIds.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The two lookups above only decide whether construction proceeds. The views they found are
      // dropped here, and the root is cast to LinearLayout without a prior type check.
      return new ShowDialogBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
