/*
 * Binds the contact_list_item_view layout, rooted at a ContactListItemView, to seven typed child
 * fields. Both inflate methods end in bind, which checks the children in a fixed order and throws
 * an exception naming the first absent id; on success the instance just holds the references.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.contact.ContactListItemView;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Field order, constructor order and lookup order line up, so a new view needs all three updated
 * together.
 */
public final class ContactListItemViewBinding implements ViewBinding {
  @NonNull
  private final ContactListItemView rootView;

  @NonNull
  public final ImageView contactCheckmark;

  @NonNull
  public final TypefacedTextView contactDetailType;

  @NonNull
  public final TypefacedTextView contactDetails;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final TypefacedTextView contactName;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final ImageView workProfileIcon;

  private ContactListItemViewBinding(@NonNull ContactListItemView rootView,
      @NonNull ImageView contactCheckmark, @NonNull TypefacedTextView contactDetailType,
      @NonNull TypefacedTextView contactDetails, @NonNull ContactIconView contactIcon,
      @NonNull TypefacedTextView contactName, @NonNull ImageView conversationIconBg,
      @NonNull ImageView workProfileIcon) {
    this.rootView = rootView;
    this.contactCheckmark = contactCheckmark;
    this.contactDetailType = contactDetailType;
    this.contactDetails = contactDetails;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
    this.conversationIconBg = conversationIconBg;
    this.workProfileIcon = workProfileIcon;
  }

  @Override
  @NonNull
  public ContactListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated item gets no layout params derived from a container;
    // pass the parent through the three-argument form when the row's params must match it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; attaching happens below only when asked for, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.contact_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.contact_checkmark;
      // If a view with this id exists but has another class, the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView contactCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckmark == null) {
        break missingId;
      }

      id = R.id.contact_detail_type;
      TypefacedTextView contactDetailType = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailType == null) {
        break missingId;
      }

      id = R.id.contact_details;
      TypefacedTextView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TypefacedTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.conversation_icon_bg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.work_profile_icon;
      ImageView workProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (workProfileIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a ContactListItemView; no id is checked for the root itself.
      return new ContactListItemViewBinding((ContactListItemView) rootView, contactCheckmark,
          contactDetailType, contactDetails, contactIcon, contactName, conversationIconBg,
          workProfileIcon);
    }
    // Example: with contact_checkmark through contact_name present but conversation_icon_bg
    // absent, id is R.id.conversation_icon_bg and the message carries its resource name;
    // work_profile_icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
