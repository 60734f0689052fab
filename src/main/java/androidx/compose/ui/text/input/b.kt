package androidx.compose.ui.text.input

import android.view.Choreographer
import com.android.messaging.databinding.DialogBackupProcessBinding
import com.android.messaging.databinding.DialogRestoreProcessBinding
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog
import com.calvofen.sms.messenger.messages.backup.dialog.RestoreProcessDialog

/**
 * The app's own frame step of the backup (kind 1) and restore (kind 2) progress dialogs, under a
 * library package name: each frame shows the count done so far against the dialog's total (its
 * step or restore count) on the bar and in the "already" text, and posts itself again until the
 * count reaches the total.
 */
class b(private val dialog: Any, private val kind: Int) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        if (kind == 1) {
            val dialog = dialog as BackupProcessDialog
            dialog.lastFrameTime = System.currentTimeMillis()
            val done = dialog.progressValue.coerceAtMost(dialog.step)
            (dialog.binding as DialogBackupProcessBinding?)?.apply {
                localBackupProgressBar.progress = done * 100 / dialog.step
                localAlreadyBackupMessages.text = done.toString()
            }
            if (done < dialog.step) dialog.choreographer.postFrameCallback(this)
        } else {
            val dialog = dialog as RestoreProcessDialog
            dialog.lastFrameTime = System.currentTimeMillis()
            val done = dialog.progressValue.coerceAtMost(dialog.restoreCount)
            (dialog.binding as DialogRestoreProcessBinding?)?.apply {
                restoreProgressBar.progress = done * 100 / dialog.restoreCount
                alreadyRestoreMessages.text = done.toString()
            }
            if (done < dialog.restoreCount) dialog.choreographer.postFrameCallback(this)
        }
    }
}
