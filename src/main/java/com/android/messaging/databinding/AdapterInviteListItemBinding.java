/*
 * Binds an invite list row with a contact icon, a contact name and a delete icon under a
 * LinearLayout root. Either inflate overload inflates the row and calls bind; bind can also take a
 * row view inflated elsewhere. Each child is resolved once and stored in a final field, so callers
 * read the fields directly without further lookups.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class AdapterInviteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView contactIconIv;

  @NonNull
  public final TypefacedTextView contactNameTv;

  @NonNull
  public final ImageView deleteContactIv;

  private AdapterInviteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactIconIv, @NonNull TypefacedTextView contactNameTv,
      @NonNull ImageView deleteContactIv) {
    this.rootView = rootView;
    this.contactIconIv = contactIconIv;
    this.contactNameTv = contactNameTv;
    this.deleteContactIv = deleteContactIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the row's own layout parameters
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching happens below, so the returned
    // view stays the row root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_invite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The three lookups stop at the first miss: with contact_icon_iv missing, the name and delete
    // icon are never searched and the message names contact_icon_iv.
    missingId: {
      id = R.id.contact_icon_iv;
      AppCompatImageView contactIconIv = ViewBindings.findChildViewById(rootView, id);
      if (contactIconIv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TypefacedTextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.delete_contact_iv;
      ImageView deleteContactIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteContactIv == null) {
        break missingId;
      }

      // Reached only when all three views are found; a root that is not a LinearLayout throws
      // here.
      return new AdapterInviteListItemBinding((LinearLayout) rootView, contactIconIv, contactNameTv,
          deleteContactIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
