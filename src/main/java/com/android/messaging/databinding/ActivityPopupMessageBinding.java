/*
 * Binds the activity_popup_message layout by looking up its indicator view, keyboard guideline and
 * conversation pager by ID, failing with the missing view's resource name if any is absent. The
 * root is kept twice: in the private rootView_ that getRoot returns, and in the public rootView
 * field. bind fills both from casts of the same root view, so they always refer to one object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageIndicatorView;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

public final class ActivityPopupMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final PopupMessageIndicatorView conversationIndicatorView;

  /**
   * A Guideline is a child of the ConstraintLayout, so bind finds it by ID like any other view.
   */
  @NonNull
  public final Guideline keyboardGuideline;

  @NonNull
  public final RtlViewPager messageConversationPager;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivityPopupMessageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull PopupMessageIndicatorView conversationIndicatorView,
      @NonNull Guideline keyboardGuideline, @NonNull RtlViewPager messageConversationPager,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.conversationIndicatorView = conversationIndicatorView;
    this.keyboardGuideline = keyboardGuideline;
    this.messageConversationPager = messageConversationPager;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent only supplies layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order indicator, guideline, pager; the first one that returns null leaves
    // id set to that view's ID for the error below.
    missingId: {
      id = R.id.conversation_indicator_view;
      PopupMessageIndicatorView conversationIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (conversationIndicatorView == null) {
        break missingId;
      }

      id = R.id.keyboard_guideline;
      Guideline keyboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGuideline == null) {
        break missingId;
      }

      id = R.id.message_conversation_pager;
      RtlViewPager messageConversationPager = ViewBindings.findChildViewById(rootView, id);
      if (messageConversationPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, here for the public rootView field and again in
      // the constructor call; a root that is not a ConstraintLayout throws a ClassCastException
      // here, after the three lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityPopupMessageBinding((ConstraintLayout) rootView,
          conversationIndicatorView, keyboardGuideline, messageConversationPager, root);
    }
    // Reached only through a break; the resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
