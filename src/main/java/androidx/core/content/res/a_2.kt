package androidx.core.content.res

import android.provider.Telephony
import androidx.room.e
import app.task.FreeUpCallback
import com.calvofen.sms.messenger.messages.utils.AppUtils

/**
 * The backup page's "free up" step (on the thread pool): deletes the SMS the backup has just
 * written to its file, then posts the finish (androidx.room.e kind 12: slot 1 of the flags, and the
 * dialog closes if the 3000 ms side is already over) to the main thread.
 */
class a_2(private val callback: FreeUpCallback) : Runnable {
    override fun run() {
        callback.owner.context.contentResolver.delete(Telephony.Sms.CONTENT_URI, null, null)
        AppUtils.runOnMainThread(e(callback, 12, callback.doneFlags, callback.dialog))
    }
}
