/*
 * Binds the views of the dialog_backup_process layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * Callers that already hold an inflated view can call bind directly. bind looks up nine required
 * children by id in a fixed order and throws at the first one it cannot find. When all nine are
 * found, it passes them to the private constructor. The binding holds only final view references
 * and changes none of the views.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * An instance is tied to the one view tree it was bound from; binding another inflation needs a
 * new instance.
 */
public final class DialogBackupProcessBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; a root of any other type
   * fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TypefacedTextView localAlreadyBackupMessages;

  @NonNull
  public final TypefacedTextView localBackupMessagesDivider;

  @NonNull
  public final LottieAnimationView localBackupProcess;

  @NonNull
  public final TypefacedTextView localBackupProcessHint;

  @NonNull
  public final ProgressBar localBackupProgressBar;

  @NonNull
  public final TypefacedTextView localTotalBackupMessages;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Group viewIdGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DialogBackupProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull TypefacedTextView localAlreadyBackupMessages,
      @NonNull TypefacedTextView localBackupMessagesDivider,
      @NonNull LottieAnimationView localBackupProcess,
      @NonNull TypefacedTextView localBackupProcessHint,
      @NonNull ProgressBar localBackupProgressBar,
      @NonNull TypefacedTextView localTotalBackupMessages, @NonNull Guideline startGuideline,
      @NonNull Group viewIdGroup) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.localAlreadyBackupMessages = localAlreadyBackupMessages;
    this.localBackupMessagesDivider = localBackupMessagesDivider;
    this.localBackupProcess = localBackupProcess;
    this.localBackupProcessHint = localBackupProcessHint;
    this.localBackupProgressBar = localBackupProgressBar;
    this.localTotalBackupMessages = localTotalBackupMessages;
    this.startGuideline = startGuideline;
    this.viewIdGroup = viewIdGroup;
  }

  /**
   * Returns the layout's own top view, the one passed to bind, not the parent given to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, and bind
    // needs that root. A parent, when given, still supplies the root's layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_backup_process, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupProcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only after a break; id then holds the
    // id whose lookup returned null.
    missingId: {
      // Lookups run in this order, so when two views are absent only the earlier one is reported,
      // and ids after it are not searched.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.local_already_backup_messages;
      TypefacedTextView localAlreadyBackupMessages = ViewBindings.findChildViewById(rootView, id);
      if (localAlreadyBackupMessages == null) {
        break missingId;
      }

      id = R.id.local_backup_messages_divider;
      TypefacedTextView localBackupMessagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (localBackupMessagesDivider == null) {
        break missingId;
      }

      id = R.id.local_backup_process;
      LottieAnimationView localBackupProcess = ViewBindings.findChildViewById(rootView, id);
      if (localBackupProcess == null) {
        break missingId;
      }

      id = R.id.local_backup_process_hint;
      TypefacedTextView localBackupProcessHint = ViewBindings.findChildViewById(rootView, id);
      if (localBackupProcessHint == null) {
        break missingId;
      }

      id = R.id.local_backup_progress_bar;
      ProgressBar localBackupProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (localBackupProgressBar == null) {
        break missingId;
      }

      id = R.id.local_total_backup_messages;
      TypefacedTextView localTotalBackupMessages = ViewBindings.findChildViewById(rootView, id);
      if (localTotalBackupMessages == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.view_id_group;
      Group viewIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewIdGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the cast requires the layout's
      // top view to be a ConstraintLayout.
      return new DialogBackupProcessBinding((ConstraintLayout) rootView, endGuideline,
          localAlreadyBackupMessages, localBackupMessagesDivider, localBackupProcess,
          localBackupProcessHint, localBackupProgressBar, localTotalBackupMessages, startGuideline,
          viewIdGroup);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than leaving a null
    // field to be dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
