/*
 * Runnable that updates a backup progress dialog. It either records the current progress value or,
 * in any non-zero mode, starts a new step using count as the total.
 */
package app.task

import com.android.messaging.BugleApplication
import com.android.messaging.R
import com.android.messaging.databinding.DialogBackupProcessBinding
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog

class BackupProgressUpdater(
    private val dialog: BackupProcessDialog,
    private val count: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 only stores the progress value; any other mode starts a new backup step.
        when (mode) {
            0 -> {
                dialog.progressValue = count
            }

            else -> {
                // A zero count is stored and shown as 1, so step is never zero; count 0 displays
                // "1", while count 250 displays "250".
                val totalBackupMessages = if (count == 0) {
                    1
                } else {
                    count
                }
                dialog.step = totalBackupMessages
                // A null binding only skips the text update; the rest of the step setup still
                // runs.
                val binding = dialog.binding as DialogBackupProcessBinding?
                binding?.apply {
                    localTotalBackupMessages.text = dialog.step.toString()
                }
                dialog.setProgressHidden(false)
                // Records the start time and posts a frame callback on the dialog's choreographer,
                // which must be non-null here, before progress is reset to 0.
                dialog.lastFrameTime = System.currentTimeMillis()
                dialog.frameCallback = androidx.compose.ui.text.input.b(dialog, 1)
                dialog.choreographer!!.postFrameCallback(dialog.frameCallback)
                dialog.progressValue = 0
                val content = BugleApplication.getApplication().getString(R.string.local_back_and_restore_hint7)
                val bindingBottom = dialog.binding as DialogBackupProcessBinding?
                bindingBottom?.apply {
                    localBackupProcessHint.text = content
                }

            }

        }
    }


}
