/*
 * Binds a selectable private-contact row into typed fields. It looks up the same four ids and view
 * types as the blocked-contacts binding but inflates adapter_select_private_contacts. bind checks
 * each child in order, returns a full binding when all are present, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class AdapterSelectPrivateContactsBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and it always has every child in place.
   */
  private AdapterSelectPrivateContactsBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterSelectPrivateContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload supplies no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectPrivateContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_private_contacts, parent, false);
    if (attachToParent) {
      // Calling addView here needs a non-null parent, so attachToParent true with a null parent
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectPrivateContactsBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      id = R.id.avatarCategoryIv;
      AppCompatImageView avatarCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCategoryIv == null) {
        break missingId;
      }

      // The second image view is looked up only after avatarCategoryIv has been found.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // passed.
      return new AdapterSelectPrivateContactsBinding((RelativeLayout) rootView, avatarCategoryIv,
          avatarCheckedIv, mainTitleTv, subTitleTv);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
