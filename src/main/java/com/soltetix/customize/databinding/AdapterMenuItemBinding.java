/*
 * Declares the data-binding type for a menu row with an icon, a title and a divider. Its inflate
 * and bind methods pass the adapter_menu_item layout to ViewDataBinding with the default
 * DataBindingComponent. A concrete subclass supplied for that layout fills the three fields
 * through the constructor.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;

public abstract class AdapterMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TypefacedTextView menuTitle;

  /**
   * The parameter order (menuIcon, divider, menuTitle) differs from the field order, so a subclass
   * must pass views in this order.
   */
  public AdapterMenuItemBinding(Object _bindingComponent, View _root,
      ImageView menuIcon, View divider, TypefacedTextView menuTitle) {
    // Zero local fields: nothing in this row is observed for changes.
    super(_bindingComponent, _root, 0);
    this.menuIcon = menuIcon;
    this.divider = divider;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // inflateInternal handles the attach itself when attachToParent is true.
    return ViewDataBinding.<AdapterMenuItemBinding>inflateInternal(inflater, LayoutIds.adapter_menu_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewDataBinding.<AdapterMenuItemBinding>inflateInternal(inflater, LayoutIds.adapter_menu_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterMenuItemBinding bind(@NonNull final View view) {
    // The cast assumes the library returns a binding of this type for the adapter_menu_item
    // layout.
    return (AdapterMenuItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.adapter_menu_item);
  }
}
