package popupanim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView

/**
 * Once the compose area has faded in, takes the (faded out, clickable) privacy overlay away so that it no
 * longer catches the taps meant for the compose area.
 */
class ComposeVisibleListener(
    private val view: PopupMessageConversationView,
    private val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.privacyOverlay.visibility = View.GONE
    }
}
