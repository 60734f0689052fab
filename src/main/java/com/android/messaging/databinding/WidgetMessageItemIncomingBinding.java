/*
 * Gives typed access to one incoming message row in a widget: a RelativeLayout root holding avatar
 * and attachment frames and images, a play button image, a failed-status icon, and message and
 * date texts. bind fetches nine children by id and stops at the first absent one with an
 * exception. Otherwise it returns a holder that also exposes the root as
 * widgetMessageItemIncoming. The inflate overloads only create the layout before calling bind.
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

public final class WidgetMessageItemIncomingBinding implements ViewBinding {
  /**
   * Returned by getRoot; widgetMessageItemIncoming refers to the same RelativeLayout.
   */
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
  public final RelativeLayout widgetMessageItemIncoming;

  private WidgetMessageItemIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachment, @NonNull FrameLayout attachmentFrame,
      @NonNull FrameLayout avatarFrame, @NonNull ImageView avatarShadow,
      @NonNull ImageView avatarView, @NonNull ImageView conversationFailedStatusIcon,
      @NonNull TextView date, @NonNull TextView message, @NonNull ImageView playButton,
      @NonNull RelativeLayout widgetMessageItemIncoming) {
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
    this.widgetMessageItemIncoming = widgetMessageItemIncoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; parent only supplies
    // layout parameters, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_message_item_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageItemIncomingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first absent view.
    int id;
    missingId: {
      // Nine lookups run from attachment to play_button, each setting id first, so a row whose
      // date and play_button are both missing passes six lookups and reports date.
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

      // The root stands in for itself without a lookup; the cast throws ClassCastException if it
      // is not a RelativeLayout.
      RelativeLayout widgetMessageItemIncoming = (RelativeLayout) rootView;

      // The root is passed twice, so rootView and widgetMessageItemIncoming end up as the same
      // object.
      return new WidgetMessageItemIncomingBinding((RelativeLayout) rootView, attachment,
          attachmentFrame, avatarFrame, avatarShadow, avatarView, conversationFailedStatusIcon,
          date, message, playButton, widgetMessageItemIncoming);
    }
    // Turns the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
