/*
 * Sends a one-time automatic SMS reply for driving or meeting mode. The two mode entry points pick
 * the saved reply text, or a string resource if none is saved, and pass it to sendAutoReply.
 * sendAutoReply skips addresses already in a stored set and otherwise queues a draft through
 * SendScheduler.
 */
package app.mode

import app.senddelay.SendScheduler
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.datamodel.data.MessageData
import com.soltetix.architecture.base.ContextUtils
import android.text.TextUtils

object AutoReplyUtils {
    @JvmStatic
    fun sendDrivingAutoReply(
        conversationId: String,
        selfId: String,
        address: String
    ) {
        val defaultMessage: String = ContextUtils.getApp().getString(R.string.driving_reply_message_default)
        // The resource text is only the fallback; reply text saved under this key takes
        // precedence.
        val message: String = Factory.get().getSettingPrefs().getString("pref_key_driving_auto_reply_content", defaultMessage)
        sendAutoReply(conversationId, selfId, message, address)
    }

    @JvmStatic
    fun sendMeetingAutoReply(
        conversationId: String,
        selfId: String,
        address: String
    ) {
        val defaultMessage: String = ContextUtils.getApp().getString(R.string.meeting_reply_message_default)
        val message: String = Factory.get().getSettingPrefs().getString("pref_key_meeting_auto_reply_content", defaultMessage)
        sendAutoReply(conversationId, selfId, message, address)
    }

    // Replies at most once per address; the address is remembered after sending.
    @JvmStatic
    fun sendAutoReply(
        conversationId: String?,
        selfId: String?,
        message: String?,
        address: String?
    ) {
        // The whole address set is read on each call, and a missing set reads as empty, so an
        // address that has never been answered passes.
        val exists: Boolean = Factory.get().getSettingPrefs()
            .getStringSet("pref_key_auto_reply_address", emptySet<String>())
            .contains(address)
        // An empty message or an address that was already answered ends the call before anything
        // is queued or stored.
        if (TextUtils.isEmpty(message) || exists) {
            return
        }

        val data: MessageData = MessageData.createDraftSmsMessage(conversationId, selfId, message)
        SendScheduler.schedule(null, data, conversationId, false)

        Factory.get().getSettingPrefs().putStringSet("pref_key_auto_reply_address", address)
    }
}
