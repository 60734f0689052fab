/*
 * Declares the data-binding type for the bubble list item: six view fields that a concrete
 * subclass fills in through the constructor. The static inflate and bind methods do not build
 * views themselves. They go through ViewDataBinding and the default DataBindingComponent with the
 * adapter_bubble_item layout id, and the library picks the concrete class for that layout. Because
 * it extends ViewDataBinding, view updates are scheduled through that class's rebind machinery.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;

public abstract class AdapterBubbleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton bubbleCheckBox;

  @NonNull
  public final TypefacedTextView bubbleIncomingTv;

  @NonNull
  public final TypefacedTextView bubbleListTitleTv;

  @NonNull
  public final TypefacedTextView bubbleOutgoingTv;

  @NonNull
  public final ImageView pro1Iv;

  @NonNull
  public final ImageView pro2Iv;

  /**
   * The constructor takes the text views in the order incoming, outgoing, list title, which
   * differs from the field declaration order. A subclass must pass arguments in this parameter
   * order.
   */
  public AdapterBubbleItemBinding(Object _bindingComponent, View _root,
      AppCompatRadioButton bubbleCheckBox, TypefacedTextView bubbleIncomingTv,
      TypefacedTextView bubbleOutgoingTv, TypefacedTextView bubbleListTitleTv, ImageView pro1Iv,
      ImageView pro2Iv) {
    // The third argument is the count of observable local fields. Zero means this binding watches
    // no observable data.
    super(_bindingComponent, _root, 0);
    this.bubbleCheckBox = bubbleCheckBox;
    this.bubbleIncomingTv = bubbleIncomingTv;
    this.bubbleOutgoingTv = bubbleOutgoingTv;
    this.bubbleListTitleTv = bubbleListTitleTv;
    this.pro1Iv = pro1Iv;
    this.pro2Iv = pro2Iv;
  }

  @NonNull
  public static AdapterBubbleItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent and attachToParent go straight to inflateInternal, which performs any attach itself.
    return ViewDataBinding.<AdapterBubbleItemBinding>inflateInternal(inflater, LayoutIds.adapter_bubble_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBubbleItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewDataBinding.<AdapterBubbleItemBinding>inflateInternal(inflater, LayoutIds.adapter_bubble_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterBubbleItemBinding bind(@NonNull final View view) {
    // The cast assumes the library maps the adapter_bubble_item layout to a subclass of this type.
    return (AdapterBubbleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.adapter_bubble_item);
  }
}
