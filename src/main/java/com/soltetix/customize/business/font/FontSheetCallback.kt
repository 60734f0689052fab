/*
 * Keeps the sheet's arrow icons in step with the bottom sheet's state by rotating the top arrow
 * and showing or hiding the bottom arrow as the sheet expands, collapses, drags or hides.
 */
package com.soltetix.customize.business.font

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class FontSheetCallback(
    private val activity: FontActivity
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Settling and half-expanded states match no branch and leave both arrows as they are, and
        // collapsing does not change the bottom arrow's visibility.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.mViewBind.arrowDownIv.rotation = 0f
                activity.mViewBind.arrowBottomIv.visibility = View.GONE
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.mViewBind.arrowDownIv.rotation = 180f
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                activity.mViewBind.arrowBottomIv.visibility = View.GONE
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                activity.mViewBind.arrowBottomIv.visibility = View.VISIBLE
            }
        }
    }
}
