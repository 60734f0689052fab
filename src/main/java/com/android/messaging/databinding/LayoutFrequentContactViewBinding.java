/*
 * Binds layout_frequent_contact_view, a ConstraintLayout root whose one required child is the
 * RecyclerView contactListRv. inflate builds the tree and passes its root to bind. bind finds the
 * list by id and throws a NullPointerException with that id's name if it is absent. Only views are
 * located here; no adapter or layout manager is set.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class LayoutFrequentContactViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactListRv;

  private LayoutFrequentContactViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactListRv) {
    this.rootView = rootView;
    this.contactListRv = contactListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrequentContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrequentContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which bind needs; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.layout_frequent_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrequentContactViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup means any break here leaves id as R.id.contactListRv for the error below.
    missingId: {
      id = R.id.contactListRv;
      RecyclerView contactListRv = ViewBindings.findChildViewById(rootView, id);
      if (contactListRv == null) {
        break missingId;
      }

      return new LayoutFrequentContactViewBinding((ConstraintLayout) rootView, contactListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
