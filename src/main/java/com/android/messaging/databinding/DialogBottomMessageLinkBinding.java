/*
 * Binds eight required views of the dialog_bottom_message_link layout to typed fields on a
 * ConstraintLayout root. Inflating and calling bind directly both end in bind. bind finds the
 * children by id in declaration order and throws a NullPointerException naming the first one that
 * is missing. When every lookup succeeds, it hands the views to the private constructor.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.soltetix.customize.view.TypefacedTextView;

public final class DialogBottomMessageLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView ciAvatar;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TypefacedTextView tvCopy;

  @NonNull
  public final TypefacedTextView tvLink;

  @NonNull
  public final TypefacedTextView tvName;

  @NonNull
  public final TypefacedTextView tvSeeInChat;

  /**
   * Typed as a plain TextView, unlike the other text fields; the view under tvTime must be
   * assignable to TextView, or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so a view of any class under vActionBg satisfies bind.
   */
  @NonNull
  public final View vActionBg;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views; the fields are
   * final and never reassigned.
   */
  private DialogBottomMessageLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView ciAvatar, @NonNull ImageView ivPreview,
      @NonNull TypefacedTextView tvCopy, @NonNull TypefacedTextView tvLink,
      @NonNull TypefacedTextView tvName, @NonNull TypefacedTextView tvSeeInChat,
      @NonNull TextView tvTime, @NonNull View vActionBg) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivPreview = ivPreview;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvSeeInChat = tvSeeInChat;
    this.tvTime = tvTime;
    this.vActionBg = vActionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMessageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMessageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself; with true it would return the parent,
    // which bind could not use as the root.
    View root = inflater.inflate(R.layout.dialog_bottom_message_link, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMessageLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Control leaves this block only by the return at its end or by a break; after a break, id
    // holds the id whose lookup came back null.
    missingId: {
      id = R.id.ciAvatar;
      ContactIconView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TypefacedTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TypefacedTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefacedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeInChat;
      TypefacedTextView tvSeeInChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInChat == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vActionBg;
      View vActionBg = ViewBindings.findChildViewById(rootView, id);
      if (vActionBg == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout.
      return new DialogBottomMessageLinkBinding((ConstraintLayout) rootView, ciAvatar, ivPreview,
          tvCopy, tvLink, tvName, tvSeeInChat, tvTime, vActionBg);
    }
    // For example, if tvCopy is absent, the lookups for ciAvatar and ivPreview succeed and the
    // break fires with id set to R.id.tvCopy. The message then ends in that id's resource name,
    // and tvLink and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
