/*
 * Declares a data-bound language list row with a name label and a selection radio button, plus two
 * bindable variables: a click listener and a LanguageEntity item. The setters are abstract and are
 * carried out by a subclass that records which variable changed and later pushes values to the
 * views. The getters return the last values set. Every inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with this row's layout, using the default component
 * when none is given.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.messaging.R;
import com.soltetix.architecture.language.LanguageEntity;
import com.soltetix.customize.view.TypefacedTextView;

public abstract class AdapterItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TypefacedTextView nameTv;

  @NonNull
  public final RadioButton selectRb;

  /**
   * Written by the subclass setter and read when bindings run; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected LanguageEntity mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed on unchanged to
   * ViewDataBinding.
   */
  public AdapterItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefacedTextView nameTv, RadioButton selectRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.selectRb = selectRb;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable LanguageEntity item);

  @Nullable
  public LanguageEntity getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemLanguageBinding>inflateInternal(inflater, R.layout.adapter_item_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemLanguageBinding>inflateInternal(inflater, R.layout.adapter_item_language, null, false, component);
  }

  public static AdapterItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout; the
    // type is not checked here.
    return (AdapterItemLanguageBinding)bind(component, view, R.layout.adapter_item_language);
  }
}
