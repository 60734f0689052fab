/*
 * Binds the frequent_contacts_list_view layout, a FrameLayout holding a ListView and an
 * empty-state subtree. The empty-state child is wrapped in its own ListEmptyViewBinding and is not
 * kept as a raw view. Every path through inflate ends in bind, so each field is filled before the
 * binding is returned.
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

public final class FrequentContactsListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the empty-state subtree, so that subtree's own children are reached
   * through this field.
   */
  @NonNull
  public final ListEmptyViewBinding emptyView;

  @NonNull
  public final ListView frequentContactsList;

  private FrequentContactsListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyViewBinding emptyView, @NonNull ListView frequentContactsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frequentContactsList = frequentContactsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentContactsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentContactsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while bind still gets
    // the inflated root; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.frequent_contacts_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentContactsListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Fetched as a plain View because it is only passed on to ListEmptyViewBinding.bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built before the list is looked up, so anything thrown while binding
      // the empty view surfaces before the list check.
      ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

      id = R.id.frequent_contacts_list;
      ListView frequentContactsList = ViewBindings.findChildViewById(rootView, id);
      if (frequentContactsList == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; stores the nested binding instead of the raw empty
      // view.
      return new FrequentContactsListViewBinding((FrameLayout) rootView, binding_emptyView,
          frequentContactsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
