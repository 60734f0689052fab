/*
 * Gives typed access to the views of the compose_message_view layout, whose root is a
 * ComposeMessageView. Callers either inflate the layout through one of the inflate methods or wrap
 * a tree that is already inflated with bind. Both paths end in bind, which looks up every required
 * child by id in a fixed order and stops at the first one that is absent. The views it finds are
 * stored in public final fields, so later code reads them without repeating the lookups. An
 * instance holds only these references and keeps no other state; the views stay part of the
 * hierarchy they came from.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.PlainTextEditText;
import com.android.messaging.ui.conversation.ComposeMessageView;
import com.android.messaging.ui.conversation.SupportGifPlainEditText;
import com.calvofen.sms.messenger.messages.senddelay.SendDelayProgressBar;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Field order, constructor parameter order and lookup order in bind all line up, so adding or
 * removing a view means changing the field, the constructor and the lookup sequence together.
 */
public final class ComposeMessageViewBinding implements ViewBinding {
  @NonNull
  private final ComposeMessageView rootView;

  @NonNull
  public final ImageButton attachMediaButton;

  @NonNull
  public final AttachmentPreviewBinding attachmentDraftView;

  @NonNull
  public final SupportGifPlainEditText composeMessageText;

  @NonNull
  public final PlainTextEditText composeSubjectText;

  @NonNull
  public final ImageView delayCloseIv;

  @NonNull
  public final ImageButton deleteSubjectButton;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final FrameLayout emojiPickerContainer;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout inputLayoutContainer;

  @NonNull
  public final FrameLayout mediaPickerContainer;

  @NonNull
  public final TextView messageBodySize;

  @NonNull
  public final ComposeMessageView messageComposeViewContainer;

  @NonNull
  public final TypefacedTextView mmsIndicator;

  @NonNull
  public final Space mmsSpace;

  @NonNull
  public final View scheduledDivider;

  @NonNull
  public final ImageButton scheduledEditCancelIv;

  @NonNull
  public final ImageView scheduledEditIv;

  @NonNull
  public final TypefacedTextView scheduledEditTimeTv;

  @NonNull
  public final RelativeLayout scheduledView;

  @NonNull
  public final SendDelayProgressBar sendDelayProgressBar;

  @NonNull
  public final ImageButton sendMessageButton;

  @NonNull
  public final ImageButton simBtn;

  @NonNull
  public final Space sizeSpace;

  @NonNull
  public final View subjectDivider;

  @NonNull
  public final RelativeLayout subjectView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ComposeMessageViewBinding(@NonNull ComposeMessageView rootView,
      @NonNull ImageButton attachMediaButton, @NonNull AttachmentPreviewBinding attachmentDraftView,
      @NonNull SupportGifPlainEditText composeMessageText,
      @NonNull PlainTextEditText composeSubjectText, @NonNull ImageView delayCloseIv,
      @NonNull ImageButton deleteSubjectButton, @NonNull ImageButton emojiButton,
      @NonNull FrameLayout emojiPickerContainer, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout inputLayoutContainer, @NonNull FrameLayout mediaPickerContainer,
      @NonNull TextView messageBodySize, @NonNull ComposeMessageView messageComposeViewContainer,
      @NonNull TypefacedTextView mmsIndicator, @NonNull Space mmsSpace,
      @NonNull View scheduledDivider, @NonNull ImageButton scheduledEditCancelIv,
      @NonNull ImageView scheduledEditIv, @NonNull TypefacedTextView scheduledEditTimeTv,
      @NonNull RelativeLayout scheduledView, @NonNull SendDelayProgressBar sendDelayProgressBar,
      @NonNull ImageButton sendMessageButton, @NonNull ImageButton simBtn,
      @NonNull Space sizeSpace, @NonNull View subjectDivider,
      @NonNull RelativeLayout subjectView) {
    this.rootView = rootView;
    this.attachMediaButton = attachMediaButton;
    this.attachmentDraftView = attachmentDraftView;
    this.composeMessageText = composeMessageText;
    this.composeSubjectText = composeSubjectText;
    this.delayCloseIv = delayCloseIv;
    this.deleteSubjectButton = deleteSubjectButton;
    this.emojiButton = emojiButton;
    this.emojiPickerContainer = emojiPickerContainer;
    this.inputLayout = inputLayout;
    this.inputLayoutContainer = inputLayoutContainer;
    this.mediaPickerContainer = mediaPickerContainer;
    this.messageBodySize = messageBodySize;
    this.messageComposeViewContainer = messageComposeViewContainer;
    this.mmsIndicator = mmsIndicator;
    this.mmsSpace = mmsSpace;
    this.scheduledDivider = scheduledDivider;
    this.scheduledEditCancelIv = scheduledEditCancelIv;
    this.scheduledEditIv = scheduledEditIv;
    this.scheduledEditTimeTv = scheduledEditTimeTv;
    this.scheduledView = scheduledView;
    this.sendDelayProgressBar = sendDelayProgressBar;
    this.sendMessageButton = sendMessageButton;
    this.simBtn = simBtn;
    this.sizeSpace = sizeSpace;
    this.subjectDivider = subjectDivider;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public ComposeMessageView getRoot() {
    // Returns the narrowed root type, so callers need no cast, unlike the plain View return type
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ComposeMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params taken from
    // a container; use the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself and not
    // the parent; passing parent still lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.compose_message_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so a layout without a required id fails in the same way as a
    // tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ComposeMessageViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    // Each step stores its id before searching, and an absent view breaks out of the block;
    // reaching the return means every required view was found.
    missingId: {
      id = R.id.attach_media_button;
      // findChildViewById searches below rootView and not rootView itself, which is why the root
      // is cast further down instead of being looked up.
      ImageButton attachMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (attachMediaButton == null) {
        break missingId;
      }

      id = R.id.attachment_draft_view;
      View attachmentDraftView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDraftView == null) {
        break missingId;
      }
      // Any failure inside AttachmentPreviewBinding.bind surfaces here, before the lookups that
      // follow in this method run.
      AttachmentPreviewBinding binding_attachmentDraftView = AttachmentPreviewBinding.bind(attachmentDraftView);

      id = R.id.compose_message_text;
      SupportGifPlainEditText composeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageText == null) {
        break missingId;
      }

      id = R.id.compose_subject_text;
      PlainTextEditText composeSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (composeSubjectText == null) {
        break missingId;
      }

      id = R.id.delay_close_iv;
      ImageView delayCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (delayCloseIv == null) {
        break missingId;
      }

      id = R.id.delete_subject_button;
      ImageButton deleteSubjectButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubjectButton == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_picker_container;
      FrameLayout emojiPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerContainer == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_container;
      LinearLayout inputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutContainer == null) {
        break missingId;
      }

