/*
 * Wraps a people list item layout whose root is itself a PersonItemView and exposes that root with
 * its concrete type. Both inflate overloads end in bind, which only checks for null and casts,
 * because the layout has no child views to look up.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.ui.PersonItemView;

public final class PeopleListItemViewBinding implements ViewBinding {
  @NonNull
  private final PersonItemView rootView;

  private PeopleListItemViewBinding(@NonNull PersonItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PersonItemView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent the root gets no layout params from a container, so the
   * caller must add it and supply params.
   */
  @NonNull
  public static PeopleListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new PeopleListItemViewBinding((PersonItemView) rootView);
  }
}
