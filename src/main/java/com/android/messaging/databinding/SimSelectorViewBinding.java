/*
 * Binds the SIM selector panel: a SimSelectorView root and the ListView sim_list inside it.
 * inflate loads sim_selector_view and defers to bind. bind throws a NullPointerException naming
 * sim_list when that child is absent, and otherwise returns a binding with both views set.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.conversation.SimSelectorView;

public final class SimSelectorViewBinding implements ViewBinding {
  @NonNull
  private final SimSelectorView rootView;

  @NonNull
  public final ListView simList;

  private SimSelectorViewBinding(@NonNull SimSelectorView rootView, @NonNull ListView simList) {
    this.rootView = rootView;
    this.simList = simList;
  }

  @Override
  @NonNull
  public SimSelectorView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sim_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectorViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup searches the views below rootView but never rootView itself, and returns null
      // when rootView is not a ViewGroup, which also ends in the missing-view error.
      ListView simList = ViewBindings.findChildViewById(rootView, R.id.sim_list);
      if (simList == null) {
        id = R.id.sim_list;
        break missingId;
      }

      // rootView must be a SimSelectorView; the cast throws ClassCastException otherwise.
      return new SimSelectorViewBinding((SimSelectorView) rootView, simList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
