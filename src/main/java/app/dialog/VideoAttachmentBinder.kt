/*
 * Shows a video message part as a thumbnail and clears it on unbind; unlike the other binders, it
 * leaves the background untouched.
 */
package app.dialog

import android.net.Uri
import android.view.View
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.ui.VideoThumbnailView
import com.android.messaging.ui.conversation.ConversationMessageView

class VideoAttachmentBinder : ConversationMessageView.AttachmentViewBinder {
    override fun bindView(v: View, data: MessagePartData?) {
        (v as VideoThumbnailView).setSource(data, false)
    }

    /**
     * Casting null to Uri? selects the Uri overload of setSource.
     */
    override fun unbind(v: View) {
        (v as VideoThumbnailView).setSource(null as Uri?, false)
    }
}
