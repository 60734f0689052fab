/*
 * Maps each animator frame onto a slice of the animation view's progress: start 0.2 and range 0.5
 * at fraction 0.5 give 0.45. A null binding skips the frame.
 */
package app.actions

import android.animation.ValueAnimator
import com.soltetix.customize.databinding.DialogRateUsBinding
import com.soltetix.customize.rate.RateUsDialog

class ProgressUpdateListener(
    private val start: Float,
    private val range: Float,
    private val dialog: RateUsDialog
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedFraction
        val p = start + range * t

        val b = dialog.binding as DialogRateUsBinding?
        b?.animationView?.setProgress(p)
    }
}
