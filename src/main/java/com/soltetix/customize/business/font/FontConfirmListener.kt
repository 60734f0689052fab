/*
 * Handles the unsaved-changes dialog: action 0 dismisses it and finishes the activity. Any other
 * value passes FontDialogConfirmAction through the activity's showAdThen.
 */
package com.soltetix.customize.business.font

import android.content.DialogInterface

class FontConfirmListener(
    private val activity: FontActivity,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                di.dismiss()
                activity.finish()
            }
            else -> activity.showAdThen(FontDialogConfirmAction(activity, di))
        }
    }
}
