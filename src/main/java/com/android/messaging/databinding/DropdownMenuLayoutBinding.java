/*
 * Gives typed access to the dropdown_menu_layout layout: a LinearLayout root with four TextView
 * items whose ids name archived, block, private and unread. inflate builds the tree and passes it
 * to bind. bind exposes the root under its own id and looks up the four items in order. If any
 * item is absent, bind throws NullPointerException with that item's resource name, so no partially
 * filled binding is ever returned.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class DropdownMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because the layout's root carries the id this field
   * is named for.
   */
  @NonNull
  public final LinearLayout dropdownMenuLayoutRoot;

  @NonNull
  public final TextView menuItemArchived;

  @NonNull
  public final TextView menuItemBlock;

  @NonNull
  public final TextView menuItemPrivate;

  @NonNull
  public final TextView menuItemUnread;

  private DropdownMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropdownMenuLayoutRoot, @NonNull TextView menuItemArchived,
      @NonNull TextView menuItemBlock, @NonNull TextView menuItemPrivate,
      @NonNull TextView menuItemUnread) {
    this.rootView = rootView;
    this.dropdownMenuLayoutRoot = dropdownMenuLayoutRoot;
    this.menuItemArchived = menuItemArchived;
    this.menuItemBlock = menuItemBlock;
    this.menuItemPrivate = menuItemPrivate;
    this.menuItemUnread = menuItemUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout parameters from its layout_
    // attributes; whoever shows the menu must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, the view
    // is added separately below.
    View root = inflater.inflate(R.layout.dropdown_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownMenuLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Taken by cast with no null check; a root of another type throws ClassCastException before
      // any item is looked up.
      LinearLayout dropdownMenuLayoutRoot = (LinearLayout) rootView;

      // The four items are checked archived, block, private, unread; with two missing, only the
      // earlier one in this order is named.
      id = R.id.menu_item_archived;
      TextView menuItemArchived = ViewBindings.findChildViewById(rootView, id);
      if (menuItemArchived == null) {
        break missingId;
      }

      id = R.id.menu_item_block;
      TextView menuItemBlock = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBlock == null) {
        break missingId;
      }

      id = R.id.menu_item_private;
      TextView menuItemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrivate == null) {
        break missingId;
      }

      id = R.id.menu_item_unread;
      TextView menuItemUnread = ViewBindings.findChildViewById(rootView, id);
      if (menuItemUnread == null) {
        break missingId;
      }

      // The root appears twice in the call, once as rootView and once as dropdownMenuLayoutRoot.
      return new DropdownMenuLayoutBinding((LinearLayout) rootView, dropdownMenuLayoutRoot,
          menuItemArchived, menuItemBlock, menuItemPrivate, menuItemUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a binding with a null item field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
