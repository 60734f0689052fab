/*
 * Binds the blocked-participant list row, whose root is a BlockedParticipantListItemView, to
 * fields for its contact icon, icon background and container, name and unblock hint. Both inflate
 * overloads create the row detached and then hand it to bind. bind finds each child by id and
 * builds the binding only if all five exist.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.blocked.BlockedParticipantListItemView;
import com.soltetix.customize.view.TypefacedTextView;

public final class BlockedParticipantListItemViewBinding implements ViewBinding {
  @NonNull
  private final BlockedParticipantListItemView rootView;

  @NonNull
  public final ContactIconView contactIcon;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final FrameLayout conversationIconContainer;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView tapToUnblock;

  private BlockedParticipantListItemViewBinding(@NonNull BlockedParticipantListItemView rootView,
      @NonNull ContactIconView contactIcon, @NonNull ImageView conversationIconBg,
      @NonNull FrameLayout conversationIconContainer, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView tapToUnblock) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationIconContainer = conversationIconContainer;
    this.name = name;
    this.tapToUnblock = tapToUnblock;
  }

  @Override
  @NonNull
  public BlockedParticipantListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedParticipantListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedParticipantListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params of the parent's type. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.blocked_participant_list_item_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedParticipantListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tap_to_unblock;
      TypefacedTextView tapToUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tapToUnblock == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another class throws
      // ClassCastException instead of the missing-view error.
      return new BlockedParticipantListItemViewBinding((BlockedParticipantListItemView) rootView,
          contactIcon, conversationIconBg, conversationIconContainer, name, tapToUnblock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
