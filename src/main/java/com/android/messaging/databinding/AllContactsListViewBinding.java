/*
 * Gives typed references to the all contacts layout: a ListView and an included empty-state view,
 * under a FrameLayout root. bind finds both ids and wraps the found empty view in its own
 * ListEmptyViewBinding, so that view's parts are reached through emptyView. A missing id throws
 * with its resource name.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class AllContactsListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView allContactsList;

  /**
   * Holds a nested binding rather than a view, built by ListEmptyViewBinding.bind from the view
   * with the id empty_view.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  private AllContactsListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListView allContactsList, @NonNull ListEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.allContactsList = allContactsList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllContactsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllContactsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_contacts_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllContactsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_contacts_list;
      ListView allContactsList = ViewBindings.findChildViewById(rootView, id);
      if (allContactsList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Typed as a plain View because it is only handed to ListEmptyViewBinding.bind, not stored
      // directly.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      // The root is cast to FrameLayout without a check; a root of another type throws
      // ClassCastException here, after both lookups succeed.
      return new AllContactsListViewBinding((FrameLayout) rootView, allContactsList,
          binding_emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
