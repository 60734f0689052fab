/*
 * Binds the snack bar layout: a LinearLayout root holding the snack_bar container, a message
 * TextView inside a FrameLayout wrapper, and an action TextView. bind looks up four children in
 * the order snack_bar, snack_bar_action, snack_bar_message, snack_bar_message_wrapper and throws a
 * NullPointerException naming the first missing id. The fifth field, snackbarContainer, is the
 * root itself, so it and getRoot() return the same LinearLayout.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class SnackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout snackBar;

  @NonNull
  public final TextView snackBarAction;

  @NonNull
  public final TextView snackBarMessage;

  @NonNull
  public final FrameLayout snackBarMessageWrapper;

  /**
   * Same object as rootView; it is not looked up.
   */
  @NonNull
  public final LinearLayout snackbarContainer;

  private SnackBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout snackBar,
      @NonNull TextView snackBarAction, @NonNull TextView snackBarMessage,
      @NonNull FrameLayout snackBarMessageWrapper, @NonNull LinearLayout snackbarContainer) {
    this.rootView = rootView;
    this.snackBar = snackBar;
    this.snackBarAction = snackBarAction;
    this.snackBarMessage = snackBarMessage;
    this.snackBarMessageWrapper = snackBarMessageWrapper;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the returned view is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup searches only views below the root, so snack_bar must be a descendant distinct
      // from the root.
      LinearLayout snackBar = ViewBindings.findChildViewById(rootView, R.id.snack_bar);
      if (snackBar == null) {
        id = R.id.snack_bar;
        break missingId;
      }

      TextView snackBarAction = ViewBindings.findChildViewById(rootView, R.id.snack_bar_action);
      if (snackBarAction == null) {
        id = R.id.snack_bar_action;
        break missingId;
      }

      TextView snackBarMessage = ViewBindings.findChildViewById(rootView, R.id.snack_bar_message);
      if (snackBarMessage == null) {
        id = R.id.snack_bar_message;
        break missingId;
      }

      FrameLayout snackBarMessageWrapper = ViewBindings.findChildViewById(rootView, R.id.snack_bar_message_wrapper);
      if (snackBarMessageWrapper == null) {
        id = R.id.snack_bar_message_wrapper;
        break missingId;
      }

      // The root is reused rather than searched for, because the child lookup never matches
      // rootView itself; a non-LinearLayout root throws ClassCastException here.
      LinearLayout snackbarContainer = (LinearLayout) rootView;

      return new SnackBarBinding((LinearLayout) rootView, snackBar, snackBarAction, snackBarMessage,
          snackBarMessageWrapper, snackbarContainer);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/snack_bar_action
    // when that child is the one missing, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
