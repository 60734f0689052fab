/*
 * Holds typed references to the cancel and OK buttons of the range picker's button bar and to its
 * LinearLayout root. inflate creates the layout and forwards its root to bind. bind looks up both
 * buttons by id and fails with a NullPointerException that names the first one absent.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class RangeDoneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rangeCancel;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rangeDoneBackground;

  @NonNull
  public final Button rangeOk;

  private RangeDoneButtonBinding(@NonNull LinearLayout rootView, @NonNull Button rangeCancel,
      @NonNull LinearLayout rangeDoneBackground, @NonNull Button rangeOk) {
    this.rootView = rootView;
    this.rangeCancel = rangeCancel;
    this.rangeDoneBackground = rangeDoneBackground;
    this.rangeOk = rangeOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDoneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.range_done_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDoneButtonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.range_cancel;
      Button rangeCancel = ViewBindings.findChildViewById(rootView, id);
      if (rangeCancel == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a missing range_cancel is reported before the
      // root type is checked. A root that is not a LinearLayout raises ClassCastException only
      // when range_cancel was found.
      LinearLayout rangeDoneBackground = (LinearLayout) rootView;

      id = R.id.range_ok;
      Button rangeOk = ViewBindings.findChildViewById(rootView, id);
      if (rangeOk == null) {
        break missingId;
      }

      return new RangeDoneButtonBinding((LinearLayout) rootView, rangeCancel, rangeDoneBackground,
          rangeOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
