/*
 * Binds the gradient color dialog layout. Both inflate overloads end in bind, which looks up each
 * required child by id and keeps the root plus the end color, start color and preview views as
 * final fields. If any checked id is absent, bind throws a NullPointerException that names the
 * first one missing, so a binding object exists only when every id it checks was found.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class DialogGradientColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View endColorView;

  @NonNull
  public final View startColorView;

  @NonNull
  public final View viewPreview;

  public DialogGradientColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View endColorView, @NonNull View startColorView, @NonNull View viewPreview) {
    this.rootView = rootView;
    this.endColorView = endColorView;
    this.startColorView = startColorView;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so it is attached
    // before bind runs. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_gradient_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradientColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each check assigns id before its lookup, so after a break id holds the first missing view.
    // For example, if apply_tv exists but cancel_tv does not, the exception names cancel_tv.
    // apply_tv, cancel_tv, llContainerSelect and title_tv must be present even though no field
    // keeps them.
    missingId: {
      id = ResIds.apply_tv;
      TypefacedTextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = ResIds.cancel_tv;
      TypefacedTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = ResIds.end_color_view;
      View endColorView = ViewBindings.findChildViewById(rootView, id);
      if (endColorView == null) {
        break missingId;
      }

      id = ResIds.llContainerSelect;
      LinearLayout llContainerSelect = ViewBindings.findChildViewById(rootView, id);
      if (llContainerSelect == null) {
        break missingId;
      }

      id = ResIds.start_color_view;
      View startColorView = ViewBindings.findChildViewById(rootView, id);
      if (startColorView == null) {
        break missingId;
      }

      id = ResIds.title_tv;
      TypefacedTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ResIds.view_preview;
      View viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type raises a ClassCastException here.
      return new DialogGradientColorBinding((ConstraintLayout) rootView, endColorView,
          startColorView, viewPreview);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
