package com.android.messaging.ui

import android.graphics.drawable.Drawable
import app.customize.ChatStyleCache
import app.customize.ThemeHolder
import com.android.messaging.Factory

/**
 * The message bubbles and the theme colour of the conversation views: a conversation's own bubble
 * style when it has one, otherwise the global (theme or customised) bubbles.
 */
class ConversationDrawables private constructor() {

    /** Reloads the global bubbles and forgets the per-conversation ones after a theme or bubble change. */
    fun updateDrawables() {
        ThemeHolder.loadBubbleStyle(Factory.get().applicationContext, false)
        ChatStyleCache.bubbleStyleCache.clear()
    }

    /** The bubble of one message; each call gives a new drawable, so views do not share one. */
    fun getBubbleDrawable(
        selected: Boolean,
        incoming: Boolean,
        needArrow: Boolean,
        isError: Boolean,
        conversationId: String?
    ): Drawable? {
        if (ChatStyleCache.hasBubbleStyle(conversationId)) {
            val style = ChatStyleCache.getBubbleStyle(Factory.get().applicationContext, conversationId!!)
            return copy(if (incoming) style.incomingBubbleDrawable else style.outgoingBubbleDrawable)
        }
        return getGlobalBubbleDrawable(selected, incoming, needArrow, isError)
    }

    /** The global bubble for incoming or outgoing messages. */
    fun getGlobalBubbleDrawable(selected: Boolean, incoming: Boolean, needArrow: Boolean, isError: Boolean): Drawable? =
        copy(if (incoming) ThemeHolder.receiveBubble else ThemeHolder.sendBubble)

    fun getConversationThemeColor(): Int = ThemeHolder.themeColor

    private fun copy(drawable: Drawable?): Drawable? =
        drawable?.constantState?.newDrawable()?.mutate() ?: drawable

    companion object {
        private var sInstance: ConversationDrawables? = null

        @JvmStatic
        fun get(): ConversationDrawables {
            return sInstance ?: ConversationDrawables().also { sInstance = it }
        }
    }
}