      id = R.id.mediaPickerContainer;
      FrameLayout mediaPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerContainer == null) {
        break missingId;
      }

      id = R.id.message_body_size;
      TextView messageBodySize = ViewBindings.findChildViewById(rootView, id);
      if (messageBodySize == null) {
        break missingId;
      }

      // The root itself serves as this view; the cast throws ClassCastException if bind was given
      // a root of another type, a case the id lookups do not cover.
      ComposeMessageView messageComposeViewContainer = (ComposeMessageView) rootView;

      id = R.id.mms_indicator;
      TypefacedTextView mmsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mmsIndicator == null) {
        break missingId;
      }

      id = R.id.mms_space;
      Space mmsSpace = ViewBindings.findChildViewById(rootView, id);
      if (mmsSpace == null) {
        break missingId;
      }

      id = R.id.scheduled_divider;
      View scheduledDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduledDivider == null) {
        break missingId;
      }

      id = R.id.scheduled_edit_cancel_iv;
      ImageButton scheduledEditCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledEditCancelIv == null) {
        break missingId;
      }

      id = R.id.scheduled_edit_iv;
      ImageView scheduledEditIv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledEditIv == null) {
        break missingId;
      }

      id = R.id.scheduled_edit_time_tv;
      TypefacedTextView scheduledEditTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledEditTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_view;
      RelativeLayout scheduledView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledView == null) {
        break missingId;
      }

      id = R.id.send_delay_progress_bar;
      SendDelayProgressBar sendDelayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendDelayProgressBar == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      ImageButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.simBtn;
      ImageButton simBtn = ViewBindings.findChildViewById(rootView, id);
      if (simBtn == null) {
        break missingId;
      }

      id = R.id.size_space;
      Space sizeSpace = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpace == null) {
        break missingId;
      }

      id = R.id.subject_divider;
      View subjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (subjectDivider == null) {
        break missingId;
      }

      id = R.id.subject_view;
      RelativeLayout subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // This cast repeats the one above, so getRoot and messageComposeViewContainer refer to one
      // object.
      return new ComposeMessageViewBinding((ComposeMessageView) rootView, attachMediaButton,
          binding_attachmentDraftView, composeMessageText, composeSubjectText,
          delayCloseIv, deleteSubjectButton, emojiButton, emojiPickerContainer,
          inputLayout, inputLayoutContainer, mediaPickerContainer, messageBodySize,
          messageComposeViewContainer, mmsIndicator, mmsSpace, scheduledDivider,
          scheduledEditCancelIv, scheduledEditIv, scheduledEditTimeTv, scheduledView,
          sendDelayProgressBar, sendMessageButton, simBtn, sizeSpace, subjectDivider,
          subjectView);
    }
    // Turns the id left from the failed lookup into its full resource name. Example: if
    // attach_media_button is found but attachment_draft_view is not, id still holds
    // R.id.attachment_draft_view, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, in keeping with the non-null contract on
    // the fields; a caller that has to accept a different layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
