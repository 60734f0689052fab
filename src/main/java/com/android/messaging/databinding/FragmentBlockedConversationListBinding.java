/*
 * Binds a layout whose FrameLayout root must contain seven child views: a FrameLayout, two
 * TypefacedTextViews, a LinearLayout, an ImageView, a RecyclerView and a ShimmerFrameLayout.
 * inflate creates the view and bind resolves the children in field order, stopping at the first
 * one absent and throwing with its resource name. All fields are public and final, so callers read
 * the views directly but cannot replace them once bound.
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

public final class FragmentBlockedConversationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TypefacedTextView blockedBoxEmptyAddBtn;

  @NonNull
  public final LinearLayout blockedBoxEmptyContainer;

  @NonNull
  public final ImageView blockedBoxEmptyIv;

  @NonNull
  public final TypefacedTextView blockedBoxEmptyTv;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The constructor is private, so a binding only comes from bind, after every argument has been
   * found.
   */
  private FragmentBlockedConversationListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull TypefacedTextView blockedBoxEmptyAddBtn,
      @NonNull LinearLayout blockedBoxEmptyContainer, @NonNull ImageView blockedBoxEmptyIv,
      @NonNull TypefacedTextView blockedBoxEmptyTv, @NonNull RecyclerView list,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.blockedBoxEmptyAddBtn = blockedBoxEmptyAddBtn;
    this.blockedBoxEmptyContainer = blockedBoxEmptyContainer;
    this.blockedBoxEmptyIv = blockedBoxEmptyIv;
    this.blockedBoxEmptyTv = blockedBoxEmptyTv;
    this.list = list;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558657, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361941;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = 2131362051;
      // findChildViewById returns whatever type the variable asks for; a view with this id but of
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // message.
      TypefacedTextView blockedBoxEmptyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockedBoxEmptyAddBtn == null) {
        break missingId;
      }

      id = 2131362052;
      LinearLayout blockedBoxEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedBoxEmptyContainer == null) {
        break missingId;
      }

      id = 2131362053;
      ImageView blockedBoxEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (blockedBoxEmptyIv == null) {
        break missingId;
      }

      id = 2131362054;
      TypefacedTextView blockedBoxEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedBoxEmptyTv == null) {
        break missingId;
      }

      // This child uses the platform's android.R.id.list rather than an app id, so the layout must
      // give the RecyclerView that framework id.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363374;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed.
      return new FragmentBlockedConversationListBinding((FrameLayout) rootView, adLayout,
          blockedBoxEmptyAddBtn, blockedBoxEmptyContainer, blockedBoxEmptyIv, blockedBoxEmptyTv,
          list, shimmerViewContainer);
    }
    // Example: if the first five children are found but the list is not, id was last set to
    // android.R.id.list, so the message carries that resource's name and the shimmer container is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
