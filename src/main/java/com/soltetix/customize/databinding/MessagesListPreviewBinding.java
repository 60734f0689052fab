/*
 * Binds the message list preview layout, exposing its root ConstraintLayout and one RecyclerView.
 * Both inflate overloads load the layout and pass the tree to bind. bind requires a single child
 * view and throws with that view's resource name if it is absent.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class MessagesListPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * The RecyclerView is stored as list, although bind finds it under the id recycler_View.
   */
  public MessagesListPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.messages_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesListPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the missing-view error here can only ever name
      // recycler_View.
      id = ResIds.recycler_View;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException once the
      // list has been found.
      return new MessagesListPreviewBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
