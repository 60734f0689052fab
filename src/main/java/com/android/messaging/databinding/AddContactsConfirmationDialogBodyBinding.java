/*
 * Binds the body of an add-contacts confirmation dialog, whose LinearLayout root holds a contact
 * icon, a background image, a frame container and a participant name text. inflate creates the
 * body and calls bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The private constructor stores the
 * results, so a returned binding has no null fields.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class AddContactsConfirmationDialogBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final ImageView conversationIconBg;

  /**
   * Found by id like the other views, so bind fails if this container is missing even when the
   * icon inside it was found.
   */
  @NonNull
  public final FrameLayout conversationIconContainer;

  @NonNull
  public final TypefacedTextView participantName;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private AddContactsConfirmationDialogBodyBinding(@NonNull LinearLayout rootView,
      @NonNull ContactIconView contactIcon, @NonNull ImageView conversationIconBg,
      @NonNull FrameLayout conversationIconContainer, @NonNull TypefacedTextView participantName) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationIconContainer = conversationIconContainer;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactsConfirmationDialogBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactsConfirmationDialogBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below when requested, and then
    // a non-null parent is required.
    View root = inflater.inflate(R.layout.add_contacts_confirmation_dialog_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactsConfirmationDialogBodyBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      // The icon is searched before its container, so with the whole icon area absent the first id
      // reported is contact_icon.
      id = R.id.contact_icon;
      ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_bg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.conversation_icon_container;
      FrameLayout conversationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconContainer == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TypefacedTextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new AddContactsConfirmationDialogBodyBinding((LinearLayout) rootView, contactIcon,
          conversationIconBg, conversationIconContainer, participantName);
    }
    // For example, if conversation_icon_bg is absent, contact_icon has already been found and
    // participant_name is never searched, so conversation_icon_bg is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
