/*
 * Wraps the contact_list_section_view layout, whose root is itself a TypefacedTextView with no
 * bound children, so the binding exposes only that root.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ContactListSectionViewBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  private ContactListSectionViewBinding(@NonNull TypefacedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_list_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListSectionViewBinding bind(@NonNull View rootView) {
    // With no child lookups to do, this explicit null check is the only validation, and any
    // non-null view passes it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TypefacedTextView.
    return new ContactListSectionViewBinding((TypefacedTextView) rootView);
  }
}
