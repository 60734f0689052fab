/*
 * Wraps share_list_item_view, whose root is a PersonItemView and which binds no children.
 * Inflating goes through bind, which throws a NullPointerException with message "rootView" on null
 * and casts the root to PersonItemView.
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

public final class ShareListItemViewBinding implements ViewBinding {
  @NonNull
  private final PersonItemView rootView;

  private ShareListItemViewBinding(@NonNull PersonItemView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root typed as PersonItemView so callers need no cast.
   */
  @NonNull
  @Override
  public PersonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails the cast with ClassCastException, so bind accepts only a
    // PersonItemView.
    return new ShareListItemViewBinding((PersonItemView) rootView);
  }

  @NonNull
  public static ShareListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
