/*
 * Binds one list row of sms_mms_dump_file_list_item, whose only view is a TextView root. bind
 * throws a NullPointerException with message "rootView" on null, casts the root, and returns it
 * both as getRoot() and as the file field.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class SmsMmsDumpFileListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView file;

  private SmsMmsDumpFileListItemBinding(@NonNull TextView rootView, @NonNull TextView file) {
    this.rootView = rootView;
    this.file = file;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsMmsDumpFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsMmsDumpFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_mms_dump_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsMmsDumpFileListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // file is the root view, not a child, so no lookup is needed and no missing-view error can
    // occur; a non-TextView root throws ClassCastException here.
    TextView file = (TextView) rootView;

    return new SmsMmsDumpFileListItemBinding((TextView) rootView, file);
  }
}
