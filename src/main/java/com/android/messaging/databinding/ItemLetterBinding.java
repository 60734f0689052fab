/*
 * Wraps item_letter, whose whole layout is one TypefacedTextView. That view is both the root and
 * the only reference held, so bind does no child lookups.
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

public final class ItemLetterBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  private ItemLetterBinding(@NonNull TypefacedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and be stored, so getRoot would return
    // null despite its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given view is not a TypefacedTextView.
    return new ItemLetterBinding((TypefacedTextView) rootView);
  }
}
