/*
 * Drives several views and drawables from ValueAnimator frames, with a type code choosing how each
 * animated value is applied to the target. Each update casts target to the class its type expects.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.LottieDrawable
import com.calvofen.sms.messenger.messages.senddelay.SendDelayProgressBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

/**
 * The target is declared as Drawable.Callback, which covers Views and Drawables, and is cast per
 * type.
 */
class AnimatedViewUpdateListener(
    val target: Drawable.Callback,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Any type other than 0 to 3 treats the target as a DrawerLayout and forwards the frame to
        // a scrim listener fetched on every update.
        when (type) {
            0 -> (target as View).translationY = animator.animatedValue as Float
            1 -> {
                val bar = target as SendDelayProgressBar
                // Reads the bar's own animator, not the one passed in, so the progress follows
                // that animator.
                bar.progress = (bar.animator.animatedValue as Float)
                bar.invalidate()
            }
            2 -> {
                val drawable = target as LottieDrawable
                // Unset async mode falls back to the default one.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                } else {
                    // Reassigning progress to itself goes through the setter to re-apply the
                    // current frame instead of only invalidating.
                    drawable.progress = drawable.progress
                }
            }
            3 -> (target as ClippableRoundedCornerLayout).updateCornerRadius(animator.animatedValue as Float)
            else -> DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(target as DrawerLayout).onAnimationUpdate(animator)
        }
    }
}
