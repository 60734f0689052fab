/*
 * Binds the activity_bubble layout to typed view fields through the same inflate-then-bind path.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, and hand the
 * root to bind. bind checks each required id in turn and throws, naming the first missing one.
 * Only when all are found does it construct the binding. rootView and container end up as the same
 * root ConstraintLayout.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;
import com.soltetix.customize.view.MessageChatPreview;
import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

/** Type-safe view binding for activity_bubble layout. */
public final class ActivityBubbleBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MessageChatPreview chatPreview;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final TypefacedTextView saveBtn;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final Toolbar toolbar;

  @NonNull public final RtlViewPager viewPager;

  public ActivityBubbleBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MessageChatPreview chatPreview,
      @NonNull ConstraintLayout container,
      @NonNull TypefacedTextView saveBtn,
      @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.chatPreview = chatPreview;
    this.container = container;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id still set to the missing view's id,
    // which feeds the error message.
    missingId: {
      id = ResIds.chat_preview;
      MessageChatPreview chatPreview = ViewBindings.findChildViewById(rootView, id);
      if (chatPreview == null) {
        break missingId;
      }

      id = ResIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // container has no id lookup of its own. It is the root cast to ConstraintLayout, so it can
      // never be reported missing, but a root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResIds.save_btn;
      TypefacedTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = ResIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResIds.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBubbleBinding((ConstraintLayout) rootView, chatPreview, container, saveBtn,
          tabLayout, toolbar, viewPager);
    }
    // Example: if tab_layout is absent, the block breaks right after id is set to
    // ResIds.tab_layout. The message then names tab_layout, never a view checked later such as
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
