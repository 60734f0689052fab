/*
 * Holds one restore's state: the backup page, a new non-cancelable progress dialog, and two flags
 * that RestoreDialogRunnable sets and resets to decide when the dialog closes.
 */
package app.task;

import com.calvofen.sms.messenger.messages.backup.dialog.RestoreProcessDialog;
import session.ImportSession;

public final class RestoreDialogHolder implements ImportSession {
    public final BackupPageViewHolder page;
    public final boolean[] flags;
    public final RestoreProcessDialog dialog;

    public RestoreDialogHolder(BackupPageViewHolder page) {
        this.page = page;
        this.flags = new boolean[]{false, false};
        this.dialog = new RestoreProcessDialog();
        this.dialog.setCancelable(false);
    }

}
