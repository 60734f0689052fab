/*
 * Gives typed access to a preference row whose LinearLayout root holds a summary text, a title
 * text and an action button. Both inflate overloads create the layout and pass its root to bind.
 * bind resolves each child by id and returns one immutable holder, or throws when a child is
 * missing.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ViewPreferenceButtonActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewPreferenceButtonActionButton;

  private ViewPreferenceButtonActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary, @NonNull TextView title,
      @NonNull Button viewPreferenceButtonActionButton) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
    this.viewPreferenceButtonActionButton = viewPreferenceButtonActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreferenceButtonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreferenceButtonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies layout parameters; the root is added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_preference_button_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreferenceButtonActionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first absent view.
    int id;
    missingId: {
      // Checks run summary, title, button and stop at the first gap, so a layout lacking both
      // title and button reports title.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_preference_button_action_button;
      Button viewPreferenceButtonActionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPreferenceButtonActionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new ViewPreferenceButtonActionBinding((LinearLayout) rootView, summary, title,
          viewPreferenceButtonActionButton);
    }
    // getResourceName turns the int id into a readable name such as android:id/title for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
