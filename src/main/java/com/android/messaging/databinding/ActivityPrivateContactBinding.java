/*
 * Holds typed references to the views of the activity_private_contact layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each required child once and then either returns the filled holder or throws a
 * NullPointerException naming the first absent ID. All fields are final and set only in the
 * private constructor, so one instance always points at the tree it was bound to.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityPrivateContactBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot(); bind casts it to LinearLayout, so a layout
   * with another top element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privateContactEmptyContainer;

  @NonNull
  public final ImageView privateContactEmptyIv;

  @NonNull
  public final TypefacedTextView privateContactEmptyTv;

  @NonNull
  public final RecyclerView privateContactRv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivateContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privateContactEmptyContainer, @NonNull ImageView privateContactEmptyIv,
      @NonNull TypefacedTextView privateContactEmptyTv, @NonNull RecyclerView privateContactRv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.privateContactEmptyContainer = privateContactEmptyContainer;
    this.privateContactEmptyIv = privateContactEmptyIv;
    this.privateContactEmptyTv = privateContactEmptyTv;
    this.privateContactRv = privateContactRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with parent's layout params yet
    // return the root itself, not parent, which bind needs. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_private_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // On a missing view, break jumps past this block with id still holding the ID just tried. If
    // private_contact_empty_iv is absent, id stays at that value and the later lookups never run.
    missingId: {
      id = R.id.private_contact_empty_container;
      LinearLayout privateContactEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateContactEmptyContainer == null) {
        break missingId;
      }

      id = R.id.private_contact_empty_iv;
      ImageView privateContactEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (privateContactEmptyIv == null) {
        break missingId;
      }

      id = R.id.private_contact_empty_tv;
      TypefacedTextView privateContactEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (privateContactEmptyTv == null) {
        break missingId;
      }

      id = R.id.private_contact_rv;
      RecyclerView privateContactRv = ViewBindings.findChildViewById(rootView, id);
      if (privateContactRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrivateContactBinding((LinearLayout) rootView,
          privateContactEmptyContainer, privateContactEmptyIv, privateContactEmptyTv,
          privateContactRv, toolbar);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/private_contact_rv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
