/*
 * Declares the data-binding holder for the activity_set_permission layout: a guideline, a button,
 * a container and two text views, exposed as final fields. Both inflate overloads without a
 * component parameter pass the default component from DataBindingUtil. All inflate variants reach
 * ViewDataBinding.inflateInternal with this layout's id. bind routes through ViewDataBinding's
 * layout-id based bind and casts the result. The fields are filled only through the constructor,
 * which the Impl class in this document calls with views taken from its mapped bindings array.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public abstract class ActivitySetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TypefacedTextView setPermissionButton;

  @NonNull
  public final LinearLayout setPermissionContainer;

  @NonNull
  public final TypefacedTextView setPermissionDescriptionTv;

  @NonNull
  public final TypefacedTextView setPermissionTitleTv;

  /**
   * _localFieldCount sets how many observable fields the base tracks; the Impl in this document
   * passes 0. The five views are stored exactly as given.
   */
  public ActivitySetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TypefacedTextView setPermissionButton,
      LinearLayout setPermissionContainer, TypefacedTextView setPermissionDescriptionTv,
      TypefacedTextView setPermissionTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.setPermissionButton = setPermissionButton;
    this.setPermissionContainer = setPermissionContainer;
    this.setPermissionDescriptionTv = setPermissionDescriptionTv;
    this.setPermissionTitleTv = setPermissionTitleTv;
  }

  @NonNull
  public static ActivitySetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This path inflates with the caller's parent and attach flag. The overload above never
    // attaches, because it passes no parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_set_permission and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivitySetPermissionBinding>inflateInternal(inflater, R.layout.activity_set_permission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPermissionBinding>inflateInternal(inflater, R.layout.activity_set_permission, null, false, component);
  }

  public static ActivitySetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type. Binding a view
    // from another layout breaks that assumption.
    return (ActivitySetPermissionBinding)bind(component, view, R.layout.activity_set_permission);
  }
}
