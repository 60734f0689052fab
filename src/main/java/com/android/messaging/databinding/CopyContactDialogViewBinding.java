/*
 * Binds the copy_contact_dialog_view layout, whose root is a single TextView with no named
 * children, so the binding holds only that root. inflate creates the view and passes it to bind,
 * which rejects null and casts.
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

public final class CopyContactDialogViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CopyContactDialogViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyContactDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyContactDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the caller decide where the TextView goes. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.copy_contact_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyContactDialogViewBinding bind(@NonNull View rootView) {
    // Rejecting null here gives an error that names rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new CopyContactDialogViewBinding((TextView) rootView);
  }
}
