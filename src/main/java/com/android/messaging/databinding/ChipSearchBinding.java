/*
 * Binds the search chip layout, a ConstraintLayout holding a contact avatar and a text label, to
 * typed fields. inflate builds the chip detached and adds it to parent only when asked. bind then
 * looks up the avatar and label by id and throws with the resource name of whichever is missing
 * first.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ChipSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView ivAvatar;

  @NonNull
  public final TypefacedTextView tvText;

  private ChipSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView ivAvatar, @NonNull TypefacedTextView tvText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored, and a later addView uses the
    // container's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ContactIconView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TypefacedTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A root of the wrong class shows
      // up as ClassCastException, not as a missing view.
      return new ChipSearchBinding((ConstraintLayout) rootView, ivAvatar, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
