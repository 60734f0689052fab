/*
 * Gives typed access to the five views of the activity_select_invite layout: an add-contact
 * button, a bottom container, the contact RecyclerView, a Lottie loading animation and a toolbar.
 * The inflate overloads create the tree from that layout and delegate to bind. bind resolves each
 * view under the root in a fixed order and returns an immutable holder, or throws if any view is
 * absent. Callers read the public final fields directly and use getRoot as the screen's top view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivitySelectInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView addContactBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView contactRecyclerview;

  @NonNull
  public final LottieAnimationView loadingImageIv;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectInviteBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView addContactBtn, @NonNull LinearLayout bottomContainer,
      @NonNull RecyclerView contactRecyclerview, @NonNull LottieAnimationView loadingImageIv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addContactBtn = addContactBtn;
    this.bottomContainer = bottomContainer;
    this.contactRecyclerview = contactRecyclerview;
    this.loadingImageIv = loadingImageIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without attaching.
    // The later addView runs only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInviteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null result breaks out with id still set to that
    // view, so a layout missing both contact_recyclerview and toolbar reports only
    // contact_recyclerview.
    missingId: {
      id = R.id.addContactBtn;
      TypefacedTextView addContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (addContactBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.contact_recyclerview;
      RecyclerView contactRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading_image_iv;
      LottieAnimationView loadingImageIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field is non-null. The root itself is cast without a
      // check and must be a FrameLayout.
      return new ActivitySelectInviteBinding((FrameLayout) rootView, addContactBtn,
          bottomContainer, contactRecyclerview, loadingImageIv, toolbar);
    }
    // The thrown NullPointerException is unchecked and ends with the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
