/*
 * Binds activity_collections to an object exposing its root ConstraintLayout, the FrameLayout
 * starredFragment, and the toolbar. The inflate overloads build the tree and pass its root to
 * bind, which takes the root by cast. bind then resolves the two children by id in order and
 * returns the binding only if both exist. When a child is missing, no binding is built and the
 * thrown exception carries that child's resource name.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ActivityCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout starredFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout starredFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.starredFragment = starredFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.starred_fragment;
      FrameLayout starredFragment = ViewBindings.findChildViewById(rootView, id);
      if (starredFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCollectionsBinding((ConstraintLayout) rootView, starredFragment, toolbar);
    }
    // id is whichever id was being checked when the block was left. For example, it is
    // R.id.starred_fragment if neither child exists, since that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
