/*
 * Binds a layout whose FrameLayout root must contain seven child views: a FrameLayout, a
 * RecyclerView, a LinearLayout, an ImageView, two TypefacedTextViews and a ShimmerFrameLayout.
 * inflate creates the view and bind resolves them one at a time, stopping at the first absent one
 * and throwing with its resource name. The ad and shimmer container lookups use the same ids as
 * the blocked-list binding, so each of those layouts must define them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltetix.customize.view.TypefacedTextView;

public final class FragmentPrivateConversationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TypefacedTextView privateBoxEmptyAddBtn;

  @NonNull
  public final LinearLayout privateBoxEmptyContainer;

  @NonNull
  public final ImageView privateBoxEmptyIv;

  @NonNull
  public final TypefacedTextView privateBoxEmptyTv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPrivateConversationListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull RecyclerView list,
      @NonNull TypefacedTextView privateBoxEmptyAddBtn,
      @NonNull LinearLayout privateBoxEmptyContainer, @NonNull ImageView privateBoxEmptyIv,
      @NonNull TypefacedTextView privateBoxEmptyTv,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.list = list;
    this.privateBoxEmptyAddBtn = privateBoxEmptyAddBtn;
    this.privateBoxEmptyContainer = privateBoxEmptyContainer;
    this.privateBoxEmptyIv = privateBoxEmptyIv;
    this.privateBoxEmptyTv = privateBoxEmptyTv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361941;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Looked up second here, right after the ad container, so when both it and later children
      // are missing the message names android.R.id.list.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Each id assignment comes just before its lookup so that a break at any point leaves id
      // pointing at the view that failed.
      id = 2131363100;
      TypefacedTextView privateBoxEmptyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (privateBoxEmptyAddBtn == null) {
        break missingId;
      }

      id = 2131363101;
      LinearLayout privateBoxEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateBoxEmptyContainer == null) {
        break missingId;
      }

      id = 2131363102;
      ImageView privateBoxEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (privateBoxEmptyIv == null) {
        break missingId;
      }

      id = 2131363103;
      TypefacedTextView privateBoxEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (privateBoxEmptyTv == null) {
        break missingId;
      }

      id = 2131363374;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Casting the root happens after all seven lookups, so a wrong root type is reported only
      // when every child exists.
      return new FragmentPrivateConversationListBinding((FrameLayout) rootView, adLayout, list,
          privateBoxEmptyAddBtn, privateBoxEmptyContainer, privateBoxEmptyIv, privateBoxEmptyTv,
          shimmerViewContainer);
    }
    // Example: with the first three children present but privateBoxEmptyContainer absent, id holds
    // the value set just before that lookup, and the message is the prefix followed by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
