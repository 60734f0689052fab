/*
 * Wraps the one-entry popup menu layout: a LinearLayout root that holds the turn-off text view.
 * Either inflate overload creates the views and passes the root to bind, which finds the text view
 * and builds the binding. bind can also be called on a view that was inflated elsewhere.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class PopupMessageMenuPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView turnOffTv;

  private PopupMessageMenuPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView turnOffTv) {
    this.rootView = rootView;
    this.turnOffTv = turnOffTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageMenuPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageMenuPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params from it. attachToRoot stays false
    // and the view is added by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_message_menu_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageMenuPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.turn_off_tv;
      TypefacedTextView turnOffTv = ViewBindings.findChildViewById(rootView, id);
      if (turnOffTv == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. A root that is not a LinearLayout therefore
      // fails with ClassCastException, not with the missing-view exception.
      return new PopupMessageMenuPopUpBinding((LinearLayout) rootView, turnOffTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
