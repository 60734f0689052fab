/*
 * Mode 0 plays the animation view, starts the intro and then zeroes pendingStar. Every other mode
 * starts the dialog's animator set, if one exists, only while the dialog is visible.
 */
package app.actions

import com.soltetix.customize.databinding.DialogRateUsBinding
import com.soltetix.customize.rate.RateUsDialog

class RateUsTask(
    private val dialog: RateUsDialog,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val b = dialog.binding as DialogRateUsBinding?
                b?.animationView?.playAnimation()

                dialog.playIntroAnimation(true)
                dialog.pendingStar = 0
            }

            else -> {
                if (dialog.isVisible) dialog.animatorSet?.start()
            }
        }
    }
}
