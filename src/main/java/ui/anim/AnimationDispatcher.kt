/*
 * Acts as an animation listener whose only real work happens when an animation ends, and the mode
 * given at construction decides that work. Mode 0 treats the callback as a conversation guide and
 * passes its captured owner, view group, guide and text view to
 * ConversationActivity.onGuideAnimationEnd. Mode 1 clears the PIN indicator of a verify screen.
 * Any other mode clears the PIN indicator of the set-password screen.
 */
package ui.anim

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.animation.Animation
import app.wrap.CallbackWrapper
import com.android.messaging.ui.conversation.ConversationActivity
import com.calvofen.sms.messenger.messages.guide.GuideForConversation
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.BaseVerifyActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity

class AnimationDispatcher(
    val onAnimationFinish : KeyEvent.Callback,
    val mode : Int
) : Animation.AnimationListener {
    private fun onAnimationReset(animation: Animation) {
        // Nothing to do
    }

    override fun onAnimationEnd(animation: Animation) {
        when (mode) {
            0 -> {
                // Each cast assumes the callback's type matches the mode; a mismatch throws
                // ClassCastException when the animation ends.
                val guide = onAnimationFinish as GuideForConversation
                val wrapper = guide.listener as CallbackWrapper
                ConversationActivity.onGuideAnimationEnd(
                    wrapper.owner as ConversationActivity,
                    wrapper.captured as ViewGroup,
                    wrapper.extra as GuideForConversation,
                    guide.textView
                )
            }
            1 -> {
                val mBaseVerifyActivity = onAnimationFinish as BaseVerifyActivity
                // Skipped when the indicator view is null.
                mBaseVerifyActivity.pinIndicatorView?.clearPin()
            }
            else -> {
                val mPrivateSetPwdActivity = onAnimationFinish as PrivateSetPwdActivity
                mPrivateSetPwdActivity.binding.pinIndicatorView.clearPin()
            }
        }
    }

    private fun onAnimationPause(animation: Animation) {
        // Nothing to do
    }

    private fun onAnimationLoop(animation: Animation) {
        // Nothing to do
    }

    private fun onAnimationCancel(animation: Animation) {
        // Nothing to do
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Nothing to do
    }

    override fun onAnimationStart(animation: Animation) {
        // Nothing to do
    }
}
