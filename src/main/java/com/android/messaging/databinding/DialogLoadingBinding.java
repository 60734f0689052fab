/*
 * Binds the dialog_loading layout, a LinearLayout root with one TextView child. inflate builds the
 * tree and passes it to bind. bind checks only the text view, since the root is taken directly.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the layout's root carries this id, so bind takes it by
   * casting rather than by a lookup.
   */
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final TextView tipTextView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // No lookup and no null check here: the root is the view itself, and a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout dialogLoadingView = (LinearLayout) rootView;

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogLoadingView, so both fields
      // point at one LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only tip_text_view can reach this point, since it is the only lookup that can break out of
    // the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
