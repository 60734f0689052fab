/*
 * Shows a sample conversation with one incoming and one outgoing bubble, styled first from
 * ThemeHolder and then from whatever the caller sets. The init block applies the theme's avatar,
 * bubble drawables, text colors, typeface, bubble alpha and timestamp color. applyBubble later
 * swaps the bubble backgrounds and text colors for those of a BubbleEntity, and the setters each
 * change one part. Each call overwrites whatever was set earlier on the same views.
 */
package com.soltetix.customize.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.databinding.MessagesChatPreviewBinding
import app.customize.ThemeHolder

class MessageChatPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Declared above the init block so that it is inflated before init reads it, because Kotlin
     * runs initializers in declaration order.
     */
    val binding = MessagesChatPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun applyBubble(entity: BubbleEntity?) {
        // A null or invalid entity leaves the preview as it was.
        entity?.let { it ->
            if (!it.isValid()) return@let
            var incommingDrawable: Drawable? = null
            var outgoingDrawable: Drawable? = null

            // Custom themes name nine-patch files in assets; other themes give drawable resource
            // ids plus colors.
            if (it.isCustomTheme()) {
                incommingDrawable = AppUtils.loadNinePatchFromAssets(context, it.incomingThemeBg)
                binding.incomingMessageText.background = incommingDrawable
                outgoingDrawable = AppUtils.loadNinePatchFromAssets(context, it.outgoingThemeBg)
                binding.outgoingMessageText.background = outgoingDrawable

            } else {
                val incomingId = it.incomingBgImage
                val incomingColor = it.incomingBgColor
                val incomingSolid = it.isSolid()
                // A failed lookup, such as an unknown resource id, leaves the bubble with no
                // background instead of throwing.
                try {
                    incommingDrawable = ContextCompat.getDrawable(context, incomingId)
                    // When isSolid() is true, SRC_ATOP paints the color over the drawable's pixels
                    // and keeps their alpha, so the bubble shape is filled with the color.
                    if (incomingSolid) {
                        incommingDrawable?.setColorFilter(incomingColor, PorterDuff.Mode.SRC_ATOP)
                    }

                } catch (e: Exception) {
                    incommingDrawable = null
                }
                binding.incomingMessageText.background = incommingDrawable

                val outgoingId = it.outgoingBgImage
                val outgoingColor = it.outgoingBgColor
                val outgoingSolid = it.isSolid()

                try {
                    outgoingDrawable = ContextCompat.getDrawable(context, outgoingId)
                    if (outgoingSolid) {
                        outgoingDrawable?.setColorFilter(outgoingColor, PorterDuff.Mode.SRC_ATOP)
                    }
                } catch (e: Exception) {
                    outgoingDrawable = null
                }
                // These are new drawables, so alpha set by an earlier setBubbleAlpha does not
                // carry over; call it again after applyBubble.
                binding.outgoingMessageText.background = outgoingDrawable
            }

            binding.incomingMessageText.setTextColor(it.incomingTextColor)
            binding.outgoingMessageText.setTextColor(it.outgoingTextColor)
        }

    }

    /**
     * The value is a Drawable alpha, from 0 to 255; a bubble with no background is skipped.
     */
    fun setBubbleAlpha(alpha: Int) {
        binding.outgoingMessageText.background?.alpha = alpha
        binding.incomingMessageText.background?.alpha = alpha
    }

    fun setAvatar(drawable: Drawable) {
        binding.contactBackground.background = drawable
    }

    fun setIncomingText(text: String) {
        binding.incomingMessageText.text = text
    }

    fun setOutgoingText(text: String) {
        binding.outgoingMessageText.text = text
    }

    init {
        val preview = binding
        var avatarBitmap = ThemeHolder.avatarBitmap
        // The avatar is loaded from assets once and stored back in ThemeHolder, so later previews
        // reuse it.
        if (avatarBitmap == null) {
            avatarBitmap = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
            ThemeHolder.avatarBitmap = avatarBitmap
        }
        preview.contactBackground.background = avatarBitmap
        val receiveDrawable = ThemeHolder.receiveBubble
        preview.incomingMessageText.background = receiveDrawable
        preview.incomingMessageText.setTextColor(ThemeHolder.incomingTextColor)
        val sendDrawable = ThemeHolder.sendBubble
        preview.outgoingMessageText.background = sendDrawable
        preview.outgoingMessageText.setTextColor(ThemeHolder.outgoingTextColor)
        val regularTypeface = ThemeHolder.regularTypeface
        // Without a theme typeface, the layout's own font stays.
        if (regularTypeface != null) {
            preview.outgoingMessageText.typeface = regularTypeface
            preview.incomingMessageText.typeface = regularTypeface
        }
        setBubbleAlpha(ThemeHolder.bubbleAlpha)

        val dateColor = ThemeHolder.messagesTimeColor
        preview.messageTimestamp1.setTextColor(dateColor)
        preview.messageTimestamp2.setTextColor(dateColor)
    }
}
