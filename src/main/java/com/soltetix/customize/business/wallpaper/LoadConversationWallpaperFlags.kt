/*
 * Copies one conversation's bubble and transparency preferences from BubblePrefs into the view
 * model, then returns true once both fields are set.
 */
package com.soltetix.customize.business.wallpaper

import com.soltetix.customize.business.bubble.BubblePrefs

internal class LoadConversationWallpaperFlags(
    private val viewModel: WallpaperViewModel,
    private val conversationId: String
) : () -> Boolean {
    
    override fun invoke(): Boolean {
        viewModel.bubble = BubblePrefs.getBubble(conversationId)
        // The transparency value is stored in the view model's rotation field.
        viewModel.rotation = BubblePrefs.getTransparency(conversationId)
        return true
    }
}
