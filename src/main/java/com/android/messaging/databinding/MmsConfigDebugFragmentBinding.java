/*
 * Binds the MMS config debug fragment layout: inflate builds the tree, and bind finds the list,
 * the SIM selector spinner and the SIM title beneath the root LinearLayout. If one of them is
 * missing, bind throws with the resource name of the first one not found. A returned binding
 * therefore holds all three views.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class MmsConfigDebugFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the platform id android.R.id.list rather than an app-defined id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner simSelectorSpinner;

  @NonNull
  public final TextView simTitle;

  private MmsConfigDebugFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull Spinner simSelectorSpinner, @NonNull TextView simTitle) {
    this.rootView = rootView;
    this.list = list;
    this.simSelectorSpinner = simSelectorSpinner;
    this.simTitle = simTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsConfigDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmsConfigDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the LinearLayout root itself comes back. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mms_config_debug_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmsConfigDebugFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run in the order list, spinner, title. id is set just before each search, so a break
    // leaves the id of the view that was not found.
    missingId: {
      // The list uses the framework id, so the layout must declare it under that id, not under an
      // app-defined one.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.simSelectorSpinner;
      Spinner simSelectorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (simSelectorSpinner == null) {
        break missingId;
      }

      id = R.id.simTitle;
      TextView simTitle = ViewBindings.findChildViewById(rootView, id);
      if (simTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child has been found.
      return new MmsConfigDebugFragmentBinding((LinearLayout) rootView, list, simSelectorSpinner,
          simTitle);
    }
    // Resolves the failing id, whether a framework or an app id, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
