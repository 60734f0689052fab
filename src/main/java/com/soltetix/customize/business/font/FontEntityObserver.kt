/*
 * Refreshes the preview for a posted entity: its size, then its typeface only if the key resolves,
 * then the save button state.
 */
package com.soltetix.customize.business.font

import com.soltetix.customize.data.model.font.FontEntity

class FontEntityObserver(private val activity: FontActivity) : (FontEntity) -> Unit {
    override fun invoke(it: FontEntity) {
        activity.applyFontSize(it.fontSize)

        val tf = FontTypefaces.typefaceForKey(activity, it.fontName)
        tf?.let { activity.mViewBind.wallpaperPagerPreview.applyTypeface(it) }

        activity.updateSaveButton()
    }
}
