/*
 * Deletes each entry directly inside the backup directory on an IO thread. If that reports
 * success, it resets the backup page's state and reloads it.
 */
package app.task;

import com.android.messaging.BugleApplication;
import com.soltetix.architecture.util.ThreadUtils;
import com.soltetix.architecture.util.ToastUtils;
import app.util.CommonUtils;

import java.io.File;

public final class ClearBackupFilesTask extends ThreadUtils.SimpleTask {
    public final BackupPageViewHolder page;

    public ClearBackupFilesTask(BackupPageViewHolder page) {
        this.page = page;
    }

    @Override
    public Object doInBackground() {
        // True whenever the directory exists, whatever each delete returns; a null or missing
        // directory gives false.
        boolean success = false;
        File file = CommonUtils.getBackupDirectory();
        if (file != null && file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file2 : files) {
                    file2.delete();
                }
            }
            success = true;
        }
        return success;
    }

    @Override
    public void onSuccess(Object result) {
        if (Boolean.TRUE.equals((Boolean) result)) {
            page.clearing = false;
            // Resetting the list and both done flags first lets the reload show the empty look
            // when nothing is left.
            page.backupFiles = null;
            page.clearDone = false;
            page.restoreDone = false;
            ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131952066);
            page.loadBackupFiles();
        }
    }
}
