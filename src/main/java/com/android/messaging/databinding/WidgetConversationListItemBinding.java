/*
 * Gives typed access to one widget list row: a RelativeLayout root holding avatar images and a
 * frame, two status icons, sender, date and snippet texts, and an error block with its own texts.
 * bind looks up eleven children by id in a fixed order and throws on the first missing one.
 * Otherwise it builds a holder in which the root appears twice, as rootView and as
 * widgetConversationListItem. The inflate overloads create the layout and then call bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class WidgetConversationListItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public widgetConversationListItem field holds the same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView conversationFailedStatusIcon;

  @NonNull
  public final ImageView conversationNotificationBell;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorSnippet;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView snippet;

  /**
   * Not looked up by id: bind fills it with the cast root, so it can never be reported missing and
   * is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout widgetConversationListItem;

  private WidgetConversationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarBg, @NonNull FrameLayout avatarFrame, @NonNull ImageView avatarView,
      @NonNull ImageView conversationFailedStatusIcon,
      @NonNull ImageView conversationNotificationBell, @NonNull TextView date,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorSnippet,
      @NonNull TextView errorText, @NonNull TextView from, @NonNull TextView snippet,
      @NonNull RelativeLayout widgetConversationListItem) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.avatarFrame = avatarFrame;
    this.avatarView = avatarView;
    this.conversationFailedStatusIcon = conversationFailedStatusIcon;
    this.conversationNotificationBell = conversationNotificationBell;
    this.date = date;
    this.errorBlock = errorBlock;
    this.errorSnippet = errorSnippet;
    this.errorText = errorText;
    this.from = from;
    this.snippet = snippet;
    this.widgetConversationListItem = widgetConversationListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the inflated root; the root is then added manually
    // only when attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.widget_conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first absent view.
    int id;
    missingId: {
      // Eleven lookups run in declaration order from avatar_bg to snippet, each setting id first,
      // so a row lacking both error_text and from passes eight lookups and stops at error_text.
      id = R.id.avatar_bg;
      ImageView avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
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

      id = R.id.conversation_notification_bell;
      ImageView conversationNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (conversationNotificationBell == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_snippet;
      TextView errorSnippet = ViewBindings.findChildViewById(rootView, id);
      if (errorSnippet == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      // Reusing the root needs no lookup; the cast throws ClassCastException if the row's root is
      // not a RelativeLayout.
      RelativeLayout widgetConversationListItem = (RelativeLayout) rootView;

      // The root is passed twice, filling both rootView and widgetConversationListItem with the
      // same object.
      return new WidgetConversationListItemBinding((RelativeLayout) rootView, avatarBg, avatarFrame,
          avatarView, conversationFailedStatusIcon, conversationNotificationBell, date, errorBlock,
          errorSnippet, errorText, from, snippet, widgetConversationListItem);
    }
    // Converts the failed int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
