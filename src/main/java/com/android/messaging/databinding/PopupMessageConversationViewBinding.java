/*
 * Binds the popup message conversation layout, whose root is a PopupMessageConversationView, to
 * sixteen of its child views. inflate builds the layout and passes its root to bind. bind finds
 * every child by id in a fixed order and gives up at the first one that is missing, throwing a
 * NullPointerException with that id's resource name. Only when all sixteen are found is the root
 * cast and every view stored in a final field. The binding holds references only, so callers use
 * these fields after inflating to fill and wire the popup.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView;
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageInputActionView;
import com.soltetix.customize.view.TypefacedTextView;

public final class PopupMessageConversationViewBinding implements ViewBinding {
  /**
   * Typed as PopupMessageConversationView so callers can reach that class's own methods through
   * getRoot without a cast.
   */
  @NonNull
  private final PopupMessageConversationView rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView actionBarBackground;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final LinearLayout actionOpenContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TypefacedTextView conversationName;

  @NonNull
  public final ImageView messageBackground;

  /**
   * The view under message_compose_view_container is bound as PopupMessageInputActionView; if the
   * layout places another class there, bind throws ClassCastException instead of reporting it as
   * missing.
   */
  @NonNull
  public final PopupMessageInputActionView messageComposeViewContainer;

  @NonNull
  public final LinearLayout messageViewContainer;

  @NonNull
  public final TextView numberLocationTv;

  @NonNull
  public final ImageView openArrowIv;

  @NonNull
  public final TypefacedTextView openBtn;

  @NonNull
  public final TypefacedTextView privacyConversationName;

  /**
   * Still the stub after the stub is inflated: inflating a ViewStub removes it from the hierarchy,
   * and this final field keeps pointing at the stub, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub privacyViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefacedTextView replyMessageButton;

  private PopupMessageConversationViewBinding(@NonNull PopupMessageConversationView rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView actionBarBackground,
      @NonNull ImageView actionCloseIv, @NonNull LinearLayout actionOpenContainer,
      @NonNull ConstraintLayout content, @NonNull TypefacedTextView conversationName,
      @NonNull ImageView messageBackground,
      @NonNull PopupMessageInputActionView messageComposeViewContainer,
      @NonNull LinearLayout messageViewContainer, @NonNull TextView numberLocationTv,
      @NonNull ImageView openArrowIv, @NonNull TypefacedTextView openBtn,
      @NonNull TypefacedTextView privacyConversationName, @NonNull ViewStub privacyViewStub,
      @NonNull RecyclerView recyclerView, @NonNull TypefacedTextView replyMessageButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarBackground = actionBarBackground;
    this.actionCloseIv = actionCloseIv;
    this.actionOpenContainer = actionOpenContainer;
    this.content = content;
    this.conversationName = conversationName;
    this.messageBackground = messageBackground;
    this.messageComposeViewContainer = messageComposeViewContainer;
    this.messageViewContainer = messageViewContainer;
    this.numberLocationTv = numberLocationTv;
    this.openArrowIv = openArrowIv;
    this.openBtn = openBtn;
    this.privacyConversationName = privacyConversationName;
    this.privacyViewStub = privacyViewStub;
    this.recyclerView = recyclerView;
    this.replyMessageButton = replyMessageButton;
  }

  @Override
  @NonNull
  public PopupMessageConversationView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageConversationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params; the caller decides where and how it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageConversationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it is left to the check below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_message_conversation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageConversationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups in the order of the fields; for example if both privacy_view_stub and
    // recycler_view are absent, the fourteenth step breaks first and the message names
    // privacy_view_stub.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_background;
      ImageView actionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackground == null) {
        break missingId;
      }

      id = R.id.action_close_iv;
      ImageView actionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.action_open_container;
      LinearLayout actionOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TypefacedTextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.message_background;
      ImageView messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.message_compose_view_container;
      // findChildViewById is generic, so the cast to PopupMessageInputActionView happens at this
      // assignment.
      PopupMessageInputActionView messageComposeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageComposeViewContainer == null) {
        break missingId;
      }

      id = R.id.message_view_container;
      LinearLayout messageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageViewContainer == null) {
        break missingId;
      }

      id = R.id.number_location_tv;
      TextView numberLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (numberLocationTv == null) {
        break missingId;
      }

      id = R.id.open_arrow_iv;
      ImageView openArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (openArrowIv == null) {
        break missingId;
      }

      id = R.id.open_btn;
      TypefacedTextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.privacy_conversation_name;
      TypefacedTextView privacyConversationName = ViewBindings.findChildViewById(rootView, id);
      if (privacyConversationName == null) {
        break missingId;
      }

      id = R.id.privacy_view_stub;
      // Found only while the stub is still in the hierarchy, so bind must run before the stub is
      // inflated.
      ViewStub privacyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (privacyViewStub == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_message_button;
      TypefacedTextView replyMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageButton == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; a root of any other class throws
      // ClassCastException here.
      return new PopupMessageConversationViewBinding((PopupMessageConversationView) rootView,
          actionBar, actionBarBackground, actionCloseIv, actionOpenContainer, content,
          conversationName, messageBackground, messageComposeViewContainer, messageViewContainer,
          numberLocationTv, openArrowIv, openBtn, privacyConversationName, privacyViewStub,
          recyclerView, replyMessageButton);
    }
    // id still holds the lookup that broke out of the block, so this names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
