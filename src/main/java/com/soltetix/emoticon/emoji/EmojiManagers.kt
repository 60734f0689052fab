@file:JvmName("EmojiManagers")

package com.soltetix.emoticon.emoji

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView

/**
 * Puts the installed provider's image over every emoji of text, emojiSize pixels square, in place
 * of the images set before. A provider without images leaves the work to fallback (if it is not
 * the default replacer itself).
 */
fun replaceWithImages(context: Context, text: Spannable, emojiSize: Float, fallback: EmojiReplacer?) {
    val provider = EmojiManager.provider()
    if (provider !is EmojiAndroidProvider) {
        if (fallback != null && fallback !is DefaultEmojiReplacer) {
            fallback.replaceWithImages(context, text, emojiSize, null)
        }
        return
    }
    for (span in text.getSpans(0, text.length, EmojiImageSpan::class.java)) {
        text.removeSpan(span)
    }
    val size = emojiSize.toInt()
    for ((emoji, start, end) in EmojiManager.findAllEmojis(text)) {
        val drawable = provider.getDrawable(emoji, context) ?: continue
        drawable.setBounds(0, 0, size, size)
        text.setSpan(EmojiImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The emoji size (px) set in the view's attributes (emojiSizeAttr of styleable), or 0. */
fun TextView.init(attrs: AttributeSet?, styleable: IntArray, emojiSizeAttr: Int): Float {
    if (attrs == null) return 0f
    val a = context.obtainStyledAttributes(attrs, styleable)
    try {
        return a.getDimension(emojiSizeAttr, 0f)
    } finally {
        a.recycle()
    }
}

/** The image of one emoji in a text. */
class EmojiImageSpan(drawable: android.graphics.drawable.Drawable) : ImageSpan(drawable, ALIGN_BOTTOM)
