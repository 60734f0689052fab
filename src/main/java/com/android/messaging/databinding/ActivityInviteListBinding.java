/*
 * Holds typed references to the views of the invite-list layout so callers can reach them without
 * repeated lookups. Either inflate method builds the layout with a LayoutInflater and hands its
 * root to bind. bind looks up each required child by id and stops at the first one it cannot find;
 * if all are found, it passes them to the private constructor. Every field is final and set once
 * there, so a binding belongs to a single inflated view tree. getRoot returns the top-level
 * ConstraintLayout, the view a caller would display.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.PlainTextEditText;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityInviteListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final RecyclerView friendsListRv;

  @NonNull
  public final TypefacedTextView inviteButton;

  @NonNull
  public final TypefacedTextView inviteFriendsCancelBtn;

  @NonNull
  public final TypefacedTextView inviteFriendsEditBtn;

  @NonNull
  public final TypefacedTextView inviteFriendsLinkTv;

  @NonNull
  public final TypefacedTextView inviteFriendsSaveBtn;

  /**
   * Unlike the other text fields this one is a PlainTextEditText, so callers read user-entered
   * text from it.
   */
  @NonNull
  public final PlainTextEditText inviteFriendsTextTv;

  @NonNull
  public final TypefacedTextView sendSmsContentTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topContent;

  /**
   * Only called from bind after every lookup has succeeded, so each argument really is non-null as
   * annotated.
   */
  private ActivityInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editButton, @NonNull RecyclerView friendsListRv,
      @NonNull TypefacedTextView inviteButton, @NonNull TypefacedTextView inviteFriendsCancelBtn,
      @NonNull TypefacedTextView inviteFriendsEditBtn,
      @NonNull TypefacedTextView inviteFriendsLinkTv,
      @NonNull TypefacedTextView inviteFriendsSaveBtn,
      @NonNull PlainTextEditText inviteFriendsTextTv,
      @NonNull TypefacedTextView sendSmsContentTv, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topContent) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.friendsListRv = friendsListRv;
    this.inviteButton = inviteButton;
    this.inviteFriendsCancelBtn = inviteFriendsCancelBtn;
    this.inviteFriendsEditBtn = inviteFriendsEditBtn;
    this.inviteFriendsLinkTv = inviteFriendsLinkTv;
    this.inviteFriendsSaveBtn = inviteFriendsSaveBtn;
    this.inviteFriendsTextTv = inviteFriendsTextTv;
    this.sendSmsContentTv = sendSmsContentTv;
    this.toolbar = toolbar;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, while parent
    // can still supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_invite_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    int id;
    // Each missing view breaks out of this labeled block to the shared error path below; the block
    // can only end by returning or breaking.
    missingId: {
      id = R.id.edit_button;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.friends_list_rv;
      RecyclerView friendsListRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsListRv == null) {
        break missingId;
      }

      id = R.id.invite_button;
      TypefacedTextView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_friends_cancel_btn;
      TypefacedTextView inviteFriendsCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsCancelBtn == null) {
        break missingId;
      }

      id = R.id.invite_friends_edit_btn;
      TypefacedTextView inviteFriendsEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsEditBtn == null) {
        break missingId;
      }

      id = R.id.invite_friends_link_tv;
      TypefacedTextView inviteFriendsLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLinkTv == null) {
        break missingId;
      }

      id = R.id.invite_friends_save_btn;
      TypefacedTextView inviteFriendsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsSaveBtn == null) {
        break missingId;
      }

      id = R.id.invite_friends_text_tv;
      PlainTextEditText inviteFriendsTextTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsTextTv == null) {
        break missingId;
      }

      id = R.id.send_sms_content_tv;
      TypefacedTextView sendSmsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsContentTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // fails here with ClassCastException after all lookups pass.
      return new ActivityInviteListBinding((ConstraintLayout) rootView, editButton, friendsListRv,
          inviteButton, inviteFriendsCancelBtn, inviteFriendsEditBtn, inviteFriendsLinkTv,
          inviteFriendsSaveBtn, inviteFriendsTextTv, sendSmsContentTv, toolbar, topContent);
    }
    // Turns the numeric id into its resource name for the message, so a missing toolbar is
    // reported by the name of R.id.toolbar rather than a raw integer. Lookups run in the order
    // above, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
