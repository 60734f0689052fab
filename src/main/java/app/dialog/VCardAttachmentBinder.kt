/*
 * Binds a vCard message part by building contact item data with the adapter's context, then
 * applies the shared bubble background; unbinding clears the bound data.
 */
package app.dialog

import android.view.View
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.ui.AttachmentVCardItemView
import com.android.messaging.ui.ConversationDrawables
import com.android.messaging.ui.PersonItemView
import com.android.messaging.ui.conversation.ConversationMessageView
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageAdapter

class VCardAttachmentBinder(private val mAdapter: ScheduledMessageAdapter) : ConversationMessageView.AttachmentViewBinder {
    override fun bindView(v: View, data: MessagePartData?) {
        (v as AttachmentVCardItemView).bind(
            DataModel.get()
                .createVCardContactItemData(mAdapter.context, data), false
        )
        // Uses the same all-false bubble drawable as the audio and other-item binders.
        v.background = ConversationDrawables.get().getGlobalBubbleDrawable(
            false, false, false, false
        )
    }

    override fun unbind(v: View) {
        (v as PersonItemView).bind(null)
    }
}
