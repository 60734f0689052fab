/*
 * Declares the data-binding type for the colour swatch item, exposing one ShapeableImageView. Its
 * inflate and bind methods delegate to ViewDataBinding with the adapter_color_item layout and the
 * default DataBindingComponent. The library supplies the concrete subclass that fills colorIv.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;

public abstract class AdapterColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView colorIv;

  public AdapterColorItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView colorIv) {
    // Zero observable local fields, so no data changes are tracked for this item.
    super(_bindingComponent, _root, 0);
    this.colorIv = colorIv;
  }

  @NonNull
  public static AdapterColorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Any attach to parent is done inside inflateInternal, not here.
    return ViewDataBinding.<AdapterColorItemBinding>inflateInternal(inflater, LayoutIds.adapter_color_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterColorItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return ViewDataBinding.<AdapterColorItemBinding>inflateInternal(inflater, LayoutIds.adapter_color_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterColorItemBinding bind(@NonNull final View view) {
    return (AdapterColorItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.adapter_color_item);
  }
}
