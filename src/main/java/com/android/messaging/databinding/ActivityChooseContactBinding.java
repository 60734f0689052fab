/*
 * Gives the activity_choose_contact screen typed access to its root LinearLayout, the RecyclerView
 * stored as fragmentConversationRv, and the toolbar. inflate builds the tree from the layout
 * resource and delegates to bind, which finds each child once by id. bind returns a binding only
 * when both children exist; a missing one ends in a NullPointerException naming it.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ActivityChooseContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentConversationRv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChooseContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentConversationRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentConversationRv = fragmentConversationRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new layout root. When attachToParent is
    // set, the root is added to parent by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_choose_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_conversation_rv;
      // The declared type sets the generic result, so a view with this id that is not a
      // RecyclerView raises ClassCastException rather than the missing-view error.
      RecyclerView fragmentConversationRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChooseContactBinding((LinearLayout) rootView, fragmentConversationRv,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
