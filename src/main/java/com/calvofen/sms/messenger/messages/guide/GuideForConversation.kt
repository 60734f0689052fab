package com.calvofen.sms.messenger.messages.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.android.messaging.databinding.ConversationGuideViewBinding
import ui.anim.AnimationDispatcher

/**
 * A hint over the conversation screen (conversation_guide_view). show fades it in; when the fade
 * ends, AnimationDispatcher 0 hands it to the conversation screen through [listener] (a
 * CallbackWrapper holding the activity and the parent view).
 */
class GuideForConversation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val textView: TextView = ConversationGuideViewBinding.inflate(LayoutInflater.from(context), this, true).root
    var listener: Any? = null

    fun show(text: CharSequence) {
        textView.text = text
        startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 300
            setAnimationListener(AnimationDispatcher(this@GuideForConversation, 0))
        })
    }
}
