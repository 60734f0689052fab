/*
 * Binds the restore option row: a ConstraintLayout root with restore and delete confirm buttons, a
 * local-source check box with title, summary, divider and container, an image and a progress bar.
 * Both inflate overloads end in bind. bind resolves the nine children in a fixed order and
 * constructs the holder only when every one is found. Each bind call makes a new holder over the
 * given tree and keeps no other state.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class LayoutViewHolderRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so it is the one reported when every child is absent.
   */
  @NonNull
  public final TypefacedTextView deleteConfirmButton;

  @NonNull
  public final AppCompatCheckBox fromLocal;

  @NonNull
  public final LinearLayout fromLocalContainer;

  /**
   * Typed as a plain View; any view class carrying this id is accepted.
   */
  @NonNull
  public final View fromLocalDivider;

  @NonNull
  public final TypefacedTextView fromLocalSummary;

  @NonNull
  public final TypefacedTextView fromLocalTitle;

  @NonNull
  public final ImageView itemVipIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView restoreConfirmButton;

  private LayoutViewHolderRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView deleteConfirmButton, @NonNull AppCompatCheckBox fromLocal,
      @NonNull LinearLayout fromLocalContainer, @NonNull View fromLocalDivider,
      @NonNull TypefacedTextView fromLocalSummary, @NonNull TypefacedTextView fromLocalTitle,
      @NonNull ImageView itemVipIv, @NonNull ProgressBar progressBar,
      @NonNull TypefacedTextView restoreConfirmButton) {
    this.rootView = rootView;
    this.deleteConfirmButton = deleteConfirmButton;
    this.fromLocal = fromLocal;
    this.fromLocalContainer = fromLocalContainer;
    this.fromLocalDivider = fromLocalDivider;
    this.fromLocalSummary = fromLocalSummary;
    this.fromLocalTitle = fromLocalTitle;
    this.itemVipIv = itemVipIv;
    this.progressBar = progressBar;
    this.restoreConfirmButton = restoreConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHolderRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its own layout attributes do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewHolderRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_holder_restore, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewHolderRestoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup. A null result therefore breaks out with id still
      // naming the view that was not found.
      id = R.id.delete_confirm_button;
      TypefacedTextView deleteConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirmButton == null) {
        break missingId;
      }

      id = R.id.from_local;
      AppCompatCheckBox fromLocal = ViewBindings.findChildViewById(rootView, id);
      if (fromLocal == null) {
        break missingId;
      }

      id = R.id.from_local_container;
      LinearLayout fromLocalContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromLocalContainer == null) {
        break missingId;
      }

      id = R.id.from_local_divider;
      View fromLocalDivider = ViewBindings.findChildViewById(rootView, id);
      if (fromLocalDivider == null) {
        break missingId;
      }

      id = R.id.from_local_summary;
      TypefacedTextView fromLocalSummary = ViewBindings.findChildViewById(rootView, id);
      if (fromLocalSummary == null) {
        break missingId;
      }

      id = R.id.from_local_title;
      TypefacedTextView fromLocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromLocalTitle == null) {
        break missingId;
      }

      id = R.id.item_vip__iv;
      ImageView itemVipIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIv == null) {
        break missingId;
      }

      // If the layout lacks the progress bar, the seven lookups before it succeed and id stays
      // R.id.progressBar. bind then throws naming that resource, and the restore button is never
      // checked.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore_confirm_button;
      TypefacedTextView restoreConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreConfirmButton == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found. A wrong root type therefore
      // surfaces as ClassCastException only when all ids exist.
      return new LayoutViewHolderRestoreBinding((ConstraintLayout) rootView, deleteConfirmButton,
          fromLocal, fromLocalContainer, fromLocalDivider, fromLocalSummary, fromLocalTitle,
          itemVipIv, progressBar, restoreConfirmButton);
    }
    // Reached only through a break; a successful chain of lookups returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
