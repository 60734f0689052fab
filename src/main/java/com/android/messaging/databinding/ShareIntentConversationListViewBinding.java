/*
 * Exposes the three required children of share_intent_conversation_list_view, which has a
 * LinearLayout root, as final fields. inflate produces the root and hands it to bind. bind
 * resolves the children in the order list, no_conversations_view, root_view, stops at the first
 * one missing and throws a NullPointerException that names its resource. The empty-view child is
 * wrapped through ListEmptyViewBinding.bind rather than stored as a raw view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ShareIntentConversationListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ListEmptyViewBinding noConversationsView;

  /**
   * Child FrameLayout found by R.id.root_view, not the binding's root returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  private ShareIntentConversationListViewBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView list, @NonNull ListEmptyViewBinding noConversationsView,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.list = list;
    this.noConversationsView = noConversationsView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShareIntentConversationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareIntentConversationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_intent_conversation_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareIntentConversationListViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Uses the platform id android.R.id.list, not an id from the app's R class.
      RecyclerView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }

      View noConversationsView = ViewBindings.findChildViewById(rootView, R.id.no_conversations_view);
      if (noConversationsView == null) {
        id = R.id.no_conversations_view;
        break missingId;
      }
      ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

      FrameLayout rootView_1 = ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootView_1 == null) {
        id = R.id.root_view;
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ShareIntentConversationListViewBinding((LinearLayout) rootView, list,
          binding_noConversationsView, rootView_1);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, ending in
    // id/root_view when that child is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
