package app.task

import com.android.messaging.BugleApplication
import com.android.messaging.R
import com.android.messaging.databinding.DialogBackupProcessBinding
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog

class BackupProgressUpdater(
    private val apiName: BackupProcessDialog,
    private val localTotalBackupMessages: Int,
    private val localBackupProcessHint: Int
) : Runnable {
    override fun run() {
        // Mode 0 only stores the progress value; any other mode starts a new backup step.
        when (localBackupProcessHint) {
            0 -> {
                apiName.progressValue = localTotalBackupMessages
            }

            else -> {
                // A zero total is stored as 1, so setStep never receives 0.
                val totalBackupMessages = if (localTotalBackupMessages == 0) {
                    1
                } else {
                    localTotalBackupMessages
                }
                apiName.step = totalBackupMessages
                // The binding may be null; the text updates are then skipped but the step and
                // frame callback still change.
                val binding = apiName.binding as DialogBackupProcessBinding?
                binding?.apply {
                    // Inside apply, this name resolves to the binding's view, not the
                    // constructor's Int parameter.
                    localTotalBackupMessages.text = apiName.step.toString()
                }
                apiName.setProgressVisible(false)
                // Reset before posting so the first frame measures elapsed time from this moment;
                // choreographer must be non-null or this throws.
                apiName.lastFrameTime = System.currentTimeMillis()
                apiName.frameCallback = androidx.compose.ui.text.input.b(apiName, 1)
                apiName.choreographer!!.postFrameCallback(apiName.frameCallback)
                // Each new step starts its progress at zero.
                apiName.progressValue = 0
                val content = BugleApplication.getApplication().getString(R.string.local_back_and_restore_hint7)
                val bindingBottom = apiName.binding as DialogBackupProcessBinding?
                bindingBottom?.apply {
                    localBackupProcessHint.text = content
                }

            }

        }
    }


}
