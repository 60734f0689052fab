/*
 * Builds a typed holder over an inflated outgoing message row for a widget, giving direct
 * references to its attachment, avatar, failed-status icon, date, message and play-button views.
 * The inflate overloads create R.layout.widget_message_item_outgoing and hand the root to bind.
 * bind looks up each child by id once and fails fast with the resource name of the first id it
 * cannot find. The root must be a RelativeLayout, and it is exposed both through getRoot and
 * through the widgetMessageItemOutgoing field.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

/**
 * Instances are only made by bind, which returns only after every lookup succeeded, so every view
 * field is non-null once a binding exists.
 */
public final class WidgetMessageItemOutgoingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final FrameLayout attachmentFrame;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarShadow;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView conversationFailedStatusIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RelativeLayout widgetMessageItemOutgoing;

  private WidgetMessageItemOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachment, @NonNull FrameLayout attachmentFrame,
      @NonNull FrameLayout avatarFrame, @NonNull ImageView avatarShadow,
      @NonNull ImageView avatarView, @NonNull ImageView conversationFailedStatusIcon,
      @NonNull TextView date, @NonNull TextView message, @NonNull ImageView playButton,
      @NonNull RelativeLayout widgetMessageItemOutgoing) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentFrame = attachmentFrame;
    this.avatarFrame = avatarFrame;
    this.avatarShadow = avatarShadow;
    this.avatarView = avatarView;
    this.conversationFailedStatusIcon = conversationFailedStatusIcon;
    this.date = date;
    this.message = message;
    this.playButton = playButton;
    this.widgetMessageItemOutgoing = widgetMessageItemOutgoing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not resolved against any
    // container, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done by hand below so that bind always receives
    // the inflated root itself, rather than the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.widget_message_item_outgoing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageItemOutgoingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block through break skips the return, so control reaches the throw below with
    // id holding the first lookup that came back null. The lookups run in this order, so if both
    // avatar_frame and date were absent, avatar_frame is the one reported.
    missingId: {
      id = R.id.attachment;
      ImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachment_frame;
      FrameLayout attachmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFrame == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar_shadow;
      ImageView avatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (avatarShadow == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_failed_status_icon;
      ImageView conversationFailedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationFailedStatusIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is not looked up by id but cast. A root that is not a RelativeLayout therefore
      // fails with ClassCastException rather than the missing-view error.
      RelativeLayout widgetMessageItemOutgoing = (RelativeLayout) rootView;

      return new WidgetMessageItemOutgoingBinding((RelativeLayout) rootView, attachment,
          attachmentFrame, avatarFrame, avatarShadow, avatarView, conversationFailedStatusIcon,
          date, message, playButton, widgetMessageItemOutgoing);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
