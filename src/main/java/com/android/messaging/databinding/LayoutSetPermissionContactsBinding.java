/*
 * Binds layout_set_permission_contacts, a LinearLayout root holding one warning ImageView. inflate
 * builds the tree and passes its root to bind. bind finds the image by its resource id and throws
 * a NullPointerException naming that id if it is absent. A root of another type fails the cast
 * with ClassCastException.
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

public final class LayoutSetPermissionContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView setPermissionContactsWarningIv;

  private LayoutSetPermissionContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView setPermissionContactsWarningIv) {
    this.rootView = rootView;
    this.setPermissionContactsWarningIv = setPermissionContactsWarningIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPermissionContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPermissionContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the LinearLayout root rather than parent;
    // addView handles attachment when asked.
    View root = inflater.inflate(R.layout.layout_set_permission_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetPermissionContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field name is the camel-case form of this underscored resource id, so a lookup of
      // R.id.set_permission_contacts_warning_iv fills setPermissionContactsWarningIv.
      id = R.id.set_permission_contacts_warning_iv;
      ImageView setPermissionContactsWarningIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionContactsWarningIv == null) {
        break missingId;
      }

      return new LayoutSetPermissionContactsBinding((LinearLayout) rootView,
          setPermissionContactsWarningIv);
    }
    // The failed id is reported by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
