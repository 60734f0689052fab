/*
 * Binds an audio message part into an AudioAttachmentView and gives it the shared bubble
 * background; unbinding rebinds the same view with null data.
 */
package app.dialog

import android.view.View
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.ui.AudioAttachmentView
import com.android.messaging.ui.ConversationDrawables
import com.android.messaging.ui.conversation.ConversationMessageView

class AudioAttachmentBinder : ConversationMessageView.AttachmentViewBinder {

    override fun bindView(v: View, data: MessagePartData?) {
        (v as AudioAttachmentView).bindMessagePartData(data, false, false)
        // All four flags are false, so every audio attachment gets the same bubble background.
        v.background = ConversationDrawables.get().getGlobalBubbleDrawable(
            false, false, false, false
        )
    }

    override fun unbind(v: View) {
        (v as AudioAttachmentView).bindMessagePartData(null, false, false)
    }

}
