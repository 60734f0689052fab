/*
 * Binds item_country_region, whose root is a LinearLayout holding a flag image and two
 * TypefacedTextView children, into final fields. inflate always inflates detached and then
 * optionally adds the root to the parent. bind checks the three ids in order, casts the root and
 * returns the holder; any absent child raises NullPointerException naming it.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ItemCountryRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TypefacedTextView tvCode;

  @NonNull
  public final TypefacedTextView tvName;

  private ItemCountryRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TypefacedTextView tvCode, @NonNull TypefacedTextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the root as the returned view, while still
    // giving it params built from the parent.
    View root = inflater.inflate(R.layout.item_country_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryRegionBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups, in order: iv_flag, tv_code, tv_name. The first null ends the search, and id
    // still carries that view's id.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TypefacedTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root here must be a LinearLayout. A layout whose root is another type fails this cast
      // with ClassCastException.
      return new ItemCountryRegionBinding((LinearLayout) rootView, ivFlag, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
