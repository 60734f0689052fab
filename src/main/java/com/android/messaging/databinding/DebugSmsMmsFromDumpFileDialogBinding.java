/*
 * Binds the debug_sms_mms_from_dump_file_dialog layout, a FrameLayout root containing the dump
 * file ListView. bind looks up that one list by id and throws with its resource name if it is
 * absent. Otherwise it casts the root and builds the binding. Both inflate overloads lead to bind,
 * so a returned binding always has a non-null dumpFileList.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class DebugSmsMmsFromDumpFileDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView dumpFileList;

  private DebugSmsMmsFromDumpFileDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ListView dumpFileList) {
    this.rootView = rootView;
    this.dumpFileList = dumpFileList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugSmsMmsFromDumpFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugSmsMmsFromDumpFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The content is inflated without attaching, so a dialog can take the returned root as its own
    // view. addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_sms_mms_from_dump_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugSmsMmsFromDumpFileDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // With only one lookup, id always holds dump_file_list when the block is left by break.
      id = R.id.dump_file_list;
      ListView dumpFileList = ViewBindings.findChildViewById(rootView, id);
      if (dumpFileList == null) {
        break missingId;
      }

      // The list lookup runs before the cast, so a tree that lacks the list reports the missing id
      // even if its root is not a FrameLayout.
      return new DebugSmsMmsFromDumpFileDialogBinding((FrameLayout) rootView, dumpFileList);
    }
    // The lookup is by id, so the name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
