/*
 * Pushes a new color entity to both the chat and list previews of the activity. A null entity is
 * skipped, and so is any preview that is null.
 */
package com.soltetix.customize.business.color

internal class ColorPreviewUpdater(
    private val mActivity: ColorActivity
) : (com.soltetix.customize.data.model.color.ColorEntity?) -> Unit {
    override fun invoke(it: com.soltetix.customize.data.model.color.ColorEntity?) {
        if (it != null) {
            mActivity.chatPreview?.setColor(it)
            mActivity.listPreview?.setColor(it)
        }
    }
}
