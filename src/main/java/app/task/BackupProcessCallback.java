/*
 * Holds what a backup session reports back to: the tip page that started it, its progress dialog
 * and two flag arrays. The caller holds the same arrays, so changes to their entries are seen on
 * both sides.
 */
package app.task;

import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog;

import session.BackupSession;

public final class BackupProcessCallback implements BackupSession {
    public final BackupTipViewHolder owner;
    public final BackupProcessDialog dialog;
    public final boolean[] doneFlags;
    public final boolean[] resultFlags;

    public BackupProcessCallback(BackupTipViewHolder owner, BackupProcessDialog dialog, boolean[] doneFlags, boolean[] resultFlags) {
        this.owner = owner;
        this.dialog = dialog;
        this.doneFlags = doneFlags;
        this.resultFlags = resultFlags;
    }
}
