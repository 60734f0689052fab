/*
 * Binds the backup option row: a ConstraintLayout root holding a confirm button, a local-backup
 * check box with title, summary and divider, their container and an image. inflate creates the
 * tree and delegates to bind. bind resolves all seven children by id in a fixed order and only
 * then builds the holder, so a holder never exists with a null field. A missing child aborts with
 * a NullPointerException naming its resource. A root of another type throws ClassCastException in
 * the final constructor call.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class LayoutViewHolderBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView backupConfirmButton;

  @NonNull
  public final AppCompatCheckBox backupLocal;

  /**
   * Declared as a plain View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View backupLocalDivider;

  @NonNull
  public final TypefacedTextView backupLocalSummary;

  @NonNull
  public final TypefacedTextView backupLocalTitle;

  /**
   * Found by id from the root like the others; bind does not check that the title, summary or
   * check box sit inside it.
   */
  @NonNull
  public final LinearLayout chooseBackupLocalContainer;

  @NonNull
  public final ImageView itemVipIv;

  private LayoutViewHolderBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView backupConfirmButton, @NonNull AppCompatCheckBox backupLocal,
      @NonNull View backupLocalDivider, @NonNull TypefacedTextView backupLocalSummary,
      @NonNull TypefacedTextView backupLocalTitle,
      @NonNull LinearLayout chooseBackupLocalContainer, @NonNull ImageView itemVipIv) {
    this.rootView = rootView;
    this.backupConfirmButton = backupConfirmButton;
    this.backupLocal = backupLocal;
    this.backupLocalDivider = backupLocalDivider;
    this.backupLocalSummary = backupLocalSummary;
    this.backupLocalTitle = backupLocalTitle;
    this.chooseBackupLocalContainer = chooseBackupLocalContainer;
    this.itemVipIv = itemVipIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewHolderBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewHolderBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding the root to it is left to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_holder_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewHolderBackupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the error names the first
      // one. When all are missing, that is this confirm button.
      id = R.id.backup_confirm_button;
      TypefacedTextView backupConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (backupConfirmButton == null) {
        break missingId;
      }

      id = R.id.backup_local;
      AppCompatCheckBox backupLocal = ViewBindings.findChildViewById(rootView, id);
      if (backupLocal == null) {
        break missingId;
      }

      id = R.id.backup_local_divider;
      View backupLocalDivider = ViewBindings.findChildViewById(rootView, id);
      if (backupLocalDivider == null) {
        break missingId;
      }

      id = R.id.backup_local_summary;
      TypefacedTextView backupLocalSummary = ViewBindings.findChildViewById(rootView, id);
      if (backupLocalSummary == null) {
        break missingId;
      }

      // If only the title is missing, the four lookups above succeed and id is left at
      // R.id.backup_local_title. The exception then names that resource.
      id = R.id.backup_local_title;
      TypefacedTextView backupLocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupLocalTitle == null) {
        break missingId;
      }

      id = R.id.choose_backup_local_container;
      LinearLayout chooseBackupLocalContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseBackupLocalContainer == null) {
        break missingId;
      }

      // The double underscore is part of the id as written; the restore row looks up the same id.
      id = R.id.item_vip__iv;
      ImageView itemVipIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new LayoutViewHolderBackupBinding((ConstraintLayout) rootView, backupConfirmButton,
          backupLocal, backupLocalDivider, backupLocalSummary, backupLocalTitle,
          chooseBackupLocalContainer, itemVipIv);
    }
    // Runs only after a break. At that point id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
