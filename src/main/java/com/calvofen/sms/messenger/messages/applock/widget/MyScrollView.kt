/*
 * A ScrollView whose scrolling is switched off by setting scrollable to false. It then refuses to
 * intercept touches from its children and declines the down event that starts a gesture.
 */
package com.calvofen.sms.messenger.messages.applock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class MyScrollView : ScrollView {
    var scrollable = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context) : super(context) {

    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (!scrollable) false else super.onInterceptTouchEvent(event)
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            // When scrolling is off, returning false on the down event declines the gesture, so
            // the moves that follow are not delivered here. Every other action still goes to
            // ScrollView.
            if (scrollable) super.onTouchEvent(ev) else scrollable
        } else {
            super.onTouchEvent(ev)
        }
    }
}
