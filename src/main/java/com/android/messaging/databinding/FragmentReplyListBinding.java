/*
 * Binds a layout with a RelativeLayout root and one required RecyclerView child. inflate creates
 * the view, attaching it to parent only when asked, and bind finds the RecyclerView by id,
 * returning a binding or throwing with the id's resource name.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView replyListRv;

  private FragmentReplyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView replyListRv) {
    this.rootView = rootView;
    this.replyListRv = replyListRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558667, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path after the labeled block can name the view
      // that was not found.
      id = 2131363214;
      RecyclerView replyListRv = ViewBindings.findChildViewById(rootView, id);
      if (replyListRv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the child is found; a different root type fails here
      // with ClassCastException.
      return new FragmentReplyListBinding((RelativeLayout) rootView, replyListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
