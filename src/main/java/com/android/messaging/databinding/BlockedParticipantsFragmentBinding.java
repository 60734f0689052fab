/*
 * Binds the blocked-participants fragment layout: a ConstraintLayout root holding a ListView and
 * an included empty-state view. bind finds the list by the platform list id, then finds the
 * included view and binds it in turn with ListEmptyViewBinding. The empty state is therefore
 * reached through a nested binding rather than a plain view. inflate creates the layout detached
 * and adds it to parent only when asked.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class BlockedParticipantsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ListEmptyViewBinding noConversationsView;

  private BlockedParticipantsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView list, @NonNull ListEmptyViewBinding noConversationsView) {
    this.rootView = rootView;
    this.list = list;
    this.noConversationsView = noConversationsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocked_participants_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedParticipantsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list uses the platform id android.R.id.list rather than one from this app's resources.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_conversations_view;
      View noConversationsView = ViewBindings.findChildViewById(rootView, id);
      if (noConversationsView == null) {
        break missingId;
      }
      // Binding the included view here means a child missing from the included layout throws from
      // ListEmptyViewBinding.bind, not from this method's missing-view path. That exception is not
      // caught.
      ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new BlockedParticipantsFragmentBinding((ConstraintLayout) rootView, list,
          binding_noConversationsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
