/*
 * Wraps the inflated action_bar_conversation_info layout in an object holding typed references to
 * its contact icon, icon background, icon container, title, subtitle and title container. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * tree to bind directly. bind looks up each required child once, so later code reads the public
 * fields instead of searching the view tree again. A layout lacking any of the five looked-up IDs
 * fails while binding, not later when a field is first used.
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

public final class ActionBarConversationInfoBinding implements ViewBinding {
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
   * Not found by ID: bind stores the root LinearLayout here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout conversationTitleContainer;

  private ActionBarConversationInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActionBarConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's own layout attributes have no parent to turn them into
    // layout parameters, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and attaching
    // happens solely through the addView below; attachToParent set to true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.action_bar_conversation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarConversationInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.action_bar_contact_icon;
      // The generic lookup casts to the variable's type, so an ID that exists on a view of another
      // class throws ClassCastException here instead of breaking out.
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

      // rootView must itself be a LinearLayout; any other root class throws ClassCastException
      // here, after all five lookups have already succeeded.
      LinearLayout conversationTitleContainer = (LinearLayout) rootView;

      return new ActionBarConversationInfoBinding((LinearLayout) rootView, actionBarContactIcon,
          conversationIconBg, conversationIconContainer, conversationSubtitle, conversationTitle,
          conversationTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
