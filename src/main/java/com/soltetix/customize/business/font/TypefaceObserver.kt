/*
 * Applies a posted typeface to the preview. It then marks only the first font in the style list as
 * selected and refreshes the save button. The list reset is skipped while styleFragment is null.
 * Every list item is cast to FontEntity, so any other item type throws ClassCastException.
 */
package com.soltetix.customize.business.font

import android.graphics.Typeface
import com.soltetix.customize.data.model.font.FontEntity

class TypefaceObserver(private val activity: FontActivity) : (Typeface) -> Unit {
    override fun invoke(tf: Typeface) {
        activity.mViewBind.wallpaperPagerPreview.applyTypeface(tf)

        val fragment = activity.styleFragment
        if (fragment != null) {
            val adapter = fragment.fontListAdapter
            adapter.data.forEachIndexed { index, any ->
                (any as FontEntity).isSelect = index == 0
            }
            adapter.notifyDataSetChanged()
        }
        activity.updateSaveButton()
    }
}
