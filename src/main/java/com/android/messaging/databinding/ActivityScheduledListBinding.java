/*
 * Binds the activity_scheduled_list layout, whose empty-state hint views, empty view, message
 * RecyclerView and toolbar sit under a ConstraintLayout root. bind searches for the five children
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find. The root
 * itself fills both rootView and rootLayout. The inflate overloads create that tree and pass it to
 * bind.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ListEmptyView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityScheduledListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImageHint;

  @NonNull
  public final TypefacedTextView emptyTextHint;

  @NonNull
  public final ListEmptyView emptyView;

  @NonNull
  public final RecyclerView messagesListRv;

  /**
   * Refers to the same ConstraintLayout as the private root, not to a separately found child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScheduledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageHint, @NonNull TypefacedTextView emptyTextHint,
      @NonNull ListEmptyView emptyView, @NonNull RecyclerView messagesListRv,
      @NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyImageHint = emptyImageHint;
    this.emptyTextHint = emptyTextHint;
    this.emptyView = emptyView;
    this.messagesListRv = messagesListRv;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params, but the inflater still returns the new root
    // because attachToRoot is false. A true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_scheduled_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduledListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The empty-state views come first, so when several are absent the message names the earliest
    // in this order; for example, empty_image_hint is reported before empty_view.
    missingId: {
      id = R.id.empty_image_hint;
      ImageView emptyImageHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageHint == null) {
        break missingId;
      }

      id = R.id.empty_text_hint;
      TypefacedTextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextHint == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The declared type decides the cast: a view with this ID that is not a ListEmptyView fails
      // with ClassCastException here instead of breaking out.
      ListEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.messages_list_rv;
      RecyclerView messagesListRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesListRv == null) {
        break missingId;
      }

      // The root is cast instead of looked up. This throws ClassCastException if the root is
      // another type, before the toolbar is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScheduledListBinding((ConstraintLayout) rootView, emptyImageHint,
          emptyTextHint, emptyView, messagesListRv, rootLayout, toolbar);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
