/*
 * A ViewPager that sets its height to that of its tallest child. It never intercepts touches from
 * its children, and it can be stopped from handling touches at all through allowSwiping.
 */
package com.calvofen.sms.messenger.messages.applock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MyDialogViewPager : ViewPager {
    var allowSwiping = true

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child is measured with an unspecified height so that it reports its natural
            // height. The pager then fixes its own height to the largest one. For example,
            // children of 120 px and 300 px give the pager an exact height of 300 px.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }

        val heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec2)

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        	if (!allowSwiping) return false
		// Any exception thrown by the pager's own touch handling is swallowed and reported as an
		// unhandled event.
		return try {
			super.onTouchEvent(ev)
		} catch (e: java.lang.Exception) {
			false
		}
    }

    /**
     * Returning false means a drag reaches this pager only when no child consumes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

}
