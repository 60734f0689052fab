/*
 * Binds a private-contact row into typed fields. The RelativeLayout root holds a frame layout, an
 * image view, a contact icon view and two typefaced text views. inflate creates the row from
 * adapter_private_contacts and calls bind. bind resolves the five children in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. The private constructor
 * only stores what bind found, so a returned binding always has every view set.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class AdapterPrivateContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contactAvatarLayout;

  @NonNull
  public final AppCompatImageView contactRemoveIv;

  @NonNull
  public final TypefacedTextView mainTitleTv;

  @NonNull
  public final ContactIconView privateContactIv;

  @NonNull
  public final TypefacedTextView subTitleTv;

  /**
   * Fields are assigned once here and are final. Changing which view a field points to means
   * building a new binding through bind.
   */
  private AdapterPrivateContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contactAvatarLayout, @NonNull AppCompatImageView contactRemoveIv,
      @NonNull TypefacedTextView mainTitleTv, @NonNull ContactIconView privateContactIv,
      @NonNull TypefacedTextView subTitleTv) {
    this.rootView = rootView;
    this.contactAvatarLayout = contactAvatarLayout;
    this.contactRemoveIv = contactRemoveIv;
    this.mainTitleTv = mainTitleTv;
    this.privateContactIv = privateContactIv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrivateContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrivateContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches the row; attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_private_contacts, parent, false);
    // A null parent combined with attachToParent true fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrivateContactsBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with the id of that view.
    int id;
    missingId: {
      // The avatar frame is checked before its contents, so if the whole avatar area is absent,
      // contactAvatarLayout is the id reported.
      id = R.id.contactAvatarLayout;
      FrameLayout contactAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactAvatarLayout == null) {
        break missingId;
      }

      id = R.id.contactRemoveIv;
      AppCompatImageView contactRemoveIv = ViewBindings.findChildViewById(rootView, id);
      if (contactRemoveIv == null) {
        break missingId;
      }

      id = R.id.mainTitleTv;
      TypefacedTextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.privateContactIv;
      ContactIconView privateContactIv = ViewBindings.findChildViewById(rootView, id);
      if (privateContactIv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TypefacedTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AdapterPrivateContactsBinding((RelativeLayout) rootView, contactAvatarLayout,
          contactRemoveIv, mainTitleTv, privateContactIv, subTitleTv);
    }
    // Only the first missing id is reported. For example, if contactRemoveIv is absent,
    // mainTitleTv and the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
