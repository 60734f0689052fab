/*
 * Gives typed access to the views of a scheduled-message list item, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id and wraps the included metadata section in its own binding, then
 * builds the object through the private constructor. The first child that cannot be found ends
 * binding with a NullPointerException naming that view's resource, so a half-filled binding is
 * never returned.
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
import com.android.messaging.ui.AsyncImageView;
import com.android.messaging.ui.MultiAttachmentLayout;
import com.calvofen.sms.messenger.messages.ui.widget.MessagesTextView;

public final class AdapterItemScheduledLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * This is the same LinearLayout as the root, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final AsyncImageView messageImage;

  @NonNull
  public final MessagesTextView messageText;

  @NonNull
  public final FrameLayout messageTextAndInfo;

  @NonNull
  public final MultiAttachmentLayout multipleAttachments;

  @NonNull
  public final LinearLayout scheduledAttachmentsLayout;

  @NonNull
  public final ImageView scheduledEditIcon;

  /**
   * Built by the nested binding's own bind, so that included layout's required children are
   * checked as part of binding this item.
   */
  @NonNull
  public final LayoutConversationMessageMetadataBinding scheduledMetadataLayout;

  /**
   * Reached only from bind after every lookup has succeeded, which is what lets every field be
   * non-null.
   */
  private AdapterItemScheduledLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull LinearLayout messageContent,
      @NonNull AsyncImageView messageImage, @NonNull MessagesTextView messageText,
      @NonNull FrameLayout messageTextAndInfo, @NonNull MultiAttachmentLayout multipleAttachments,
      @NonNull LinearLayout scheduledAttachmentsLayout, @NonNull ImageView scheduledEditIcon,
      @NonNull LayoutConversationMessageMetadataBinding scheduledMetadataLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.messageContent = messageContent;
    this.messageImage = messageImage;
    this.messageText = messageText;
    this.messageTextAndInfo = messageTextAndInfo;
    this.multipleAttachments = multipleAttachments;
    this.scheduledAttachmentsLayout = scheduledAttachmentsLayout;
    this.scheduledEditIcon = scheduledEditIcon;
    this.scheduledMetadataLayout = scheduledMetadataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScheduledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScheduledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off lets the inflater take layout params from
    // the parent but keeps the view detached, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.adapter_item_scheduled_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScheduledLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // No lookup happens here: a root that is not a LinearLayout fails at this cast with
      // ClassCastException, not with the missing-view exception.
      LinearLayout messageContent = (LinearLayout) rootView;

      id = R.id.messageImage;
      AsyncImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      MessagesTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_text_and_info;
      FrameLayout messageTextAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextAndInfo == null) {
        break missingId;
      }

      id = R.id.multiple_attachments;
      MultiAttachmentLayout multipleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (multipleAttachments == null) {
        break missingId;
      }

      id = R.id.scheduledAttachmentsLayout;
      LinearLayout scheduledAttachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledAttachmentsLayout == null) {
        break missingId;
      }

      id = R.id.scheduledEditIcon;
      ImageView scheduledEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduledEditIcon == null) {
        break missingId;
      }

      id = R.id.scheduledMetadataLayout;
      // The included layout's root is found as a plain View and then bound; if any of its own
      // children is absent, the nested bind throws before this binding is built.
      View scheduledMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMetadataLayout == null) {
        break missingId;
      }
      LayoutConversationMessageMetadataBinding binding_scheduledMetadataLayout = LayoutConversationMessageMetadataBinding.bind(scheduledMetadataLayout);

      return new AdapterItemScheduledLayoutBinding((LinearLayout) rootView, lineView,
          messageContent, messageImage, messageText, messageTextAndInfo, multipleAttachments,
          scheduledAttachmentsLayout, scheduledEditIcon, binding_scheduledMetadataLayout);
    }
    // Reached only by a break. For example, if messageImage is absent, id still holds
    // R.id.messageImage, so the message carries that resource name and the views after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
