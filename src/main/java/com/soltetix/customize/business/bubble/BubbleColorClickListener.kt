package com.soltetix.customize.business.bubble

import android.view.View

/**
 * Passes a click on one of the four colour options to the fragment's
 * listener; any index above 2 is reported as 3.
 */
class BubbleColorClickListener(
    private val fragment: ColorBubbleFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = fragment.colorSelectionListener as BubbleColorSelector?
        val type = when (index) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
        listener?.onTypeSelected(type)
    }
}
