/*
 * Declares the data binding for the bubble style fragment layout and holds that layout's
 * RecyclerView. Unlike the view-binding classes beside it, inflation and binding go through
 * ViewDataBinding with the default DataBindingComponent. The library maps the layout id to a
 * concrete subclass.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class FragmentBubbleStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBubbleStyleBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero is the count of local observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBubbleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attach set to false, the root comes back detached.
    return ViewDataBinding.<FragmentBubbleStyleBinding>inflateInternal(inflater, LayoutIds.fragment_bubble_style, null, false, defaultComponent);
  }

  @NonNull
  public static FragmentBubbleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentBubbleStyleBinding>inflateInternal(inflater, LayoutIds.fragment_bubble_style, parent, attachToParent, defaultComponent);
  }

  public static FragmentBubbleStyleBinding bind(@NonNull View view) {
    // Passing the layout id lets the library pick the matching binding class. The cast assumes the
    // view was inflated from fragment_bubble_style.
    return (FragmentBubbleStyleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_bubble_style);
  }
}
