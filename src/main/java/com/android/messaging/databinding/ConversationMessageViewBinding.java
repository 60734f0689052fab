/*
 * Wraps the inflated conversation_message_view layout in an object that holds one typed reference
 * per required child view, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up every child
 * ID in a fixed order and passes the results to the private constructor. bind can also be called
 * directly on a root that is already inflated. A missing child, or a root that is not a
 * ConversationMessageView, ends construction with an exception, so a returned binding has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.AsyncImageView;
import com.android.messaging.ui.AsyncWebPreview;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.LineWrapLayout;
import com.android.messaging.ui.MultiAttachmentLayout;
import com.android.messaging.ui.conversation.ConversationMessageBubbleView;
import com.android.messaging.ui.conversation.ConversationMessageView;
import com.android.messaging.ui.conversation.MessageBubbleBackground;
import com.calvofen.sms.messenger.messages.ui.widget.MessagesTextView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ConversationMessageViewBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConversationMessageView, and getRoot returns
   * it.
   */
  @NonNull
  private final ConversationMessageView rootView;

  @NonNull
  public final ImageView checkBoxIv;

  @NonNull
  public final ContactIconView conversationIcon;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final FrameLayout conversationIconContainer;

  @NonNull
  public final ImageView lockMessageIv;

  @NonNull
  public final LinearLayout messageAttachments;

  @NonNull
  public final ConversationMessageBubbleView messageContent;

  @NonNull
  public final AsyncImageView messageImage;

  @NonNull
  public final LineWrapLayout messageMetadata;

  @NonNull
  public final TextView messageSenderName;

  @NonNull
  public final TypefacedTextView messageStatus;

  @NonNull
  public final MessagesTextView messageText;

  @NonNull
  public final MessageBubbleBackground messageTextAndInfo;

  @NonNull
  public final LinearLayout messageTextAndScheduledContainer;

  @NonNull
  public final TextView messageTitle;

  /**
   * Bound to R.id.message_title_container rather than an ID matching this field name, so edit the
   * layout under that ID.
   */
  @NonNull
  public final LinearLayout messageTitleLayout;

  @NonNull
  public final TextView mmsInfo;

  @NonNull
  public final MultiAttachmentLayout multipleAttachments;

  @NonNull
  public final ImageView scheduledEditIconAttachmentsIv;

  @NonNull
  public final ImageView scheduledEditIconIv;

  @NonNull
  public final TextView simName;

  @NonNull
  public final ImageView smsDeliveredBadge;

  @NonNull
  public final LinearLayout subjectContainer;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final AsyncWebPreview webPreview;

  /**
   * Only bind calls this constructor. Six parameters are ImageView, six are TextView and four are
   * LinearLayout. Swapping two arguments of the same type in bind's call would compile and
   * silently bind the wrong view, so keep that call's argument order in step with this list.
   */
  private ConversationMessageViewBinding(@NonNull ConversationMessageView rootView,
      @NonNull ImageView checkBoxIv, @NonNull ContactIconView conversationIcon,
      @NonNull ImageView conversationIconBg, @NonNull FrameLayout conversationIconContainer,
      @NonNull ImageView lockMessageIv, @NonNull LinearLayout messageAttachments,
      @NonNull ConversationMessageBubbleView messageContent, @NonNull AsyncImageView messageImage,
      @NonNull LineWrapLayout messageMetadata, @NonNull TextView messageSenderName,
      @NonNull TypefacedTextView messageStatus, @NonNull MessagesTextView messageText,
      @NonNull MessageBubbleBackground messageTextAndInfo,
      @NonNull LinearLayout messageTextAndScheduledContainer, @NonNull TextView messageTitle,
      @NonNull LinearLayout messageTitleLayout, @NonNull TextView mmsInfo,
      @NonNull MultiAttachmentLayout multipleAttachments,
      @NonNull ImageView scheduledEditIconAttachmentsIv, @NonNull ImageView scheduledEditIconIv,
      @NonNull TextView simName, @NonNull ImageView smsDeliveredBadge,
      @NonNull LinearLayout subjectContainer, @NonNull TextView subjectLabel,
      @NonNull TextView subjectText, @NonNull AsyncWebPreview webPreview) {
    this.rootView = rootView;
    this.checkBoxIv = checkBoxIv;
    this.conversationIcon = conversationIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationIconContainer = conversationIconContainer;
    this.lockMessageIv = lockMessageIv;
    this.messageAttachments = messageAttachments;
    this.messageContent = messageContent;
    this.messageImage = messageImage;
    this.messageMetadata = messageMetadata;
    this.messageSenderName = messageSenderName;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.messageTextAndInfo = messageTextAndInfo;
    this.messageTextAndScheduledContainer = messageTextAndScheduledContainer;
    this.messageTitle = messageTitle;
    this.messageTitleLayout = messageTitleLayout;
    this.mmsInfo = mmsInfo;
    this.multipleAttachments = multipleAttachments;
    this.scheduledEditIconAttachmentsIv = scheduledEditIconAttachmentsIv;
    this.scheduledEditIconIv = scheduledEditIconIv;
    this.simName = simName;
    this.smsDeliveredBadge = smsDeliveredBadge;
    this.subjectContainer = subjectContainer;
    this.subjectLabel = subjectLabel;
    this.subjectText = subjectText;
    this.webPreview = webPreview;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConversationMessageView, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConversationMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The inflater then has no parent from which to build layout
    // params, so the root's layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so it returns the layout's own root,
    // which bind needs. Passing the parent still lets it build matching layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.conversation_message_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is added before bind runs, so it stays in the parent even if bind then throws for a
    // missing ID.
    return bind(root);
  }

  @NonNull
  public static ConversationMessageViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the view that was not found.
    int id;
    // Labeled block used as an early exit. The first null lookup breaks out, skips every later
    // lookup and the constructor, and falls through to the error path below.
    missingId: {
      id = R.id.checkBoxIv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing matches. Checks run in this order, so if both checkBoxIv and
      // web_preview were missing, only checkBoxIv would be reported.
      ImageView checkBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIv == null) {
        break missingId;
      }

      id = R.id.conversationIcon;
      ContactIconView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.conversationIconBg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.conversationIconContainer;
      FrameLayout conversationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconContainer == null) {
        break missingId;
      }

      id = R.id.lockMessageIv;
      ImageView lockMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (lockMessageIv == null) {
        break missingId;
      }

      id = R.id.message_attachments;
      LinearLayout messageAttachments = ViewBindings.findChildViewById(rootView, id);
      if (messageAttachments == null) {
        break missingId;
      }

      id = R.id.message_content;
      ConversationMessageBubbleView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_image;
      AsyncImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_metadata;
      LineWrapLayout messageMetadata = ViewBindings.findChildViewById(rootView, id);
      if (messageMetadata == null) {
        break missingId;
      }

      id = R.id.message_sender_name;
      TextView messageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (messageSenderName == null) {
        break missingId;
      }

      id = R.id.message_status;
      TypefacedTextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      MessagesTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_text_and_info;
      MessageBubbleBackground messageTextAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextAndInfo == null) {
        break missingId;
      }

      id = R.id.message_text_and_scheduled_container;
      LinearLayout messageTextAndScheduledContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageTextAndScheduledContainer == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title_container;
      LinearLayout messageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleLayout == null) {
        break missingId;
      }

      id = R.id.mms_info;
      TextView mmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (mmsInfo == null) {
        break missingId;
      }

      id = R.id.multiple_attachments;
      MultiAttachmentLayout multipleAttachments = ViewBindings.findChildViewById(rootView, id);
      if (multipleAttachments == null) {
        break missingId;
      }

      id = R.id.scheduledEditIconAttachmentsIv;
      ImageView scheduledEditIconAttachmentsIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledEditIconAttachmentsIv == null) {
        break missingId;
      }

      id = R.id.scheduledEditIconIv;
      ImageView scheduledEditIconIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledEditIconIv == null) {
        break missingId;
      }

      id = R.id.sim_name;
      TextView simName = ViewBindings.findChildViewById(rootView, id);
      if (simName == null) {
        break missingId;
      }

      id = R.id.smsDeliveredBadge;
      ImageView smsDeliveredBadge = ViewBindings.findChildViewById(rootView, id);
      if (smsDeliveredBadge == null) {
        break missingId;
      }

      id = R.id.subjectContainer;
      LinearLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subject_label;
      TextView subjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.web_preview;
      AsyncWebPreview webPreview = ViewBindings.findChildViewById(rootView, id);
      if (webPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConversationMessageView. It runs
      // only after all children are found, so a missing child is reported first even when the root
      // type is also wrong.
      return new ConversationMessageViewBinding((ConversationMessageView) rootView, checkBoxIv,
          conversationIcon, conversationIconBg, conversationIconContainer, lockMessageIv,
          messageAttachments, messageContent, messageImage, messageMetadata, messageSenderName,
          messageStatus, messageText, messageTextAndInfo, messageTextAndScheduledContainer,
          messageTitle, messageTitleLayout, mmsInfo, multipleAttachments, scheduledEditIconAttachmentsIv,
          scheduledEditIconIv, simName, smsDeliveredBadge, subjectContainer, subjectLabel,
          subjectText, webPreview);
    }
    // Turns the numeric ID into its full resource name. For example, a missing message_status view
    // gives a name ending in ":id/message_status" after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
