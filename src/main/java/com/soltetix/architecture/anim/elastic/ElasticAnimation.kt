/*
 * Builds a two-phase press animation for one view: the chained setters set the target scales and
 * total duration, then doAction plays a shrink phase followed by a springy return phase. The
 * setters only take effect if they are called before doAction.
 */
package com.soltetix.architecture.anim.elastic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * A press effect: the view shrinks to the given scale and springs back to its size within the
 * duration.
 */
class ElasticAnimation(private val view: View) {
    private var scaleX = 0.9f
    private var scaleY = 0.9f
    private var duration = 400L

    fun setScaleX(scaleX: Float): ElasticAnimation = apply { this.scaleX = scaleX }

    fun setScaleY(scaleY: Float): ElasticAnimation = apply { this.scaleY = scaleY }

    fun setDuration(duration: Long): ElasticAnimation = apply { this.duration = duration }

    fun doAction() {
        val down = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleX),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleY),
            )
            // Each phase gets half the total, so 400 ms gives 200 ms down and 200 ms up, and
            // integer division drops an odd millisecond.
            setDuration(this@ElasticAnimation.duration / 2)
        }
        // Both phases name 1f explicitly, so a press during a running animation snaps the view to
        // full size before shrinking again.
        val up = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleX, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleY, 1f),
            )
            setDuration(this@ElasticAnimation.duration / 2)
            // Overshoot carries the view briefly past scale 1 before it settles, which gives the
            // spring.
            interpolator = OvershootInterpolator()
        }
        AnimatorSet().apply { playSequentially(down, up) }.start()
    }
}
