/*
 * Binds the content of the low-storage warning dialog: a FrameLayout root containing the ListView
 * free_storage_action_list. inflate loads sms_storage_low_warning_dialog and calls bind. bind
 * looks the list up below the root and throws a NullPointerException naming the id when it is
 * absent; otherwise it casts the root and returns the binding.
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

public final class SmsStorageLowWarningDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found below the root by R.id.free_storage_action_list; never null once bind returns.
   */
  @NonNull
  public final ListView freeStorageActionList;

  private SmsStorageLowWarningDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ListView freeStorageActionList) {
    this.rootView = rootView;
    this.freeStorageActionList = freeStorageActionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsStorageLowWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsStorageLowWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_storage_low_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsStorageLowWarningDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      ListView freeStorageActionList = ViewBindings.findChildViewById(rootView, R.id.free_storage_action_list);
      if (freeStorageActionList == null) {
        id = R.id.free_storage_action_list;
        break missingId;
      }

      // The root cast runs only after the child is found, so a missing child reports the id error
      // even if the root has the wrong type.
      return new SmsStorageLowWarningDialogBinding((FrameLayout) rootView,
          freeStorageActionList);
    }
    // Reached only through break missingId, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
