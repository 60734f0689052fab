/*
 * Debounced click listener for the font sheet's arrow views. Type 0 toggles the bottom sheet
 * between expanded and collapsed, and any other type collapses it and hides the bottom arrow.
 */
package com.soltetix.customize.business.font

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime

internal class FontSheetClickListener(
    private val view: View,
    private val activity: FontActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The click time is read from and written to the constructor's view, not the
                // clicked v. With a last click at 1000 ms and the current time at 1400 ms, the gap
                // is 400, which is not above 500, so the click is ignored.
                if (System.currentTimeMillis() - view.getLastClickTime() > 500L) {
                    view.setLastClickTime(System.currentTimeMillis())
                    view as ImageView
                    if (activity.behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        activity.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        activity.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else -> {
                if (System.currentTimeMillis() - view.getLastClickTime() > 500L) {
                    view.setLastClickTime(System.currentTimeMillis())
                    view as ImageView
                    activity.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.mViewBind.arrowBottomIv.visibility = View.GONE
                }
            }
        }
    }

}
