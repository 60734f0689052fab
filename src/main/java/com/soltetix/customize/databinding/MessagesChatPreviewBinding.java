/*
 * Binds the chat preview layout so callers get its root ConstraintLayout and six child views as
 * final fields. Both inflate overloads load the layout and pass the tree to bind. bind looks up
 * each required child in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Holding the binding therefore means every referenced view was present when bind
 * ran.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class MessagesChatPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactBackground;

  @NonNull
  public final FrameLayout contactContainer;

  @NonNull
  public final AppCompatTextView incomingMessageText;

  @NonNull
  public final AppCompatTextView messageTimestamp1;

  @NonNull
  public final AppCompatTextView messageTimestamp2;

  @NonNull
  public final AppCompatTextView outgoingMessageText;

  /**
   * Stores views already found by bind. Calling this constructor directly skips the presence
   * checks, so the caller must pass the matching views itself.
   */
  public MessagesChatPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactBackground, @NonNull FrameLayout contactContainer,
      @NonNull AppCompatTextView incomingMessageText,
      @NonNull AppCompatTextView messageTimestamp1,
      @NonNull AppCompatTextView messageTimestamp2,
      @NonNull AppCompatTextView outgoingMessageText) {
    this.rootView = rootView;
    this.contactBackground = contactBackground;
    this.contactContainer = contactContainer;
    this.incomingMessageText = incomingMessageText;
    this.messageTimestamp1 = messageTimestamp1;
    this.messageTimestamp2 = messageTimestamp2;
    this.outgoingMessageText = outgoingMessageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the returned root is detached and
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is not added to it at
    // this point, so the attaching decision stays with the check below.
    View root = inflater.inflate(LayoutIds.messages_chat_preview, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesChatPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups sets which id the error reports. If contact_background_iv is
      // present but contact_container_fl is missing, the exception names contact_container_fl, and
      // later views are never checked.
      id = ResIds.contact_background_iv;
      ImageView contactBackground = ViewBindings.findChildViewById(rootView, id);
      if (contactBackground == null) {
        break missingId;
      }

      id = ResIds.contact_container_fl;
      FrameLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = ResIds.incoming_message_text_tv;
      AppCompatTextView incomingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessageText == null) {
        break missingId;
      }

      // The two timestamp texts are separate ids and separate fields. Each must exist on its own,
      // and finding one does not satisfy the other.
      id = ResIds.message_timestamp_1_tv;
      AppCompatTextView messageTimestamp1 = ViewBindings.findChildViewById(rootView, id);
      if (messageTimestamp1 == null) {
        break missingId;
      }

      id = ResIds.message_timestamp_2_tv;
      AppCompatTextView messageTimestamp2 = ViewBindings.findChildViewById(rootView, id);
      if (messageTimestamp2 == null) {
        break missingId;
      }

      id = ResIds.outgoing_message_text_tv;
      AppCompatTextView outgoingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (outgoingMessageText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-view message.
      return new MessagesChatPreviewBinding((ConstraintLayout) rootView, contactBackground,
          contactContainer, incomingMessageText, messageTimestamp1, messageTimestamp2,
          outgoingMessageText);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
