/*
 * Binds the people_and_options_fragment layout, whose root is a ListView exposed both as the root
 * and as list. bind needs no id lookups; it only checks for null and casts.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

/**
 * This class refers to the view of People and Options screen.
 */
public final class PeopleAndOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private PeopleAndOptionsFragmentBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleAndOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleAndOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.people_and_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleAndOptionsFragmentBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so this check is what stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView listView = (ListView) rootView;

    return new PeopleAndOptionsFragmentBinding((ListView) rootView, listView);
  }
}
