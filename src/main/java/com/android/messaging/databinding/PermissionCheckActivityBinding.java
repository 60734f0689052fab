/*
 * Binds the permission check screen, a LinearLayout root with four TextViews found by id. Callers
 * normally go through inflate, which builds the layout and passes its root to bind. bind checks
 * the four children in a fixed order and casts the root only after all four are found. Any missing
 * child aborts with a NullPointerException that names its resource.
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

public final class PermissionCheckActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enablePermissionProcedure;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView settings;

  private PermissionCheckActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enablePermissionProcedure, @NonNull TextView exit, @NonNull TextView next,
      @NonNull TextView settings) {
    this.rootView = rootView;
    this.enablePermissionProcedure = enablePermissionProcedure;
    this.exit = exit;
    this.next = next;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent layout params, suited to an activity content view.
   */
  @NonNull
  public static PermissionCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false but a real parent lets the parent compute the root's layout
   * params; the root is then added by hand, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static PermissionCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_check_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionCheckActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order enable_permission_procedure, exit, next, settings; if both next and
    // settings are absent, the break fires with id still holding R.id.next, so the message names
    // next only.
    missingId: {
      id = R.id.enable_permission_procedure;
      TextView enablePermissionProcedure = ViewBindings.findChildViewById(rootView, id);
      if (enablePermissionProcedure == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new PermissionCheckActivityBinding((LinearLayout) rootView,
          enablePermissionProcedure, exit, next, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
