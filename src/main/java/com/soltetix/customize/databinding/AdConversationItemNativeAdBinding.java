/*
 * Binds the ad_conversation_item_native_ad layout, whose root is a FrameLayout. inflate builds the
 * tree from LayoutIds.ad_conversation_item_native_ad and hands its root to bind. bind requires
 * ad_app_icon, ad_body, ad_call_to_action, ad_choice, ad_headline and conversation_holder to
 * resolve, in that order. It throws a NullPointerException naming the first id that is missing.
 * The returned holder keeps the root and two FrameLayout references in final fields.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdConversationItemNativeAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The FrameLayout found under the ad_choice id.
   */
  @NonNull
  public final FrameLayout adChoice;

  @NonNull
  public final FrameLayout adContainer;

  public AdConversationItemNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adChoice, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adChoice = adChoice;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdConversationItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdConversationItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.ad_conversation_item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdConversationItemNativeAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failed one. For example,
    // with ad_body absent, ad_app_icon has already been found, and the message names ad_body.
    missingId: {
      id = ResIds.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = ResIds.ad_body;
      TypefacedTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = ResIds.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = ResIds.ad_choice;
      FrameLayout adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }

      id = ResIds.ad_headline;
      TypefacedTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // The cast to FrameLayout happens before the conversation_holder lookup. A root of another
      // type therefore throws ClassCastException even when that lookup would have failed.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = ResIds.conversation_holder;
      RelativeLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      return new AdConversationItemNativeAdBinding(rootView2, adChoice, rootView2);
    }
    // getResourceName turns the failed id into its full resource name. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
