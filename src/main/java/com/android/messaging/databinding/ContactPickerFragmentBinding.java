/*
 * Gives typed access to the contact_picker_fragment layout under a LinearLayout root: a toolbar, a
 * recipient entry field, a group header with its icon, a divider and a pager. The inflate methods
 * build the tree and pass it to bind. bind resolves the six children in field order and throws on
 * the first one that is missing. The resulting instance only keeps those references.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.CustomHeaderViewPager;
import com.android.messaging.ui.contact.ContactRecipientAutoCompleteView;

public final class ContactPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View composeContactDivider;

  @NonNull
  public final CustomHeaderViewPager contactPager;

  @NonNull
  public final ImageView contactPickerGroupIcon;

  @NonNull
  public final RelativeLayout groupHeaderContainer;

  @NonNull
  public final ContactRecipientAutoCompleteView recipientTextView;

  @NonNull
  public final Toolbar toolbar;

  private ContactPickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View composeContactDivider, @NonNull CustomHeaderViewPager contactPager,
      @NonNull ImageView contactPickerGroupIcon, @NonNull RelativeLayout groupHeaderContainer,
      @NonNull ContactRecipientAutoCompleteView recipientTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.composeContactDivider = composeContactDivider;
    this.contactPager = contactPager;
    this.contactPickerGroupIcon = contactPickerGroupIcon;
    this.groupHeaderContainer = groupHeaderContainer;
    this.recipientTextView = recipientTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the LinearLayout root that bind needs;
    // attaching is done by hand below, so attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPickerFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    // Lookups follow field order, so when several views are missing the exception names the first
    // one in this sequence, not the first one in the layout.
    missingId: {
      id = R.id.compose_contact_divider;
      View composeContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (composeContactDivider == null) {
        break missingId;
      }

      id = R.id.contact_pager;
      CustomHeaderViewPager contactPager = ViewBindings.findChildViewById(rootView, id);
      if (contactPager == null) {
        break missingId;
      }

      id = R.id.contact_picker_group_icon;
      ImageView contactPickerGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactPickerGroupIcon == null) {
        break missingId;
      }

      id = R.id.group_header_container;
      RelativeLayout groupHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderContainer == null) {
        break missingId;
      }

      id = R.id.recipient_text_view;
      ContactRecipientAutoCompleteView recipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field expects the appcompat Toolbar, so a view of another class with this id fails the
      // assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ContactPickerFragmentBinding((LinearLayout) rootView, composeContactDivider,
          contactPager, contactPickerGroupIcon, groupHeaderContainer, recipientTextView, toolbar);
    }
    // Example: a layout without recipient_text_view passes the first four lookups, then id holds
    // R.id.recipient_text_view and the thrown message names it; toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
