/*
 * Gives typed access to the dialog_free_up_message layout: a ConstraintLayout containing a Lottie
 * animation view, a TypefacedTextView and two Guidelines. Either inflate overload produces the
 * view tree and calls bind. bind looks up all four children by id, in field order. Any missing one
 * stops the lookups and raises NullPointerException carrying that id's resource name. A successful
 * bind returns a binding whose fields are all non-null.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class DialogFreeUpMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are bound and checked like any other child, so removing one from the layout
   * makes bind throw even if no caller reads the field.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LottieAnimationView messageFreeUpLav;

  @NonNull
  public final TypefacedTextView messageFreeUpProcessTv;

  @NonNull
  public final Guideline startGuideline;

  private DialogFreeUpMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull LottieAnimationView messageFreeUpLav,
      @NonNull TypefacedTextView messageFreeUpProcessTv, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.messageFreeUpLav = messageFreeUpLav;
    this.messageFreeUpProcessTv = messageFreeUpProcessTv;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeUpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeUpMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null only when attachToParent is false, because the branch below
    // calls addView on it.
    View root = inflater.inflate(R.layout.dialog_free_up_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeUpMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The checks run end guideline, animation, text, start guideline; if both guidelines were
    // missing, the error would name end_guideline because it is checked first.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.message_free_up_lav;
      LottieAnimationView messageFreeUpLav = ViewBindings.findChildViewById(rootView, id);
      if (messageFreeUpLav == null) {
        break missingId;
      }

      id = R.id.message_free_up_process_tv;
      TypefacedTextView messageFreeUpProcessTv = ViewBindings.findChildViewById(rootView, id);
      if (messageFreeUpProcessTv == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // All four children were found; the root cast requires a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new DialogFreeUpMessageBinding((ConstraintLayout) rootView, endGuideline,
          messageFreeUpLav, messageFreeUpProcessTv, startGuideline);
    }
    // Resolved from the root's resources, so the message carries the readable id name of the view
    // that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
