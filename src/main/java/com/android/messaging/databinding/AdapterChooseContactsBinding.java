/*
 * Binds a contact-choice list row, a RelativeLayout holding an avatar image, a main title and a
 * sub title, to typed fields. The inflate overloads inflate the layout and defer to bind. bind
 * finds the three children and builds the binding through the private constructor, so callers get
 * either fully resolved views or an exception.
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

public final class AdapterChooseContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarCategoryIv;

  @NonNull
  public final TypefacedTextView mainTitleTv;

  @NonNull
  public final TypefacedTextView subTitleTv;

  private AdapterChooseContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarCategoryIv, @NonNull TypefacedTextView mainTitleTv,
      @NonNull TypefacedTextView subTitleTv) {
    this.rootView = rootView;
    this.avatarCategoryIv = avatarCategoryIv;
    this.mainTitleTv = mainTitleTv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the row root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_choose_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // The lookups run in field order, and a break leaves id at the failing lookup: for example,
    // sub_title_tv when the avatar and main title exist but the subtitle does not.
    missingId: {
      id = R.id.avatar_category_iv;
      AppCompatImageView avatarCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCategoryIv == null) {
        break missingId;
      }

      id = R.id.main_title_tv;
      TypefacedTextView mainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TypefacedTextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new AdapterChooseContactsBinding((RelativeLayout) rootView, avatarCategoryIv,
          mainTitleTv, subTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
