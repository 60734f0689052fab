/*
 * Gives typed access to the dialog_restore_process layout, a ConstraintLayout holding a progress
 * bar, a Lottie animation view, four TypefacedTextViews and two Guidelines. inflate creates the
 * tree and passes it to bind. bind resolves all eight children by resource id in alphabetical
 * field order. It builds the binding only when every lookup succeeds, so each public field is
 * non-null on return. The first absent view stops the sequence and is reported by name in a
 * NullPointerException. The fields are final and set once, so the binding keeps referring to the
 * same views for its lifetime.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class DialogRestoreProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * alreadyRestoreMessages, restoreMessagesDivider and totalRestoreMessages are separate text
   * views; the binding only exposes them and sets none of their text.
   */
  @NonNull
  public final TypefacedTextView alreadyRestoreMessages;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TypefacedTextView restoreMessagesDivider;

  @NonNull
  public final LottieAnimationView restoreProcess;

  @NonNull
  public final TypefacedTextView restoreProcessHint;

  /**
   * Exposed as a plain ProgressBar; its range and current value come from the layout or from
   * callers, not from this class.
   */
  @NonNull
  public final ProgressBar restoreProgressBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TypefacedTextView totalRestoreMessages;

  private DialogRestoreProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView alreadyRestoreMessages, @NonNull Guideline endGuideline,
      @NonNull TypefacedTextView restoreMessagesDivider,
      @NonNull LottieAnimationView restoreProcess, @NonNull TypefacedTextView restoreProcessHint,
      @NonNull ProgressBar restoreProgressBar, @NonNull Guideline startGuideline,
      @NonNull TypefacedTextView totalRestoreMessages) {
    this.rootView = rootView;
    this.alreadyRestoreMessages = alreadyRestoreMessages;
    this.endGuideline = endGuideline;
    this.restoreMessagesDivider = restoreMessagesDivider;
    this.restoreProcess = restoreProcess;
    this.restoreProcessHint = restoreProcessHint;
    this.restoreProgressBar = restoreProgressBar;
    this.startGuideline = startGuideline;
    this.totalRestoreMessages = totalRestoreMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestoreProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, and the parent is used only for layout parameters;
    // a true attachToParent then adds the view explicitly, which fails with NullPointerException
    // on a null parent.
    View root = inflater.inflate(R.layout.dialog_restore_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestoreProcessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Eight lookups, each storing its id first; the first null breaks out with id still naming
    // that view, and later views are not checked.
    missingId: {
      id = R.id.already_restore_messages;
      TypefacedTextView alreadyRestoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRestoreMessages == null) {
        break missingId;
      }

      // The id end_guideline is also bound in another layout; findChildViewById searches only
      // under this root, so there is no clash between the two.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.restore_messages_divider;
      TypefacedTextView restoreMessagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (restoreMessagesDivider == null) {
        break missingId;
      }

      id = R.id.restore_process;
      LottieAnimationView restoreProcess = ViewBindings.findChildViewById(rootView, id);
      if (restoreProcess == null) {
        break missingId;
      }

      id = R.id.restore_process_hint;
      TypefacedTextView restoreProcessHint = ViewBindings.findChildViewById(rootView, id);
      if (restoreProcessHint == null) {
        break missingId;
      }

      id = R.id.restore_progress_bar;
      ProgressBar restoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (restoreProgressBar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.total_restore_messages;
      TypefacedTextView totalRestoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (totalRestoreMessages == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogRestoreProcessBinding((ConstraintLayout) rootView, alreadyRestoreMessages,
          endGuideline, restoreMessagesDivider, restoreProcess, restoreProcessHint,
          restoreProgressBar, startGuideline, totalRestoreMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the number, is appended, so the message identifies which of the eight
    // ids was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
