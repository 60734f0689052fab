/*
 * Binds the enter_phone_number_view layout, whose whole tree is a single EditText with no
 * children. So bind does no id lookups: it checks for null and casts the view it is given. inflate
 * builds the view and passes it to bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class EnterPhoneNumberViewBinding implements ViewBinding {
  /**
   * The only field; since the layout has no children, getRoot is the only way to reach the
   * EditText.
   */
  @NonNull
  private final EditText rootView;

  private EnterPhoneNumberViewBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.enter_phone_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneNumberViewBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" instead of
    // letting a null reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an EditText throws ClassCastException here.
    return new EnterPhoneNumberViewBinding((EditText) rootView);
  }
}
