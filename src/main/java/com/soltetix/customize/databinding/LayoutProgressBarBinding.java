/*
 * Inflates and binds the progress-bar layout. bind requires a LinearLayout container, a message
 * text view and a ProgressBar. It stores the container and the bar with the root ConstraintLayout,
 * and both inflate overloads return that holder.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgressContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.llProgressContainer = llProgressContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to generate layout params, and the root is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // Report the first required child view that is missing.
    int id;
    missingId: {
      id = ResIds.ll_progress_container;
      LinearLayout llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      // message_apply_tv is required for bind to succeed, though the binding holds no reference to
      // it.
      id = ResIds.message_apply_tv;
      TypefacedTextView messageApplyTv = ViewBindings.findChildViewById(rootView, id);
      if (messageApplyTv == null) {
        break missingId;
      }

      // The resource ID is progressbar, while the field it fills is named progressBar.
      id = ResIds.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutProgressBarBinding((ConstraintLayout) rootView, llProgressContainer, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
