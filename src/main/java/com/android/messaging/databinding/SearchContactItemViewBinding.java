/*
 * Gives typed access to the views of one contact row in search results, whose root is a
 * ContactListItemView holding an icon, name, details, detail type, checkmark, background image and
 * work profile icon. Either inflate overload builds the row and passes it to bind, which finds
 * each child by id and casts the root. The root is exposed both through getRoot and as
 * contactListItemView, and a missing child makes bind throw instead of returning a partial
 * binding.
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

public final class SearchContactItemViewBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView, because the row's root carries this id.
   */
  @NonNull
  public final ContactListItemView contactListItemView;

  @NonNull
  public final TypefacedTextView contactName;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final ImageView workProfileIcon;

  private SearchContactItemViewBinding(@NonNull ContactListItemView rootView,
      @NonNull ImageView contactCheckmark, @NonNull TypefacedTextView contactDetailType,
      @NonNull TypefacedTextView contactDetails, @NonNull ContactIconView contactIcon,
      @NonNull ContactListItemView contactListItemView, @NonNull TypefacedTextView contactName,
      @NonNull ImageView conversationIconBg, @NonNull ImageView workProfileIcon) {
    this.rootView = rootView;
    this.contactCheckmark = contactCheckmark;
    this.contactDetailType = contactDetailType;
    this.contactDetails = contactDetails;
    this.contactIcon = contactIcon;
    this.contactListItemView = contactListItemView;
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
  public static SearchContactItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params, which a list adapter usually
    // supplies by calling the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContactItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row layout params for that container, while false leaves
    // adding it to the code below.
    View root = inflater.inflate(R.layout.search_contact_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContactItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Every view is required; the first failed lookup breaks out with id still holding the
    // searched id, so the error names exactly one view.
    missingId: {
      id = R.id.contact_checkmark;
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

      // Taken from the root instead of looked up; a root of another type fails with
      // ClassCastException.
      ContactListItemView contactListItemView = (ContactListItemView) rootView;

      // Because the root cast sits between lookups, a ClassCastException can occur after the first
      // four children were found but before contact_name is checked.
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

      return new SearchContactItemViewBinding((ContactListItemView) rootView, contactCheckmark,
          contactDetailType, contactDetails, contactIcon, contactListItemView, contactName,
          conversationIconBg, workProfileIcon);
    }
    // Converts the stored id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
