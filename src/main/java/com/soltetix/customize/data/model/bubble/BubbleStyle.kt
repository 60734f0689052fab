/*
 * Holds the look of chat bubbles as one mutable value: optional drawables and colors for each
 * direction, plus transparency and message-time color.
 */
package com.soltetix.customize.data.model.bubble

import android.graphics.drawable.Drawable

/**
 * Every property is a var, so an instance can be edited in place; equality and hashCode still
 * compare all nine fields.
 */
data class BubbleStyle(
    var isSolidBubble: Boolean,
    var incomingBubbleDrawable: Drawable?,
    var outgoingBubbleDrawable: Drawable?,
    var receiveBubbleTextColor: Int,
    var sendBubbleTextColor: Int,
    var incomingBubbleBgColor: Int,
    var outgoingBubbleBgColor: Int,
    var bubbleTransparency: Int,
    var messageTimeColor: Int
)
