/*
 * Wraps the conversation_fragment layout, exposing its message list, scroll-down button, divider,
 * shimmer and ad containers and toolbar menu container as typed fields. It also exposes two nested
 * bindings for the compose area and the SIM selector. inflate builds the tree and hands the root
 * to bind. bind checks eight ids in a fixed order and fails on the first one absent. For the two
 * nested parts it passes the found view on to the nested binding's own bind, so the parent binding
 * reaches their inner views through those objects.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.conversation.ZoomableRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final View conversationComposeDivider;

  @NonNull
  public final ImageView conversationScrollDown;

  @NonNull
  public final ZoomableRecyclerView list;

  @NonNull
  public final ComposeMessageViewBinding messageComposeViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SimSelectorViewBinding simSelector;

  @NonNull
  public final FrameLayout toolbarMenuContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is left null.
   */
  private ConversationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull View conversationComposeDivider,
      @NonNull ImageView conversationScrollDown, @NonNull ZoomableRecyclerView list,
      @NonNull ComposeMessageViewBinding messageComposeViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SimSelectorViewBinding simSelector,
      @NonNull FrameLayout toolbarMenuContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.conversationComposeDivider = conversationComposeDivider;
    this.conversationScrollDown = conversationScrollDown;
    this.list = list;
    this.messageComposeViewContainer = messageComposeViewContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.simSelector = simSelector;
    this.toolbarMenuContainer = toolbarMenuContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching, while a non-null parent still gives the root its
    // layout params. The manual addView below needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.conversation_compose_divider;
      View conversationComposeDivider = ViewBindings.findChildViewById(rootView, id);
      if (conversationComposeDivider == null) {
        break missingId;
      }

      id = R.id.conversation_scroll_down;
      ImageView conversationScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (conversationScrollDown == null) {
        break missingId;
      }

      // The list uses the platform's android.R.id.list rather than an app id. The found view is
      // cast to ZoomableRecyclerView on assignment, which throws ClassCastException if it is
      // another type.
      id = android.R.id.list;
      ZoomableRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message_compose_view_container;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped rather than stored directly.
      View messageComposeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageComposeViewContainer == null) {
        break missingId;
      }
      // The included view becomes the root of a ComposeMessageViewBinding. That object, not the
      // raw view, is what the field keeps.
      ComposeMessageViewBinding binding_messageComposeViewContainer = ComposeMessageViewBinding.bind(messageComposeViewContainer);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sim_selector;
      View simSelector = ViewBindings.findChildViewById(rootView, id);
      if (simSelector == null) {
        break missingId;
      }
      // Wrapped the same way as the compose container; the field holds the nested binding.
      SimSelectorViewBinding binding_simSelector = SimSelectorViewBinding.bind(simSelector);

      id = R.id.toolbar_menu_container;
      FrameLayout toolbarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order: root, then the fields in
      // alphabetical order.
      return new ConversationFragmentBinding((FrameLayout) rootView, adLayout,
          conversationComposeDivider, conversationScrollDown, list,
          binding_messageComposeViewContainer, shimmerViewContainer, binding_simSelector,
          toolbarMenuContainer);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if the compose container is absent, the shimmer, SIM selector and menu container are never
    // looked up, and the message ends with message_compose_view_container's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
