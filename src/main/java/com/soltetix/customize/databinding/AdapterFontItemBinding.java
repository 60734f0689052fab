/*
 * Binds the font list item layout and exposes its ConstraintLayout root with five children: add
 * and check-mark icons, description and name text, and a pro badge. inflate produces the view
 * detached, attaches it if asked, and passes it to bind. bind checks the five children in a fixed
 * order and stops at the first one absent. It turns that child's id into a resource name for the
 * NullPointerException message. The root cast comes last, in the constructor call.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdapterFontItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView checkMarkIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView proIv;

  /**
   * Stores the views as given without checking them, so callers that skip bind must pass views
   * from the same item tree.
   */
  public AdapterFontItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView addIv, @NonNull final ImageView checkMarkIv,
      @NonNull final TextView descTv, @NonNull final TextView nameTv,
      @NonNull final ImageView proIv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.checkMarkIv = checkMarkIv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.proIv = proIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFontItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFontItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attach true, LayoutInflater would return parent, so the root is added manually to keep
    // bind working on the item root. This needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(LayoutIds.adapter_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFontItemBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ResIds.add_iv;
      final ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = ResIds.check_mark_iv;
      final ImageView checkMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkIv == null) {
        break missingId;
      }

      // For instance, if desc_tv is absent, the jump happens after add_iv and check_mark_iv were
      // found, and id still equals ResIds.desc_tv.
      id = ResIds.desc_tv;
      final TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = ResIds.name_tv;
      final TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = ResIds.pro_iv;
      final ImageView proIv = ViewBindings.findChildViewById(rootView, id);
      if (proIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // children were found.
      return new AdapterFontItemBinding((ConstraintLayout) rootView, addIv, checkMarkIv, descTv,
          nameTv, proIv);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
