package listener

import android.database.Cursor
import android.provider.Telephony
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.room.e
import app.task.BackupProcessCallback
import app.task.BackupTipViewHolder
import app.task.UiTaskRunnable
import app.util.CommonUtils
import com.android.messaging.util.SafeAsyncTask
import com.android.messaging.util.UiUtils
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog
import com.calvofen.sms.messenger.messages.utils.AppUtils
import java.io.File
import java.io.IOException

/**
 * Kind 3: the backup page's "back up" button. With its box ticked, every SMS is written to a new
 * file in the backup folder (named by the time, in the record format the restore parses), under
 * a progress dialog that stays up at least 3 s; then the page's follow-up (UiTaskRunnable 0) runs.
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val holder = target as BackupTipViewHolder
                if (!holder.checkBox.isChecked) {
                    return
                }
                val dialog = BackupProcessDialog()
                dialog.isCancelable = false
                // [0]: the file is written, [1]: the least display time is over. failed[0]: writing failed.
                val done = booleanArrayOf(false, false)
                val failed = booleanArrayOf(false)
                val callback = BackupProcessCallback(holder, dialog, done, failed)
                AppUtils.runOnMainThreadDelayed(3000) {
                    done[1] = true
                    if (done[0] && !failed[0]) {
                        UiTaskRunnable(0, callback, dialog).run()
                    }
                }
                SafeAsyncTask.executeOnThreadPool {
                    try {
                        writeBackup(holder)
                    } catch (ex: IOException) {
                        failed[0] = true
                        AppUtils.runOnMainThread { dialog.dismissAllowingStateLoss() }
                    }
                    e(callback, 11, done, failed).run()
                }
                UiUtils.showDialogFragment(holder.context as FragmentActivity, dialog)
            }
        }
    }

    /** Records are separated by \u0011, fields by \u0012, in the column order the restore reads. */
    private fun writeBackup(holder: BackupTipViewHolder) {
        val dir = CommonUtils.getBackupDirectory() ?: throw IOException("no backup folder")
        if (!dir.exists() && !dir.mkdirs()) {
            throw IOException("cannot create $dir")
        }
        val out = StringBuilder()
        holder.context.contentResolver.query(Telephony.Sms.CONTENT_URI, COLUMNS, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                for (i in COLUMNS.indices) {
                    if (i > 0) out.append(18.toChar())
                    out.append(field(cursor, i))
                }
                out.append(17.toChar())
            }
        }
        File(dir, System.currentTimeMillis().toString()).writeText(out.toString())
    }

    /** A missing text is written empty, a missing number as 0 (the restore parses numbers). */
    private fun field(cursor: Cursor, i: Int): String = cursor.getString(i) ?: if (i in TEXT_COLUMNS) "" else "0"

    private companion object {
        val COLUMNS = arrayOf(
            "_id", "thread_id", "address", "person", "date", "date_sent", "protocol", "read", "seen",
            "status", "type", "reply_path_present", "subject", "body", "service_center", "locked",
            "error_code", "sub_id"
        )
        /** address, subject, body, service_center. */
        val TEXT_COLUMNS = setOf(2, 12, 13, 14)
    }
}
