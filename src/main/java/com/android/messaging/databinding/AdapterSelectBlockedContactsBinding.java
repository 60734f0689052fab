/*
 * Binds a selectable blocked-contact row into typed fields. The RelativeLayout root holds two
 * image views and two typefaced text views. inflate builds the row from
 * adapter_select_blocked_contacts and calls bind. bind finds the four children in order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class AdapterSelectBlockedContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarCategoryIv;

  @NonNull
  public final AppCompatImageView avatarCheckedIv;

  @NonNull
  public final TypefacedTextView mainTitleTv;

  @NonNull
  public final TypefacedTextView subTitleTv;

  /**
   * Only bind calls this, and only once all four views are found.
   */
  private AdapterSelectBlockedContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarCategoryIv, @NonNull AppCompatImageView avatarCheckedIv,
      @NonNull TypefacedTextView mainTitleTv, @NonNull TypefacedTextView subTitleTv) {
    this.rootView = rootView;
    this.avatarCategoryIv = avatarCategoryIv;
    this.avatarCheckedIv = avatarCheckedIv;
    this.mainTitleTv = mainTitleTv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectBlockedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and is added to the parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_blocked_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectBlockedContactsBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and a later view is checked only if every earlier one was
      // found.
      id = R.id.avatarCategoryIv;
      AppCompatImageView avatarCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCategoryIv == null) {
        break missingId;
      }

      id = R.id.avatarCheckedIv;
      AppCompatImageView avatarCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCheckedIv == null) {
        break missingId;
      }

      id = R.id.mainTitleTv;
      TypefacedTextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TypefacedTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AdapterSelectBlockedContactsBinding((RelativeLayout) rootView, avatarCategoryIv,
          avatarCheckedIv, mainTitleTv, subTitleTv);
    }
    // For example, if only subTitleTv is missing, the three earlier lookups succeed and the
    // message names subTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
