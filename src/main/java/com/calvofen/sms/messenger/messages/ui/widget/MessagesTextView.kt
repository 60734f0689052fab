/*
 * Draws emoji as images in a text view. While the emoji manager is installed and the view is not
 * in the layout editor, each text that is set is copied into a spannable, and the emoji in it are
 * swapped for image spans. Those spans take the size in emojiSize, or the current font height when
 * that size is 0. Changing the size with invalidate set re-assigns the current text, so the
 * replacement runs again at the new size.
 */
package com.calvofen.sms.messenger.messages.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.Px
import com.soltetix.customize.view.TypefacedTextView
import com.soltetix.emoticon.R
import com.soltetix.emoticon.emoji.EmojiDisplayable
import com.soltetix.emoticon.emoji.EmojiManager
import com.soltetix.emoticon.emoji.init
import com.soltetix.emoticon.emoji.replaceWithImages

class MessagesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TypefacedTextView(context, attrs, defStyleAttr), EmojiDisplayable {

    private var emojiSize = 0f

    init {
        // Reads the emoji size from the EmojiTextView styled attributes. A result of 0 makes
        // setText fall back to the font height.
        emojiSize = init(attrs, R.styleable.EmojiTextView, 0)
    }

    override fun getEmojiSize() = emojiSize

    override fun setEmojiSize(@Px sizePx: Int) {
        setEmojiSize(sizePx, true)
    }

    override fun setEmojiSize(@Px sizePx: Int, invalidate: Boolean) {
        emojiSize = sizePx.toFloat()
        if (invalidate) {
            // Re-assigning the text sends it through setText again, which rebuilds the emoji spans
            // at the new size.
            text = text
        }
    }

    override fun setEmojiSizeRes(@DimenRes res: Int) {
        setEmojiSizeRes(res, true)
    }

    override fun setEmojiSizeRes(@DimenRes res: Int, invalidate: Boolean) {
        // Resolves the dimension resource to whole pixels, then follows the same path as setting a
        // pixel size.
        setEmojiSize(resources.getDimensionPixelSize(res), invalidate)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (!isInEditMode && EmojiManager.isInstalled()) {
            // A null text becomes an empty builder, and the spans are added to that copy rather
            // than to the caller's text.
            val spannable = SpannableStringBuilder(text ?: "")
            val fm = paint.fontMetrics
            // For example, an ascent of -12 and a descent of 4 give a font height of 16.
            val fontHeight = fm.descent - fm.ascent
            // Without an explicit emoji size, emojis take the height of the current font
            EmojiManager.replaceWithImages(context, spannable, if (emojiSize != 0f) emojiSize else fontHeight)
            super.setText(spannable, type)
        } else {
            // In layout preview, or before the manager is installed, the text is passed on
            // unchanged.
            super.setText(text, type)
        }
    }
}
