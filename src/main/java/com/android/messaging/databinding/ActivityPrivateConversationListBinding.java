/*
 * Wraps the activity_private_conversation_list layout in a holder of typed view references. The
 * inflate overloads create the tree and delegate to bind. bind resolves the title text, progress
 * bar, its container and the toolbar by ID, reuses the root itself as rootLayout, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityPrivateConversationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView privateConversationTitleTv;

  @NonNull
  public final ProgressBar privateProgressBar;

  @NonNull
  public final FrameLayout privateProgressBarContainer;

  /**
   * Same object as the private root. bind obtains it by casting rather than by a child lookup, so
   * it never triggers the missing-view error.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivateConversationListBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView privateConversationTitleTv,
      @NonNull ProgressBar privateProgressBar,
      @NonNull FrameLayout privateProgressBarContainer, @NonNull FrameLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.privateConversationTitleTv = privateConversationTitleTv;
    this.privateProgressBar = privateProgressBar;
    this.privateProgressBarContainer = privateProgressBarContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root. Adding to parent is
    // done separately below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateConversationListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.private_conversation_title_tv;
      TypefacedTextView privateConversationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (privateConversationTitleTv == null) {
        break missingId;
      }

      id = R.id.private_progress_bar;
      ProgressBar privateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (privateProgressBar == null) {
        break missingId;
      }

      id = R.id.private_progress_bar_container;
      FrameLayout privateProgressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateProgressBarContainer == null) {
        break missingId;
      }

      // No lookup is done for the root: the cast fails with ClassCastException unless the layout's
      // top element is a FrameLayout, and the same cast on return then always succeeds.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrivateConversationListBinding((FrameLayout) rootView,
          privateConversationTitleTv, privateProgressBar, privateProgressBarContainer, rootLayout,
          toolbar);
    }
    // id here is the last ID assigned before the break. For example, it is private_progress_bar
    // when the title was found but the bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
