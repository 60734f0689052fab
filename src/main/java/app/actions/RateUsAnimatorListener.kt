/*
 * Animator callbacks for the dialog's star hint. A start counts into pendingStar, gives every star
 * the rate_star_solid drawable at alpha 0 and shows the hand. An end or cancel calls
 * RateUsDialog.resetStars and hides the hand. Every callback does nothing while the dialog is
 * hidden.
 */
package app.actions

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.soltetix.customize.R
import com.soltetix.customize.databinding.DialogRateUsBinding
import com.soltetix.customize.rate.RateUsDialog

class RateUsAnimatorListener(
    private val dialog: RateUsDialog
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (!dialog.isVisible) return
        // RateUsTask mode 0 sets this counter back to 0.
        dialog.pendingStar += 1

        val binding = (dialog.binding as DialogRateUsBinding)
        val count = binding.starContainer.childCount

        for (i in 0 until count) {
            val child = (dialog.binding as DialogRateUsBinding).starContainer.getChildAt(i)
            if (child is ImageView) {
                child.setImageResource(R.drawable.rate_star_solid)
            }
            (dialog.binding as DialogRateUsBinding).starContainer.getChildAt(i).alpha = 0f
        }

        (dialog.binding as DialogRateUsBinding).handImg.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!dialog.isVisible) return

        RateUsDialog.resetStars(dialog)
        (dialog.binding as DialogRateUsBinding?)?.handImg?.visibility = View.GONE

        // An end runs the intro again only while fewer than two starts have been counted. A cancel
        // never does.
        if (dialog.pendingStar < 2) {
            dialog.playIntroAnimation(true)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (!dialog.isVisible) return

        RateUsDialog.resetStars(dialog)
        (dialog.binding as DialogRateUsBinding?)?.handImg?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
