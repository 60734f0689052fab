/*
 * Binds the colour option item layout and exposes its FrameLayout root, a divider view, a
 * TypefacedTextView label and a badge image. inflate creates the root detached, optionally adds it
 * to the parent, and always finishes in bind. bind looks up action_divider, text and vip_iv in
 * that order and names the first absent one in a NullPointerException.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class AdapterItemColorsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View actionDivider;

  @NonNull
  public final TypefacedTextView text;

  @NonNull
  public final ImageView vipIv;

  public AdapterItemColorsBinding(@NonNull final FrameLayout rootView,
      @NonNull final View actionDivider, @NonNull final TypefacedTextView text,
      @NonNull final ImageView vipIv) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.text = text;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemColorsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemColorsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attach true, LayoutInflater would return parent instead of the item root, and bind
    // would search the wrong tree. Adding manually avoids that but needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapter_item_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemColorsBinding bind(@NonNull final View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ResIds.action_divider;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id on the root never matches.
      final View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = ResIds.text;
      final TypefacedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResIds.vip_iv;
      final ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three children are found.
      return new AdapterItemColorsBinding((FrameLayout) rootView, actionDivider, text, vipIv);
    }
    // If text is missing, id is ResIds.text, and the message is the fixed prefix followed by that
    // entry's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
