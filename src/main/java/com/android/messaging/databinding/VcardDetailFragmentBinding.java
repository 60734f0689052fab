/*
 * Binds the vcard_detail_fragment layout: a FrameLayout root, also exposed as listLayoutParent,
 * containing an ExpandableListView named list. bind looks up list by ID, then casts the root, and
 * throws naming the list ID if it is absent. inflate builds the tree and forwards it to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class VcardDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView list;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout listLayoutParent;

  private VcardDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView list, @NonNull FrameLayout listLayoutParent) {
    this.rootView = rootView;
    this.list = list;
    this.listLayoutParent = listLayoutParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.vcard_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcardDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Reached only once list is found, so a root that is not a FrameLayout surfaces as
      // ClassCastException after that check.
      FrameLayout listLayoutParent = (FrameLayout) rootView;

      return new VcardDetailFragmentBinding((FrameLayout) rootView, list, listLayoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
