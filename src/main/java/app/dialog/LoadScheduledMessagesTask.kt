/*
 * Loads on a background thread every message with a non-zero scheduled time and status 10, ordered
 * by scheduled time, then hands the list to the optional callback on success.
 */
package app.dialog

import com.android.messaging.datamodel.BugleDatabaseOperations
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.data.MessageData
import com.soltetix.architecture.util.ThreadUtils

class LoadScheduledMessagesTask(private val callback: ScheduledCallback?) : ThreadUtils.SimpleTask<Any?>() {
    override fun doInBackground(): Any? {
        val db = DataModel.get().database
        val cursor = db.query(
            "messages", arrayOf(
                "_id",
                "scheduled_time"
            ), "scheduled_time != 0 AND message_status=10", null, null, null,
            "scheduled_time"
        )
        // With no matching rows the result is null rather than an empty list, so the callback must
        // handle null.
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        val scheduledMessage: MutableList<MessageData?> = ArrayList()
        while (cursor.moveToNext()) {
            val messageId = cursor.getLong(0).toString()
            // Each row is reread as a full message by its id, and ids that read back null are
            // skipped.
            val message: MessageData? = BugleDatabaseOperations.readMessage(db, messageId)
            if (message != null) {
                scheduledMessage.add(message)
            }
        }
        cursor.close()
        return scheduledMessage
    }

    override fun onSuccess(result: Any?) {
        val data = result as List<MessageData?>?
        callback?.onGetScheduledMessage(data)
    }
}
