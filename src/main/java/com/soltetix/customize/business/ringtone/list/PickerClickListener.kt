package com.soltetix.customize.business.ringtone.list

import android.view.View

/**
 * Action 0 always opens the picker; any other action opens it only for the music list (type 2).
 */
class PickerClickListener(
    private val fragment: RingtoneListFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.openRingtonePicker()
            }
            else -> {
                // Action 1 is the download button, which only the music list shows. For other
                // types it does nothing.
                if (fragment.ringtoneType == 2) {
                    fragment.openRingtonePicker()
                }
            }
        }

    }
}
