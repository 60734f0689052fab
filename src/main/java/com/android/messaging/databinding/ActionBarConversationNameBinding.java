/*
 * Gives typed access to the views of the action_bar_conversation_name layout, which carries the
 * same six view fields and the same five looked-up IDs as the conversation-info binding. inflate
 * builds the view tree and hands its root to bind, and bind can also be called on a tree inflated
 * elsewhere. Each required child is found once in bind and kept in a public final field. Missing
 * any of them ends construction with an exception, so no half-filled binding is ever returned.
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
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActionBarConversationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactIconView actionBarContactIcon;

  @NonNull
  public final ImageView conversationIconBg;

  @NonNull
  public final FrameLayout conversationIconContainer;

  @NonNull
  public final TypefacedTextView conversationSubtitle;

  @NonNull
  public final TypefacedTextView conversationTitle;

  /**
   * Holds the root view itself rather than a child found by ID.
   */
  @NonNull
  public final LinearLayout conversationTitleContainer;

  private ActionBarConversationNameBinding(@NonNull LinearLayout rootView,
      @NonNull ContactIconView actionBarContactIcon, @NonNull ImageView conversationIconBg,
      @NonNull FrameLayout conversationIconContainer,
      @NonNull TypefacedTextView conversationSubtitle,
      @NonNull TypefacedTextView conversationTitle,
      @NonNull LinearLayout conversationTitleContainer) {
    this.rootView = rootView;
    this.actionBarContactIcon = actionBarContactIcon;
    this.conversationIconBg = conversationIconBg;
    this.conversationIconContainer = conversationIconContainer;
    this.conversationSubtitle = conversationSubtitle;
    this.conversationTitle = conversationTitle;
    this.conversationTitleContainer = conversationTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarConversationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a view that the caller adds to a container later; no layout parameters are generated
    // from the root's layout attributes because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarConversationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attaching under this method's control; a
    // null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.action_bar_conversation_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarConversationNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first is named;
      // if conversation_subtitle and conversation_title are both absent, the message names
      // conversation_subtitle.
      id = R.id.action_bar_contact_icon;
      ContactIconView actionBarContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContactIcon == null) {
        break missingId;
      }

      id = R.id.conversation_icon_bg;
      ImageView conversationIconBg = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconBg == null) {
        break missingId;
      }

      id = R.id.conversation_icon_container;
      FrameLayout conversationIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconContainer == null) {
        break missingId;
      }

      id = R.id.conversation_subtitle;
      TypefacedTextView conversationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubtitle == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TypefacedTextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout conversationTitleContainer = (LinearLayout) rootView;

      return new ActionBarConversationNameBinding((LinearLayout) rootView, actionBarContactIcon,
          conversationIconBg, conversationIconContainer, conversationSubtitle, conversationTitle,
          conversationTitleContainer);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
