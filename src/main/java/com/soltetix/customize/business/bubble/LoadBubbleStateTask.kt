/*
 * Loads saved bubble state into a BubbleViewModel before editing. The stored bubble becomes
 * originalBubble, a field-by-field copy becomes currentBubble, and the stored transparency seeds
 * both originalIndex and currentIndex. SaveBubbleTask later writes transparency only when
 * currentIndex differs from originalIndex, so both must start equal.
 */
package com.soltetix.customize.business.bubble

import com.soltetix.customize.data.model.bubble.BubbleEntity

class LoadBubbleStateTask(private val viewModel: BubbleViewModel, private val conversationId: String?) :
    () -> Unit {

    operator override fun invoke() {

        // Null when nothing is stored or the stored text does not parse.
        viewModel.originalBubble = BubblePrefs.getBubble(conversationId)
        val originalBubble = viewModel.originalBubble
        // work on a copy so the saved bubble stays unchanged until saved
        val bubbleEntity = if (null != originalBubble) {
            // Copies the eleven persisted fields. isSelected is not copied, so the copy keeps the
            // value BubbleEntity() gives it.
            val currentBubble = BubbleEntity()
            currentBubble.id = originalBubble.id
            currentBubble.key = originalBubble.key
            currentBubble.type = originalBubble.type

            currentBubble.incomingThemeBg = originalBubble.incomingThemeBg
            currentBubble.incomingBgImage = originalBubble.incomingBgImage
            currentBubble.incomingBgColor = originalBubble.incomingBgColor
            currentBubble.incomingTextColor = originalBubble.incomingTextColor

            currentBubble.outgoingThemeBg = originalBubble.outgoingThemeBg
            currentBubble.outgoingBgImage = originalBubble.outgoingBgImage
            currentBubble.outgoingBgColor = originalBubble.outgoingBgColor
            currentBubble.outgoingTextColor = originalBubble.outgoingTextColor
            currentBubble
        } else
            BubbleEntity()

        viewModel.currentBubble = bubbleEntity
        // 255 when no transparency is stored for this key.
        viewModel.originalIndex = BubblePrefs.getTransparency(conversationId)
        viewModel.currentIndex = viewModel.originalIndex

    }

}
