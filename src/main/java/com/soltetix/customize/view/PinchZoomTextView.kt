/*
 * Lets a text view resize its text with a two-finger pinch. While any finger is down, linear and
 * subpixel text rendering are switched on. With exactly two pointers, the touch handler compares
 * the finger spread now with the spread recorded when the second finger landed, and scales the
 * text from the scale in effect then.
 */
package com.soltetix.customize.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

open class PinchZoomTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    // Distance between the two fingers when the second pointer went down
    private var startDistance = 0

    // Scale when the second pointer went down
    private var baseScale = 0f
    private var scale = 1f
    var zoomEnabled = true

    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> paintFlags = paintFlags or (Paint.LINEAR_TEXT_FLAG
                    or Paint.SUBPIXEL_TEXT_FLAG)

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> paintFlags = paintFlags and (
                    Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG).inv()
            else -> {}
        }
        // With zoom off the event is still reported as handled, but the text size never changes.
        if (!zoomEnabled) {
            return true
        }
        if (event.pointerCount == 2) {
            val px = event.getX(0) - event.getX(1)
            val py = event.getY(0) - event.getY(1)
            val fracDistance =
                (sqrt((px * px).toDouble() + py * py)).toInt()
            val action = event.action
            val code = action and MotionEvent.ACTION_MASK
            // The masked code catches the second finger going down and resets the reference, so
            // each new pinch continues from the current scale.
            if (code == MotionEvent.ACTION_POINTER_DOWN) {
                startDistance = fracDistance
                baseScale = scale
            } else {
                // Every 200 pixels of extra spread doubles the scale and every 200 pixels less
                // halves it. For example, baseScale 1 with fingers 400 pixels further apart gives
                // 1 × 2^2 = 4.
                val stepSize = 200f
                scale = baseScale * Math.pow(
                    2.0, ((fracDistance - startDistance) / stepSize).toDouble()
                ).toFloat()
                scale = min(1024.0f, max(0.1f, scale))
                // The scale is added to 13 rather than multiplied, so scale 4 gives 17 and the
                // clamp keeps the size between 13.1 and 1037.
                textSize = (13f + scale)
            }
        }
        return true
    }
}
