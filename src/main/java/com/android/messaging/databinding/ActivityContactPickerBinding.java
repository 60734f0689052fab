/*
 * Wraps activity_contact_picker, whose root is an ImeDetectFrameLayout, exposing the root and a
 * FrameLayout container for the contact picker fragment. The inflate overloads build the tree and
 * forward its root to bind. bind performs the only lookup, for contact_picker_fragment_container,
 * and throws a NullPointerException naming that id if it is absent.
 * conversationAndComposeContainer needs no lookup because it is the root itself.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ImeDetectFrameLayout;

public final class ActivityContactPickerBinding implements ViewBinding {
  @NonNull
  private final ImeDetectFrameLayout rootView;

  @NonNull
  public final FrameLayout contactPickerFragmentContainer;

  /**
   * Same object as the private rootView returned by getRoot(), exposed under its own field name.
   */
  @NonNull
  public final ImeDetectFrameLayout conversationAndComposeContainer;

  private ActivityContactPickerBinding(@NonNull ImeDetectFrameLayout rootView,
      @NonNull FrameLayout contactPickerFragmentContainer,
      @NonNull ImeDetectFrameLayout conversationAndComposeContainer) {
    this.rootView = rootView;
    this.contactPickerFragmentContainer = contactPickerFragmentContainer;
    this.conversationAndComposeContainer = conversationAndComposeContainer;
  }

  @Override
  @NonNull
  public ImeDetectFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. When a parent is
    // given, it only supplies layout params until the root is added below.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contact_picker_fragment_container;
      FrameLayout contactPickerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactPickerFragmentContainer == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before any binding is built.
      ImeDetectFrameLayout conversationAndComposeContainer = (ImeDetectFrameLayout) rootView;

      return new ActivityContactPickerBinding((ImeDetectFrameLayout) rootView,
          contactPickerFragmentContainer, conversationAndComposeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
