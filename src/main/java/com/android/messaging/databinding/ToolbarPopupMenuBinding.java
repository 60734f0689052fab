/*
 * Binds the toolbar_popup_menu layout, whose ConstraintLayout root is also exposed as rootLayout
 * and holds a RecyclerView named menuRecyclerView. bind checks for the RecyclerView first and only
 * then casts the root, so a missing list is reported before any type mismatch of the root.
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

public final class ToolbarPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind; a view with this ID that is not a RecyclerView fails with
   * ClassCastException at the lookup assignment.
   */
  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ToolbarPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuRecyclerView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPopupMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ToolbarPopupMenuBinding((ConstraintLayout) rootView, menuRecyclerView, rootLayout);
    }
    // Only menuRecyclerView can be named here, since it is the one ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
