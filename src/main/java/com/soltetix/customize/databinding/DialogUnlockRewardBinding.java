/*
 * Binds the unlock-reward dialog layout and holds the root, the close and loading images, and four
 * text views as final fields. Inflation always goes through bind, which checks seven ids in a
 * fixed order and throws a NullPointerException naming the first one absent. bannerIv is checked
 * but not stored in a field, so it still has to exist in the layout.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.LayoutIds;
import app.resources.ResIds;

public final class DialogUnlockRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TypefacedTextView contentTv;

  @NonNull
  public final TypefacedTextView joinProTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TypefacedTextView titleTv;

  @NonNull
  public final TypefacedTextView watchAdTv;

  public DialogUnlockRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TypefacedTextView contentTv,
      @NonNull TypefacedTextView joinProTv, @NonNull ImageView loadingIv,
      @NonNull TypefacedTextView titleTv, @NonNull TypefacedTextView watchAdTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.joinProTv = joinProTv;
    this.loadingIv = loadingIv;
    this.titleTv = titleTv;
    this.watchAdTv = watchAdTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.dialog_unlock_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the missing view. For example, if only
    // watchAdTv is missing, all six earlier checks pass and the message names watchAdTv.
    missingId: {
      id = ResIds.bannerIv;
      // Each lookup is cast to its local variable's type, so a view of another class under that id
      // raises a ClassCastException rather than taking the missing-id path.
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = ResIds.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = ResIds.contentTv;
      TypefacedTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = ResIds.joinProTv;
      TypefacedTextView joinProTv = ViewBindings.findChildViewById(rootView, id);
      if (joinProTv == null) {
        break missingId;
      }

      id = ResIds.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = ResIds.titleTv;
      TypefacedTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ResIds.watchAdTv;
      TypefacedTextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogUnlockRewardBinding((ConstraintLayout) rootView, closeIv, contentTv,
          joinProTv, loadingIv, titleTv, watchAdTv);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
