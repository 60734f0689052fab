/*
 * Gives typed access to the views of the activity_select_private layout. These are a progress bar,
 * the FrameLayout around it and a toolbar, held next to the root. Both inflate overloads inflate
 * that layout and then call bind. bind checks each required view in turn and builds the holder
 * only when all three exist; otherwise it throws with the missing view's resource name. The fields
 * are final, so a holder stays tied to the tree it was bound to.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ActivitySelectPrivateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar privateProgressBar;

  @NonNull
  public final FrameLayout privateProgressBarContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectPrivateBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar privateProgressBar,
      @NonNull FrameLayout privateProgressBarContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.privateProgressBar = privateProgressBar;
    this.privateProgressBarContainer = privateProgressBarContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is first inflated without attaching, so parent only supplies layout parameters.
    // addView follows only for attachToParent true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPrivateBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Breaking out of the block at the first null leaves it
    // naming the view to report.
    missingId: {
      id = R.id.private_progress_bar;
      ProgressBar privateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (privateProgressBar == null) {
        break missingId;
      }

      id = R.id.private_progress_bar_container;
      FrameLayout privateProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateProgressBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so this layout's top view must be a FrameLayout.
      return new ActivitySelectPrivateBinding((FrameLayout) rootView, privateProgressBar,
          privateProgressBarContainer, toolbar);
    }
    // The name has the form package:id/private_progress_bar and is joined to a fixed prefix for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
