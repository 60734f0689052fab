/*
 * Lets the user drag across the rate dialog's five stars. onInterceptTouchEvent records the down
 * point and takes over the gesture once it becomes a clear horizontal swipe. onTouchEvent then
 * maps the finger's x to a star index and an animation progress. The move listener must be a
 * FontSizeDelegate targeting a RateUsDialog. Through it, the layout cancels the running intro,
 * updates the stars and currentRating, and sets the animation view directly. The width cached in
 * onLayout is split into five equal bands.
 */
package com.soltetix.customize.rate

import app.actions.OnMoveListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.soltetix.customize.business.font.size.FontSizeDelegate
import kotlin.math.abs

open class RateUsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Minimum horizontal travel from the down point before a swipe can count.
     */
    val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    var layoutWidth: Int = 0

    var downX: Float = 0f
    /**
     * X of the previous move event, used to tell drag direction.
     */
    var lastX: Float = 0f
    var downY: Float = 0f

    var moveListener: OnMoveListener? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.x
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val currentY = event.y
                if (isHorizontalSwipe(currentX, currentY)) {
                    if (moveListener != null) {
                        // Equal x counts as moving right.
                        val isRight = currentX >= lastX
                        val starIndex = getStarIndex(currentX)
                        // Progress is the plain fraction of width, clamped to 0 to 1; x of 270 in
                        // a 1080 wide row gives 0.25.
                        val progress = if (currentX <= 0f) {
                            0f
                        } else if (currentX > layoutWidth.toFloat()) {
                            1f
                        } else {
                            currentX / layoutWidth.toFloat()
                        }
                        val delegate = (moveListener as FontSizeDelegate).target as RateUsDialog
                        if (delegate.animatorSet != null && delegate.animatorSet!!.isRunning) {
                            delegate.animatorSet?.cancel()
                        }
                        // Updates only while the rating can still move that way: right up to star
                        // 4, left down to star 0. From -1 only a right move applies.
                        if (isRight && delegate.currentRating < 4 || !isRight && delegate.currentRating > 0) {
                            delegate.updateStars(starIndex)
                            delegate.currentRating = starIndex
                            delegate.binding!!.animationView.progress = progress
                        }
                    }
                }
                // Tracked on every move, swipe or not, so direction stays current.
                lastX = currentX
            }

            MotionEvent.ACTION_UP -> {
                val currentY = event.y
                // A release that is not a horizontal swipe gets the default LinearLayout handling.
                if (!isHorizontalSwipe(currentX, currentY)) {
                    return super.onTouchEvent(event)
                }
                if (moveListener != null) {
                    val starIndex = getStarIndex(currentX)
                    val delegate = (moveListener as FontSizeDelegate).target as RateUsDialog
                    if (delegate.animatorSet != null && delegate.animatorSet!!.isRunning) {
                        delegate.animatorSet?.cancel()
                    }
                    // If the drag ended on a star the rating never reached, the event is consumed
                    // with no snap.
                    if (starIndex != delegate.currentRating) {
                        return true
                    }
                    // Snaps to the star's step, e.g. releasing on star 2 sets 0.684.
                    val progress = delegate.progressSteps[starIndex + 1]
                    delegate.binding!!.animationView.progress = progress
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Zero before the first layout, when any positive x falls through to star 4.
        layoutWidth = width
    }

    /**
     * Bands are a fifth of the width, and a shared edge goes to the lower band: in a 1000 wide
     * row, x of 400 gives 1 and 450 gives 2. X past the width gives 4.
     */
    private fun getStarIndex(currentX: Float): Int {
        return when {
            currentX <= layoutWidth / 5f -> 0
            currentX in ((layoutWidth * 1) / 5f)..(2f * layoutWidth / 5f) -> 1
            currentX in ((layoutWidth * 2) / 5f)..(3f * layoutWidth / 5f) -> 2
            currentX in ((layoutWidth * 3) / 5f)..(4f * layoutWidth / 5f) -> 3
            currentX in ((layoutWidth * 4) / 5f)..(1f * layoutWidth) -> 4
            else -> 4
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = downX
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Taking the gesture here stops the star children from getting later events, so
                // onTouchEvent handles the rest.
                if (isHorizontalSwipe(ev.x, ev.y)) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * A swipe needs more than touchSlop of x travel and an x to y ratio above 2. E.g. dx 30 and dy
     * 10 passes, dx 30 and dy 20 fails, and a dy of 0 passes.
     */
    private fun isHorizontalSwipe(currentX: Float, currentY: Float): Boolean {
        var result = false
        if (abs(currentX - downX) > touchSlop) {
            val deltaX = abs(currentX - downX)
            val deltaY = abs(currentY - downY)
            result = deltaX / deltaY > 2.0f
        }
        return result
    }

    fun setOnMoveListener(listener: OnMoveListener) {
        moveListener = listener
    }
}
