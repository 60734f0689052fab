/*
 * Gives the activity_contact_select screen typed access to its root FrameLayout and seven
 * children: a ListView of all contacts, a divider, three LinearLayout containers for choosing a
 * contact type, an auto-complete recipient field and a toolbar. Construction goes through inflate,
 * which builds the tree and forwards its root to bind, or through bind on a root inflated
 * elsewhere. bind looks each child up once by id in a fixed order and builds the binding only
 * after all seven are found, so every field of a returned binding is non-null. The first absent id
 * aborts with a NullPointerException that names it.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class ActivityContactSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView allContactsList;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View composeContactDivider;

  @NonNull
  public final LinearLayout contactSelectTypeContainer;

  @NonNull
  public final LinearLayout contactSelectTypeTextContainer;

  @NonNull
  public final LinearLayout contactSelectTypeVcardContainer;

  @NonNull
  public final AppCompatAutoCompleteTextView recipientTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContactSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ListView allContactsList, @NonNull View composeContactDivider,
      @NonNull LinearLayout contactSelectTypeContainer,
      @NonNull LinearLayout contactSelectTypeTextContainer,
      @NonNull LinearLayout contactSelectTypeVcardContainer,
      @NonNull AppCompatAutoCompleteTextView recipientTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allContactsList = allContactsList;
    this.composeContactDivider = composeContactDivider;
    this.contactSelectTypeContainer = contactSelectTypeContainer;
    this.contactSelectTypeTextContainer = contactSelectTypeTextContainer;
    this.contactSelectTypeVcardContainer = contactSelectTypeVcardContainer;
    this.recipientTextView = recipientTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout root. When attaching is asked for, it
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor parameters. For example, if both
    // recipient_text_view and toolbar are absent, id holds R.id.recipient_text_view when the block
    // is left, and the message names it.
    missingId: {
      id = R.id.all_contacts_list;
      ListView allContactsList = ViewBindings.findChildViewById(rootView, id);
      if (allContactsList == null) {
        break missingId;
      }

      id = R.id.compose_contact_divider;
      View composeContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (composeContactDivider == null) {
        break missingId;
      }

      id = R.id.contact_select_type_container;
      LinearLayout contactSelectTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectTypeContainer == null) {
        break missingId;
      }

      id = R.id.contact_select_type_text_container;
      LinearLayout contactSelectTypeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectTypeTextContainer == null) {
        break missingId;
      }

      id = R.id.contact_select_type_vcard_container;
      LinearLayout contactSelectTypeVcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectTypeVcardContainer == null) {
        break missingId;
      }

      id = R.id.recipient_text_view;
      // The assignment's type fixes the generic result, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      AppCompatAutoCompleteTextView recipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityContactSelectBinding((FrameLayout) rootView, allContactsList,
          composeContactDivider, contactSelectTypeContainer, contactSelectTypeTextContainer,
          contactSelectTypeVcardContainer, recipientTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
