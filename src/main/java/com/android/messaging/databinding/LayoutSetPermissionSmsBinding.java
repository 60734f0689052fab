/*
 * Wraps the SMS-permission layout, a LinearLayout root holding one warning image, in a holder that
 * exposes that image as a field. Both inflate overloads build the view tree and end in bind.
 * Callers can also pass an already inflated view straight to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class LayoutSetPermissionSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the holder exists, because bind refuses to construct it without this view.
   */
  @NonNull
  public final ImageView setPermissionSmsWarningIv;

  private LayoutSetPermissionSmsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView setPermissionSmsWarningIv) {
    this.rootView = rootView;
    this.setPermissionSmsWarningIv = setPermissionSmsWarningIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPermissionSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPermissionSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root. Adding the root to the parent
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_set_permission_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetPermissionSmsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.set_permission_sms_warning_iv;
      ImageView setPermissionSmsWarningIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionSmsWarningIv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // at this point.
      return new LayoutSetPermissionSmsBinding((LinearLayout) rootView, setPermissionSmsWarningIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
