package androidx.core.content.res

import android.provider.Telephony
import androidx.room.e
import app.messages.support.MessagingHelper
import app.task.FreeUpCallback
import app.util.CommonUtils
import com.calvofen.sms.messenger.messages.utils.AppUtils
import java.io.File

/**
 * The backup page's "free up" step (on the thread pool): deletes the SMS the backup has just
 * written to its file (the newest in the backup folder), so one that came after stays, then posts
 * the finish (androidx.room.e kind 12: slot 1 of the flags, and the dialog closes if the 3000 ms
 * side is already over) to the main thread.
 */
class a_2(private val callback: FreeUpCallback) : Runnable {
    override fun run() {
        val backup = CommonUtils.getBackupDirectory()?.listFiles()?.maxByOrNull(File::lastModified)
        for (row in backup?.let { MessagingHelper.parseBackupMessages(it.readText()) }.orEmpty()) {
            callback.owner.context.contentResolver.delete(Telephony.Sms.CONTENT_URI, "_id = ?",
                arrayOf(row.rowId.toString()))
        }
        AppUtils.runOnMainThread(e(callback, 12, callback.doneFlags, callback.dialog))
    }
}
