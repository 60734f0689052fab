/*
 * Gives typed access to the views of a contact row in a contact selection list: a
 * ContactSelectListItemView root with a background image, icon, checked mark and two title lines.
 * The inflate overloads build the row and pass it to bind, which looks up each child by id and
 * casts the root. Unlike the other row bindings, no field aliases the root; it is reachable only
 * through getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.contact.picker.ContactSelectListItemView;
import com.soltetix.customize.view.TypefacedTextView;

public final class SelectSendContactItemViewBinding implements ViewBinding {
  @NonNull
  private final ContactSelectListItemView rootView;

  @NonNull
  public final ImageView contactBg;

  /**
   * Declared as AppCompatImageView, so the layout must supply that type under contact_checked.
   */
  @NonNull
  public final AppCompatImageView contactChecked;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final TypefacedTextView mainTitle;

  @NonNull
  public final TypefacedTextView subTitle;

  private SelectSendContactItemViewBinding(@NonNull ContactSelectListItemView rootView,
      @NonNull ImageView contactBg, @NonNull AppCompatImageView contactChecked,
      @NonNull ContactIconView contactIcon, @NonNull TypefacedTextView mainTitle,
      @NonNull TypefacedTextView subTitle) {
    this.rootView = rootView;
    this.contactBg = contactBg;
    this.contactChecked = contactChecked;
    this.contactIcon = contactIcon;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ContactSelectListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSendContactItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSendContactItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches, and the addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_send_contact_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSendContactItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; if main_title and sub_title are both missing, only
    // main_title is reported.
    missingId: {
      id = R.id.contact_bg;
      ImageView contactBg = ViewBindings.findChildViewById(rootView, id);
      if (contactBg == null) {
        break missingId;
      }

      id = R.id.contact_checked;
      AppCompatImageView contactChecked = ViewBindings.findChildViewById(rootView, id);
      if (contactChecked == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.main_title;
      TypefacedTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TypefacedTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type is
      // detected last.
      return new SelectSendContactItemViewBinding((ContactSelectListItemView) rootView, contactBg,
          contactChecked, contactIcon, mainTitle, subTitle);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
