/*
 * Gives typed access to the views of the reminder header layout: a title and text, a set button,
 * an icon and a close image inside a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind, which looks up each child by id, aliases the root as container and builds the
 * binding. The fields are final and set once, so the binding always reflects the tree passed to
 * bind, and a missing child makes bind throw.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ReminderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSet;

  /**
   * Same object as rootView, exposed under the layout's id for the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView reminderTitle;

  private ReminderHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSet,
      @NonNull LinearLayout container, @NonNull ImageView imgClose, @NonNull ImageView imgIcon,
      @NonNull LinearLayout reminder, @NonNull TextView reminderText,
      @NonNull TextView reminderTitle) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.container = container;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.reminder = reminder;
    this.reminderText = reminderText;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; the explicit
    // addView below does that when asked.
    View root = inflater.inflate(R.layout.reminder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderHeaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first missing view ends the block; for example, when
    // img_icon and reminder_text are both absent, only img_icon is named in the error.
    missingId: {
      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than searched for; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      TextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      return new ReminderHeaderBinding((LinearLayout) rootView, btnSet, container, imgClose,
          imgIcon, reminder, reminderText, reminderTitle);
    }
    // Reached only on a failed lookup; the stored id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
