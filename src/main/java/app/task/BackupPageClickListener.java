/*
 * Handles clicks on the backup page's check row (action 0), restore button (1) and clear button
 * (any other value). It reads the shared BackupPageViewHolder's public state, so restore and clear
 * act only once the box is ticked and a list is loaded. Restore hands the first entry and a new
 * RestoreDialogHolder to the thread pool; clear runs a ClearBackupFilesTask on the IO executor.
 */
package app.task;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.messaging.BugleApplication;
import com.android.messaging.util.SafeAsyncTask;
import com.android.messaging.util.UiUtils;
import com.calvofen.sms.messenger.messages.backup.dialog.RestoreProcessDialog;
import com.calvofen.sms.messenger.messages.utils.DrawableFactory;
import com.soltetix.architecture.util.DisplayUtils;
import com.soltetix.architecture.util.ThreadUtils;
import com.soltetix.architecture.util.ToastUtils;
import com.soltetix.customize.iap.VipManager;
import app.messages.support.MessagingHelper;
import app.conversation.TextToken;
import app.customize.ThemeHolder;

public final class BackupPageClickListener implements View.OnClickListener {
    public final int action;
    public final BackupPageViewHolder page;

    public BackupPageClickListener(BackupPageViewHolder page,int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // With the box already ticked or no entries loaded, a toast shows instead; this
                // action never unticks the box.
                if (page.checkBox.isChecked() || page.backupFiles == null || page.backupFiles.size() <= 0) {
                    ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131953271);
                } else {
                    page.checkBox.setChecked(true);
                    // restoreDone and clearDone record that each button already has the themed
                    // filled background, so it is built at most once until ClearBackupFilesTask
                    // resets both flags.
                    if (!page.restoreDone) {
                        page.restoreButton.setBackground(DrawableFactory.create(ThemeHolder.themeColor, DisplayUtils.INSTANCE.dp2px(4.0f), true));
                        page.restoreDone = true;
                    }
                    if (!page.clearDone) {
                        page.clearButton.setBackground(DrawableFactory.create(ThemeHolder.themeColor, DisplayUtils.INSTANCE.dp2px(4.0f), true));
                        page.clearDone = true;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (!VipManager.isVip()) {
                    MessagingHelper.openPurchaseScreen(page.context, true);
                } else if (page.checkBox.isChecked() && page.backupFiles != null) {
                    new RestoreProcessDialog().setCancelable(false);
                    // Only the first entry is restored, the one loadBackupFiles shows as the last
                    // backup.
                    TextToken backupToken = (TextToken) page.backupFiles.get(0);
                    RestoreDialogHolder callback = new RestoreDialogHolder(page);
                    // The dialog shows as the restore starts, so a restore that fails early has it to dismiss.
                    UiUtils.showDialogFragment((FragmentActivity) page.context, callback.dialog);
                    SafeAsyncTask.executeOnThreadPool(new androidx.room.e(backupToken, callback));
                }
                return;
        default:
            // The clearing flag keeps a second clear from starting while one runs;
            // ClearBackupFilesTask.onSuccess sets it back to false when the task returns true.
            if (page.checkBox.isChecked() && page.backupFiles != null && !page.clearing) {
                page.clearing = true;
                ThreadUtils.INSTANCE.executeByIo(new ClearBackupFilesTask(page));
            }
        }
    }
}
