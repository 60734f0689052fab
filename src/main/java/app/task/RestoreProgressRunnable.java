/*
 * Updates a restore's progress dialog, held by the shared RestoreDialogHolder. Each view is looked
 * up through a fresh call to getBinding and checked for null first, so views the dialog does not
 * have are skipped rather than touched.
 */
package app.task;

import android.view.Choreographer;
import android.view.View;

import com.android.messaging.BugleApplication;
import com.android.messaging.databinding.DialogRestoreProcessBinding;
import com.calvofen.sms.messenger.messages.backup.dialog.RestoreProcessDialog;

/**
 * Type 0 fills the dialog (BackupPageClickListener shows it as the restore starts) and starts its
 * frame updates with value as the total. Any other type only updates the hint and the progress.
 * The constructor takes value before type.
 */
public final class RestoreProgressRunnable implements Runnable {
    public final RestoreDialogHolder holder;
    public final int type;
    public final int value;

    public RestoreProgressRunnable(RestoreDialogHolder holder, int value, int type) {
        this.type = type;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
    switch (type) {
        case 0:
            RestoreDialogHolder holder = this.holder;
            RestoreProcessDialog dialog = holder.dialog;
            View view;
            DialogRestoreProcessBinding binding = (DialogRestoreProcessBinding) dialog.getBinding();
            // The three count views are shown only when the progress bar exists; without it the
            // step goes straight to the hint and total.
            if (!(binding == null || binding.restoreProgressBar == null)) {
                binding.restoreProgressBar.setVisibility(View.VISIBLE);
                binding = (DialogRestoreProcessBinding) dialog.getBinding();
                if (binding != null) {
                    view = binding.restoreMessagesDivider;
                } else {
                    view = null;
                }
                if (view != null) {
                    binding.restoreMessagesDivider.setVisibility(View.VISIBLE);
                }
                binding = (DialogRestoreProcessBinding) dialog.getBinding();
                if (binding != null) {
                    view = binding.totalRestoreMessages;
                } else {
                    view = null;
                }
                if (view != null) {
                    binding.totalRestoreMessages.setVisibility(View.VISIBLE);
                }
                binding = (DialogRestoreProcessBinding) dialog.getBinding();
                if (binding != null) {
                    view = binding.alreadyRestoreMessages;
                } else {
                    view = null;
                }
                if (view != null) {
                    binding.alreadyRestoreMessages.setVisibility(View.VISIBLE);
                }
            }
            dialog.updateRestoreHint(BugleApplication.getApplication().getString(2131953274));
            int i = this.value;
            // A total of 0 is stored as 1: value 0 is passed on as 1, value 250 as 250.
            if (i == 0) {
                i = 1;
            }
            dialog.setRestoreCount(i);
            binding = (DialogRestoreProcessBinding) dialog.getBinding();
            if (binding != null) {
                view = binding.totalRestoreMessages;
            } else {
                view = null;
            }
            if (view != null) {
                // The label reads the total back from the dialog rather than from value.
                binding.totalRestoreMessages.setText(String.valueOf(dialog.getRestoreCount()));
            }
            // The start time is set before the callback is registered and posted, so it is in
            // place when the first frame runs.
            dialog.setLastFrameTime(System.currentTimeMillis());
            androidx.compose.ui.text.input.b frameCallback = new androidx.compose.ui.text.input.b(dialog,2);
            // The callback is stored on the dialog whether or not it is posted; with no
            // Choreographer it is never posted, so no frame updates start from this step.
            dialog.setFrameCallback(frameCallback);
            Choreographer choreographer = dialog.getChoreographer();
            if (choreographer != null) {
                choreographer.postFrameCallback(frameCallback);
            }
            return;
        default:
            RestoreDialogHolder holder2 = this.holder;
            holder2.dialog.updateRestoreHint(BugleApplication.getApplication().getString(2131953274));
            // Here value is the current progress, not a total, and is passed on without the zero
            // check.
            holder2.dialog.setProgressValue(this.value);
    }
}
}
