/*
 * Binds the activity_backup_restore layout, a LinearLayout root holding a toolbar and a
 * BackupRestoreHeaderViewPager. bind finds both children by ID, header pager first and toolbar
 * second, and keeps them in public final fields. The inflate methods create the tree and pass its
 * root to bind, so every binding goes through the same checks.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.backup.adapter.BackupRestoreHeaderViewPager;

public final class ActivityBackupRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackupRestoreHeaderViewPager backupHeaderPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBackupRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull BackupRestoreHeaderViewPager backupHeaderPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backupHeaderPager = backupHeaderPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView does it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_backup_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupRestoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.backup_header_pager;
      // The pager is requested as BackupRestoreHeaderViewPager, so a view with this ID of another
      // class throws ClassCastException at this assignment.
      BackupRestoreHeaderViewPager backupHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (backupHeaderPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // When both IDs are absent, only backup_header_pager is reported, because the search stops
      // at the first missing one; the root cast runs last.
      return new ActivityBackupRestoreBinding((LinearLayout) rootView, backupHeaderPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
