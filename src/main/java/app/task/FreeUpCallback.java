/*
 * Holds what a free-up session reports back to: the tip page, the free-up dialog and a flag array
 * also held by the caller.
 */
package app.task;

import com.calvofen.sms.messenger.messages.backup.dialog.FreeUpMessageDialog;

import session.FreeUpSession;

public final class FreeUpCallback implements FreeUpSession {
    public final BackupTipViewHolder owner;
    public final FreeUpMessageDialog dialog;
    public final boolean[] doneFlags;

    public FreeUpCallback(BackupTipViewHolder owner, FreeUpMessageDialog dialog, boolean[] doneFlags) {
        this.owner = owner;
        this.dialog = dialog;
        this.doneFlags = doneFlags;
    }
}
