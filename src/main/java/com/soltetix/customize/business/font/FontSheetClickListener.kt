package com.soltetix.customize.business.font

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltetix.architecture.util.lastClickTime

/**
 * Type 0 toggles the sheet between expanded and collapsed; any other type only collapses it and
 * also hides arrowBottom.
 */
internal class FontSheetClickListener(
    private val view: View,
    private val activity: FontActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Clicks within 500 ms of the previous accepted click on this view are dropped;
                // the time is stored on the view.
                if (System.currentTimeMillis() - view.lastClickTime > 500L) {
                    view.lastClickTime = System.currentTimeMillis()
                    // The view must be an ImageView, or this cast throws.
                    view as ImageView
                    if (activity.behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        activity.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        activity.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else -> {
                if (System.currentTimeMillis() - view.lastClickTime > 500L) {
                    view.lastClickTime = System.currentTimeMillis()
                    view as ImageView
                    activity.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.mViewBind.arrowBottom.visibility = View.GONE
                }
            }
        }
    }

}
