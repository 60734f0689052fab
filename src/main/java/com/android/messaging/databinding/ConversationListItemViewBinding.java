/*
 * Binds the views of the conversation_list_item_view layout to typed final fields so callers can
 * reach each child without repeated lookups. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * each required child by id in a fixed order. Once all are found, it casts the root to
 * ConversationListItemView and passes everything to the private constructor. If any child is
 * absent, no binding is created; a NullPointerException naming the first missing resource is
 * thrown instead.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;
import com.android.messaging.ui.AudioAttachmentView;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.conversationlist.ConversationListItemView;
import com.calvofen.sms.messenger.messages.ui.widget.MessagesTextView;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * So every field is already non-null and set once by the time a caller sees the object.
 */
public final class ConversationListItemViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot with its concrete
   * ConversationListItemView type rather than plain View.
   */
  @NonNull
  private final ConversationListItemView rootView;

  @NonNull
  public final FrameLayout attachmentPreview;

  /**
   * Found under the id audio_attachment_container, not an id matching the field name, so changing
   * that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final AudioAttachmentView audioAttachmentView;

  @NonNull
  public final ImageView checkBoxIv;

  @NonNull
  public final AppCompatImageView conversationArrow;

  @NonNull
  public final ImageView conversationFailedStatusIcon;

  @NonNull
  public final ContactIconView conversationIcon;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final AsyncImageView conversationImagePreview;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final ImageView conversationNotificationBell;

  @NonNull
  public final ImageView conversationPin;

  @NonNull
  public final MessagesTextView conversationSnippet;

  @NonNull
  public final TextView conversationTimestamp;

  @NonNull
  public final TextView conversationUnreadCountTv;

  /**
   * The cross-swipe views come in start, middle and end sets, each made of a LinearLayout
   * container, an ImageView and a TypefacedTextView. bind requires all nine of them plus this
   * background to be present.
   */
  @NonNull
  public final LinearLayout crossSwipeBackground;

  @NonNull
  public final LinearLayout crossSwipeContainerEnd;

  @NonNull
  public final LinearLayout crossSwipeContainerMiddle;

  @NonNull
  public final LinearLayout crossSwipeContainerStart;

  @NonNull
  public final ImageView crossSwipeIconEnd;

  @NonNull
  public final ImageView crossSwipeIconMiddle;

  @NonNull
  public final ImageView crossSwipeIconStart;

  @NonNull
  public final TypefacedTextView crossSwipeTextEnd;

  @NonNull
  public final TypefacedTextView crossSwipeTextMiddle;

  @NonNull
  public final TypefacedTextView crossSwipeTextStart;

  @NonNull
  public final TextView draftMessage;

  /**
   * Typed as plain View, so any view class may carry this id in the layout without breaking the
   * lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout swipeableContainer;

  @NonNull
  public final LinearLayout swipeableContent;

  @NonNull
  public final ImageView workProfileIcon;

  /**
   * Only stores references and does no checking of its own; it relies on bind having rejected
   * every null before the call.
   */
  private ConversationListItemViewBinding(@NonNull ConversationListItemView rootView,
      @NonNull FrameLayout attachmentPreview, @NonNull AudioAttachmentView audioAttachmentView,
      @NonNull ImageView checkBoxIv, @NonNull AppCompatImageView conversationArrow,
      @NonNull ImageView conversationFailedStatusIcon, @NonNull ContactIconView conversationIcon,
      @NonNull ImageView conversationIconBg, @NonNull AsyncImageView conversationImagePreview,
      @NonNull TextView conversationName, @NonNull ImageView conversationNotificationBell,
      @NonNull ImageView conversationPin, @NonNull MessagesTextView conversationSnippet,
      @NonNull TextView conversationTimestamp, @NonNull TextView conversationUnreadCountTv,
      @NonNull LinearLayout crossSwipeBackground, @NonNull LinearLayout crossSwipeContainerEnd,
      @NonNull LinearLayout crossSwipeContainerMiddle,
      @NonNull LinearLayout crossSwipeContainerStart, @NonNull ImageView crossSwipeIconEnd,
      @NonNull ImageView crossSwipeIconMiddle, @NonNull ImageView crossSwipeIconStart,
      @NonNull TypefacedTextView crossSwipeTextEnd,
      @NonNull TypefacedTextView crossSwipeTextMiddle,
      @NonNull TypefacedTextView crossSwipeTextStart, @NonNull TextView draftMessage,
      @NonNull View lineView, @NonNull FrameLayout swipeableContainer,
      @NonNull LinearLayout swipeableContent, @NonNull ImageView workProfileIcon) {
    this.rootView = rootView;
    this.attachmentPreview = attachmentPreview;
    this.audioAttachmentView = audioAttachmentView;
    this.checkBoxIv = checkBoxIv;
    this.conversationArrow = conversationArrow;
    this.conversationFailedStatusIcon = conversationFailedStatusIcon;
    this.conversationIcon = conversationIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationImagePreview = conversationImagePreview;
    this.conversationName = conversationName;
    this.conversationNotificationBell = conversationNotificationBell;
    this.conversationPin = conversationPin;
    this.conversationSnippet = conversationSnippet;
    this.conversationTimestamp = conversationTimestamp;
    this.conversationUnreadCountTv = conversationUnreadCountTv;
    this.crossSwipeBackground = crossSwipeBackground;
    this.crossSwipeContainerEnd = crossSwipeContainerEnd;
    this.crossSwipeContainerMiddle = crossSwipeContainerMiddle;
    this.crossSwipeContainerStart = crossSwipeContainerStart;
    this.crossSwipeIconEnd = crossSwipeIconEnd;
    this.crossSwipeIconMiddle = crossSwipeIconMiddle;
    this.crossSwipeIconStart = crossSwipeIconStart;
    this.crossSwipeTextEnd = crossSwipeTextEnd;
    this.crossSwipeTextMiddle = crossSwipeTextMiddle;
    this.crossSwipeTextStart = crossSwipeTextStart;
    this.draftMessage = draftMessage;
    this.lineView = lineView;
    this.swipeableContainer = swipeableContainer;
    this.swipeableContent = swipeableContent;
    this.workProfileIcon = workProfileIcon;
  }

  @Override
  @NonNull
  public ConversationListItemView getRoot() {
    // Returns the same instance that bind received, so changes made through the fields and through
    // the root act on one view tree.
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would search and cast the wrong
    // view. Passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.conversation_list_item_view, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child missing from the inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * The view passed in must itself be a ConversationListItemView. Otherwise the cast at
   * construction throws ClassCastException, and that happens only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ConversationListItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when a lookup fails the error path still knows
    // which view was missing.
    int id;
    // Labeled block: every null check breaks out to the error path after the block, and only full
    // success reaches the return inside it.
    missingId: {
      // Each step sets id before its lookup. findChildViewById returns null when no view under
      // rootView carries that id.
      id = R.id.attachment_preview;
      // The lookup result is assigned to the declared type, so a view of an unrelated class under
      // this id fails with ClassCastException rather than the missing-id message.
      FrameLayout attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.audio_attachment_container;
      AudioAttachmentView audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachmentView == null) {
        break missingId;
      }

      id = R.id.checkBoxIv;
      ImageView checkBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIv == null) {
        break missingId;
      }

      id = R.id.conversation_arrow;
      AppCompatImageView conversationArrow = ViewBindings.findChildViewById(rootView, id);
      if (conversationArrow == null) {
        break missingId;
      }

      id = R.id.conversation_failed_status_icon;
      ImageView conversationFailedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationFailedStatusIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ContactIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_bg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.conversation_image_preview;
      AsyncImageView conversationImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (conversationImagePreview == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversation_notification_bell;
      ImageView conversationNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (conversationNotificationBell == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if every view up
      // to conversation_notification_bell is found but conversation_pin is not, id is left at
      // R.id.conversation_pin. The later views are never searched, and the exception names only
      // conversation_pin even if others are missing too.
      id = R.id.conversation_pin;
      ImageView conversationPin = ViewBindings.findChildViewById(rootView, id);
      if (conversationPin == null) {
        break missingId;
      }

      id = R.id.conversation_snippet;
      MessagesTextView conversationSnippet = ViewBindings.findChildViewById(rootView, id);
      if (conversationSnippet == null) {
        break missingId;
      }

      id = R.id.conversation_timestamp;
      TextView conversationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (conversationTimestamp == null) {
        break missingId;
      }

      id = R.id.conversation_unread_count_tv;
      TextView conversationUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadCountTv == null) {
        break missingId;
      }

      id = R.id.cross_swipe_background;
      LinearLayout crossSwipeBackground = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeBackground == null) {
        break missingId;
      }

      id = R.id.cross_swipe_container_end;
      LinearLayout crossSwipeContainerEnd = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeContainerEnd == null) {
        break missingId;
      }

      id = R.id.cross_swipe_container_middle;
      LinearLayout crossSwipeContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeContainerMiddle == null) {
        break missingId;
      }

      id = R.id.cross_swipe_container_start;
      LinearLayout crossSwipeContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeContainerStart == null) {
        break missingId;
      }

      id = R.id.cross_swipe_icon_end;
      ImageView crossSwipeIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeIconEnd == null) {
        break missingId;
      }

      id = R.id.cross_swipe_icon_middle;
      ImageView crossSwipeIconMiddle = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeIconMiddle == null) {
        break missingId;
      }

      id = R.id.cross_swipe_icon_start;
      ImageView crossSwipeIconStart = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeIconStart == null) {
        break missingId;
      }

      id = R.id.cross_swipe_text_end;
      TypefacedTextView crossSwipeTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeTextEnd == null) {
        break missingId;
      }

      id = R.id.cross_swipe_text_middle;
      TypefacedTextView crossSwipeTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeTextMiddle == null) {
        break missingId;
      }

      id = R.id.cross_swipe_text_start;
      TypefacedTextView crossSwipeTextStart = ViewBindings.findChildViewById(rootView, id);
      if (crossSwipeTextStart == null) {
        break missingId;
      }

      id = R.id.draft_message;
      TextView draftMessage = ViewBindings.findChildViewById(rootView, id);
      if (draftMessage == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.swipeable_container;
      FrameLayout swipeableContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeableContainer == null) {
        break missingId;
      }

      id = R.id.swipeable_content;
      LinearLayout swipeableContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeableContent == null) {
        break missingId;
      }

      // Last of the 29 required lookups; past this check every local is known to be non-null.
      id = R.id.work_profile_icon;
      ImageView workProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (workProfileIcon == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. Arguments must stay in constructor parameter
      // order; many share a type, such as the ImageView and LinearLayout ones, so a swapped pair
      // would still compile but bind the wrong views.
      return new ConversationListItemViewBinding((ConversationListItemView) rootView,
          attachmentPreview, audioAttachmentView, checkBoxIv, conversationArrow,
          conversationFailedStatusIcon, conversationIcon, conversationIconBg,
          conversationImagePreview, conversationName, conversationNotificationBell, conversationPin,
          conversationSnippet, conversationTimestamp, conversationUnreadCountTv,
          crossSwipeBackground, crossSwipeContainerEnd, crossSwipeContainerMiddle,
          crossSwipeContainerStart, crossSwipeIconEnd, crossSwipeIconMiddle, crossSwipeIconStart,
          crossSwipeTextEnd, crossSwipeTextMiddle, crossSwipeTextStart, draftMessage, lineView,
          swipeableContainer, swipeableContent, workProfileIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's non-null result contract. The exception
    // type is the same whichever of the 29 views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
