/*
 * Binds the month view header layout. bind stores the root LinearLayout as the header field and
 * finds the month, title and year text views beneath it. If any is missing, it throws with the
 * name of the first missing id. rootView and header are one object.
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

public final class MonthViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  private MonthViewHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView month, @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.header = header;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the header root is returned. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.month_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthViewHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // header is cast from the root first, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup. Then month, title and year are searched in that order,
    // and the first null leaves its id behind for the message.
    missingId: {
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as header.
      return new MonthViewHeaderBinding((LinearLayout) rootView, header, month, title, year);
    }
    // Reached only through a break, when one of the three text views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
