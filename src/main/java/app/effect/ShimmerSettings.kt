package app.effect

import android.animation.ValueAnimator

/**
 * The settings of a shimmer effect, filled by ShimmerConfig.applyAttributes and turned into
 * gradient stops by ShimmerConfig.computeGradient. Defaults: a white highlight over a base at 30%
 * alpha, a linear band sweeping left to right once a second, forever.
 */
class ShimmerSettings {
    val colors = IntArray(4)
    val positions = FloatArray(4)
    var direction = 0
    var highlightColor = -0x1
    var baseColor = 0x4cffffff
    var shape = 0
    var fixedWidth = 0
    var fixedHeight = 0
    var widthRatio = 1.0f
    var heightRatio = 1.0f
    var intensity = 0.0f
    var dropoff = 0.5f
    var tilt = 20.0f
    var clipToChildren = true
    var autoStart = true
    var repeatCount = ValueAnimator.INFINITE
    var repeatMode = ValueAnimator.RESTART
    var repeatDelay = 0L
    var animationDuration = 1000L
}
