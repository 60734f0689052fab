/*
 * Binds layout_set_permission_phone, a LinearLayout root holding a TypefacedTextView title and a
 * warning ImageView. inflate builds the tree and passes its root to bind. bind looks up the title
 * and then the warning icon by id and throws a NullPointerException naming the first one missing.
 * Field names are camel-case forms of the underscored resource ids.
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
import com.soltetix.customize.view.TypefacedTextView;

public final class LayoutSetPermissionPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView setPermissionPhoneTitleTv;

  @NonNull
  public final ImageView setPermissionPhoneWarningIv;

  private LayoutSetPermissionPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView setPermissionPhoneTitleTv,
      @NonNull ImageView setPermissionPhoneWarningIv) {
    this.rootView = rootView;
    this.setPermissionPhoneTitleTv = setPermissionPhoneTitleTv;
    this.setPermissionPhoneWarningIv = setPermissionPhoneWarningIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPermissionPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPermissionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // provides layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.layout_set_permission_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetPermissionPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress, so if the title is found but the warning icon is not, the
    // block is left with id equal to R.id.set_permission_phone_warning_iv.
    missingId: {
      id = R.id.set_permission_phone_title_tv;
      TypefacedTextView setPermissionPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.set_permission_phone_warning_iv;
      ImageView setPermissionPhoneWarningIv = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionPhoneWarningIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even after both children were found.
      return new LayoutSetPermissionPhoneBinding((LinearLayout) rootView,
          setPermissionPhoneTitleTv, setPermissionPhoneWarningIv);
    }
    // getResourceName converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
