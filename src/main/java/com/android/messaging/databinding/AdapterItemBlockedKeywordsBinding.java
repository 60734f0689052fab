/*
 * Binds a blocked-keyword list row holding a delete icon and a keyword text under a
 * ConstraintLayout root. The inflate overloads create the row and pass it to bind. bind resolves
 * both children and either returns a binding whose fields are never null or throws, naming the
 * missing child.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class AdapterItemBlockedKeywordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TypefacedTextView textTv;

  private AdapterItemBlockedKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TypefacedTextView textTv) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBlockedKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBlockedKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root; attaching is then done on parent,
    // which must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_blocked_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBlockedKeywordsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // iv_delete is checked before text_tv, so when both are missing, id still holds iv_delete at
    // the break and only that one is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TypefacedTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new AdapterItemBlockedKeywordsBinding((ConstraintLayout) rootView, ivDelete, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
