/*
 * Wraps a changelog list item layout whose root view is itself the text view, exposing it both as
 * the binding root and as changelogItemTv.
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

public final class AdapterChangelogItemBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView changelogItemTv;

  private AdapterChangelogItemBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView changelogItemTv) {
    this.rootView = rootView;
    this.changelogItemTv = changelogItemTv;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangelogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangelogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the text view itself rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_changelog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangelogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the only view, so both fields hold the same
    // object; a root of another type fails this cast.
    TypefacedTextView changelogItemTv = (TypefacedTextView) rootView;

    return new AdapterChangelogItemBinding((TypefacedTextView) rootView, changelogItemTv);
  }
}
