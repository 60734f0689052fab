/*
 * Binds a ConstraintLayout-rooted layout that includes a nested layout as emptyView plus a
 * RecyclerView. bind finds the included view, wraps it in its own ListEmptyViewBinding, then finds
 * the list; an absent view ends in a NullPointerException naming its id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView rvMessages;

  private FragmentCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558660, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362422;
      // Found as a plain View because it is the root of an included layout; its own typed children
      // are resolved by ListEmptyViewBinding below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built before rvMessages is searched, so whatever checks
      // ListEmptyViewBinding.bind performs run first.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = 2131363252;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      // The field holds the nested binding, not the raw view, so callers reach the included
      // layout's children through emptyView.
      return new FragmentCollectionsBinding((ConstraintLayout) rootView, binding_emptyView,
          rvMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
