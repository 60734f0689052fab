/*
 * Gives typed access to a preference row whose LinearLayout root holds a title, a summary and a
 * progress bar. Inflating and binding both end in bind, which fetches the three children by id and
 * builds an immutable holder. A missing child stops binding with an exception instead of leaving a
 * null field.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ViewPreferenceProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ProgressBar syncingProgress;

  @NonNull
  public final TextView title;

  private ViewPreferenceProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView summary,
      @NonNull ProgressBar syncingProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.syncingProgress = syncingProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root; parent only lends
    // layout parameters unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.view_preference_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceProgressBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first absent view.
    int id;
    missingId: {
      // Lookup order matches the constructor's argument order, and only the first absent id is
      // reported: a row without both the progress bar and the title names syncing_progress.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.syncing_progress;
      ProgressBar syncingProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncingProgress == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewPreferenceProgressBinding((LinearLayout) rootView, summary, syncingProgress,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
