package com.calvofen.sms.messenger.messages.ui.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list item with a menu behind it: the first child is the menu, laid at the end edge; the last
 * child is the content, which a horizontal drag slides towards the start to show the menu. On
 * release it opens fully when more than half the menu shows, else it closes.
 */
class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** False keeps the item from being swiped. */
    var swipeEnable = true

    /** How many pixels of the menu are showing (0 closed). */
    var onScreen = 0
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startOnScreen = 0
    private var dragging = false

    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(0).width else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val menu = getChildAt(0)
            menu.layout(width - menu.measuredWidth, menu.top, width, menu.bottom)
        }
        showMenu(onScreen, false)
    }

    private fun showMenu(pixels: Int, animate: Boolean) {
        onScreen = pixels.coerceIn(0, menuWidth)
        if (childCount < 2) return
        val content = getChildAt(childCount - 1)
        if (animate) {
            content.animate().translationX(-onScreen.toFloat()).setDuration(200).start()
        } else {
            content.translationX = -onScreen.toFloat()
        }
    }

    fun openMenu(animate: Boolean) = showMenu(menuWidth, animate)

    fun closeMenu(animate: Boolean) = showMenu(0, animate)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startOnScreen = onScreen
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startOnScreen = onScreen
            }
            MotionEvent.ACTION_MOVE -> showMenu(startOnScreen + (downX - event.x).toInt(), false)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (onScreen * 2 > menuWidth) openMenu(true) else closeMenu(true)
            }
        }
        return true
    }
}
