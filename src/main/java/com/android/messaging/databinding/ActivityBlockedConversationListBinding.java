/*
 * Binds the activity_blocked_conversation_list layout: a FrameLayout root with a title text and a
 * toolbar. bind resolves the two children by ID, records the root under both getRoot and
 * rootLayout, and builds the binding. inflate creates the tree first and then delegates to bind,
 * so a missing child ends binding with an exception that names its resource.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityBlockedConversationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView blockedConversationTitleTv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBlockedConversationListBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView blockedConversationTitleTv, @NonNull FrameLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockedConversationTitleTv = blockedConversationTitleTv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; its root layout attributes get no layout parameters because no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape layout parameters
    // without adding the view; addView below attaches only on request.
    View root = inflater.inflate(R.layout.activity_blocked_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedConversationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.blocked_conversation_title_tv;
      TypefacedTextView blockedConversationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedConversationTitleTv == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the title lookup passed but
      // before the toolbar is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBlockedConversationListBinding((FrameLayout) rootView,
          blockedConversationTitleTv, rootLayout, toolbar);
    }
    // Resolves the name of whichever ID broke out; for example, a missing toolbar yields a message
    // ending in toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
