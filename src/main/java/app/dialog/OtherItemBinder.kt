/*
 * Styles an OtherItemView with the theme's outgoing text color and the shared bubble background;
 * unbinding changes nothing.
 */
package app.dialog

import android.view.View
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.ui.ConversationDrawables
import com.android.messaging.ui.OtherItemView
import com.android.messaging.ui.conversation.ConversationMessageView
import app.customize.ThemeHolder

class OtherItemBinder : ConversationMessageView.AttachmentViewBinder {
    override fun bindView(view: View, data: MessagePartData?) {
        (view as OtherItemView).updateAppearance(ThemeHolder.outgoingTextColor)
        view.background = ConversationDrawables.get().getGlobalBubbleDrawable(false, false, false, false)
    }

    /**
     * Nothing is reset, so a reused view keeps its last color and background until it is bound
     * again.
     */
    override fun unbind(view: View) {

    }
}
