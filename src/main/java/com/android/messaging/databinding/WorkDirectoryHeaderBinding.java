/*
 * Holds the TextView that forms the whole work directory header layout, with nothing beneath it to
 * bind. Callers either inflate R.layout.work_directory_header, optionally added to a parent, or
 * pass an existing view to bind. Both paths end in the same null check and cast.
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

public final class WorkDirectoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WorkDirectoryHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout parameters for the
    // root. addView below does the attaching, so bind gets the TextView rather than the parent.
    View root = inflater.inflate(R.layout.work_directory_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDirectoryHeaderBinding bind(@NonNull View rootView) {
    // A null rootView is reported as a NullPointerException naming the argument, before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkDirectoryHeaderBinding((TextView) rootView);
  }
}
