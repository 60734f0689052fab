package popupanim

import android.animation.ValueAnimator
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView

/** Fades the popup's compose area in as the animator runs from 0 to 1. */
class AlphaUpdateListener(
    private val view: PopupMessageConversationView,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.composeContainer.alpha = animation.animatedValue as Float
    }
}
