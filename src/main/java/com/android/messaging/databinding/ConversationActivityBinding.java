/*
 * Binds the conversation_activity layout, a ConstraintLayout that holds the conversation
 * container, a fragment container, a camera preview surface and a toolbar. bind checks the four
 * children in order and throws on the first one that is missing. The root is bound twice: once as
 * the private root and once as rootLayout.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ImeDetectFrameLayout;
import com.calvofen.sms.messenger.messages.utils.LiveCameraPreview;

public final class ConversationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImeDetectFrameLayout conversationAndComposeContainer;

  @NonNull
  public final FrameLayout conversationFragmentContainer;

  /**
   * Same object as the root; the root element carries this id, and findChildViewById does not
   * search the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LiveCameraPreview surfaceViewMode;

  @NonNull
  public final Toolbar toolbar;

  private ConversationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImeDetectFrameLayout conversationAndComposeContainer,
      @NonNull FrameLayout conversationFragmentContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull LiveCameraPreview surfaceViewMode, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.conversationAndComposeContainer = conversationAndComposeContainer;
    this.conversationFragmentContainer = conversationFragmentContainer;
    this.rootLayout = rootLayout;
    this.surfaceViewMode = surfaceViewMode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout root; attaching happens
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.conversation_and_compose_container;
      ImeDetectFrameLayout conversationAndComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationAndComposeContainer == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_container;
      FrameLayout conversationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and then
      // the lookups after it never run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.surfaceView_mode;
      LiveCameraPreview surfaceViewMode = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ConversationActivityBinding((ConstraintLayout) rootView,
          conversationAndComposeContainer, conversationFragmentContainer, rootLayout,
          surfaceViewMode, toolbar);
    }
    // Example: if the layout drops surfaceView_mode, both container lookups pass and rootLayout is
    // cast, then id holds R.id.surfaceView_mode and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
