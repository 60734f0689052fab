package com.soltetix.customize.business.wallpaper

/**
 * Updates the chat preview with the bubble settings from the view model.
 */
class ApplyColorsHandler(private val activity: WallpaperActivity) : (Boolean) -> Unit {

    override fun invoke(colorsLoaded: Boolean) {
        // When false, the preview is left unchanged.
        if (colorsLoaded) {
            // The bubble is set before its level. The view model's rotation is passed as the
            // level.
            activity.mViewBind.chatPreview.applyBubble(activity.mViewModel.bubble)
            activity.mViewBind.chatPreview.setBubbleAlpha(activity.mViewModel.rotation)
        }
    }
}
