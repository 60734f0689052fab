/*
 * Wraps a divider row for preference lists: a RelativeLayout root holding one background view.
 * inflate creates the row and passes it to bind, which requires the dividerItemBg child before it
 * builds the binding.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class PreferenceDividerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View dividerItemBg;

  private PreferenceDividerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerItemBg) {
    this.rootView = rootView;
    this.dividerItemBg = dividerItemBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the row is added to parent only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.preference_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceDividerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup. If it fails, the exception names dividerItemBg.
      id = R.id.dividerItemBg;
      View dividerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemBg == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the successful lookup, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new PreferenceDividerItemBinding((RelativeLayout) rootView, dividerItemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
