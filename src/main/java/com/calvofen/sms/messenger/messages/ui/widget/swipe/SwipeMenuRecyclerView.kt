/*
 * Coordinates the swipe menus of its rows by inspecting every touch event before normal
 * RecyclerView dispatch. A touch-down closes each other row whose SwipeLayout is open and flags
 * the gesture. On release that flag turns the event into a cancel, unless some pointer moved
 * farther than the touch slop. Down points are stored per pointer id, along with a bitmask of the
 * pointers whose down was seen. Moves are measured against those points to pick one horizontal
 * swiping pointer; after that, events from other pointers are rewritten as cancels. A second
 * finger is refused while any menu is open.
 */
package com.calvofen.sms.messenger.messages.ui.widget.swipe

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class SwipeMenuRecyclerView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    // Set when a touch-down closed another open menu; the gesture is then cancelled on release unless it moved
    var menuCanceled = false
    /**
     * Bit n is set once the down point of pointer id n has been recorded, and cleared when that
     * pointer goes up.
     */
    var activePointerMask = 0

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val hitRect = Rect()
    /**
     * Indexed by pointer id, starting with one slot and grown on demand by saveDownPoint.
     */
    var downX = FloatArray(1)
    var downY = FloatArray(1)
    /**
     * -1 means no pointer has claimed a horizontal swipe in this gesture yet.
     */
    var swipingPointerId = -1

    companion object {
        // Returns the view itself or the first SwipeLayout found along its first children
        private fun findSwipeLayout(view: View?): SwipeLayout? {
            if (view is SwipeLayout) {
                return view
            }
            if (view is ViewGroup && view.childCount > 0) {
                return findSwipeLayout(view.getChildAt(0))
            }
            return null
        }
    }

    /**
     * A row counts as open when its SwipeLayout reports onScreen above 0. The row views are
     * returned, not the layouts.
     */
    private fun getOpenItems() = arrayListOf<View>().also { list ->
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            findSwipeLayout(view)?.also { layout ->
                if (layout.onScreen > 0) {
                    list += view
                }
            }
        }
    }

    /**
     * Returns the first visible child whose hit rect, in this view's coordinates, contains the
     * point, or null if none does.
     */
    private fun findChildViewAt(x: Int, y: Int): View? {
        val count = childCount
        for (i in 0 until count) {
            val view = getChildAt(i)
            if (view.visibility == View.VISIBLE) {
                view.getHitRect(hitRect)
                if (hitRect.contains(x, y)) {
                    return view
                }
            }
        }
        return null
    }

    private fun saveDownPoint(x: Float, y: Float, pointerId: Int) {
        // For example, pointer id 3 with one-slot arrays gives new arrays of size 4. The old value
        // is copied over and the other slots start at 0.
        if (downX.size <= pointerId) {
            val tempX = FloatArray(pointerId + 1)
            val tempY = FloatArray(pointerId + 1)
            downX.copyInto(tempX)
            downX = tempX
            downY.copyInto(tempY)
            downY = tempY
        }
        downX[pointerId] = x
        downY[pointerId] = y
        // For pointer id 3, this ORs 8 into the mask.
        activePointerMask = activePointerMask or (1 shl pointerId)
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each new gesture starts with no swiping pointer.
                swipingPointerId = -1
                val pointerId = e.getPointerId(0)
                saveDownPoint(e.x, e.y, pointerId)
                val open = findChildViewAt(e.x.toInt(), e.y.toInt())
                // The row under the finger is left as it is; every other open row gets
                // closeMenu(true).
                getOpenItems().forEach {
                    if (it != open) {
                        findSwipeLayout(it)?.closeMenu(true)
                        // Set only when at least one other row was closed, so the tap that closed
                        // it does not also act on that row.
                        menuCanceled = true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (downX.isNotEmpty()) {
                    downX.fill(0f)
                    downY.fill(0f)
                    activePointerMask = 0
                }
                if (menuCanceled) {
                    // Rewriting the action means children receive a cancel instead of the release.
                    e.action = MotionEvent.ACTION_CANCEL
                    menuCanceled = false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (downX.isNotEmpty()) {
                    for (i in 0 until e.pointerCount) {
                        val pointerId = e.getPointerId(i)
                        if (activePointerMask and (1 shl pointerId) != 0) {
                            val x = e.getX(i)
                            val y = e.getY(i)
                            val dx = x - downX[pointerId]
                            val dy = y - downY[pointerId]
                            // Squared distances are compared. With a slop of 8, dx 6 and dy 6 give
                            // 72, which is over 64, so the pending cancel is dropped.
                            if (dx * dx + dy * dy > touchSlop * touchSlop) {
                                menuCanceled = false
                            }
                            if (swipingPointerId == -1) {
                                val swipeLayout = findSwipeLayout(findChildViewAt(x.toInt(), y.toInt()));
                                // With a slop of 8, dx 10 and dy 4 claim the swipe: the horizontal
                                // distance passes the slop and is larger than the vertical one.
                                if (swipeLayout != null
                                    && swipeLayout.swipeEnable
                                    && abs(dx) > touchSlop
                                    && abs(dx) > abs(dy)
                                ) {
                                    swipingPointerId = pointerId
                                }
                            } else if (swipingPointerId != -1 && swipingPointerId != pointerId) {
                                // Once a pointer owns the swipe, a move that includes another
                                // tracked pointer is turned into a cancel.
                                e.action = MotionEvent.ACTION_CANCEL
                            }
                        } else {
                            // A pointer with no recorded down point is skipped rather than
                            // measured against a stale slot.
                            Log.e("SwipeMenuRecyclerView", "Ignoring pointerId=$pointerId because ACTION_DOWN was not " + "received for this pointer before ACTION_MOVE. It likely happened because " + " SwipeMenuRecyclerView did not receive all the events in the event stream.")
                        }
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerId = e.getPointerId(e.actionIndex)
                saveDownPoint(e.getX(e.actionIndex), e.getY(e.actionIndex), pointerId)
                // While any row is open, the event is not passed on and false is returned.
                if (getOpenItems().isNotEmpty()) {
                    return false
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerId = e.getPointerId(e.actionIndex)
                if (downX.isEmpty()) {
                    return super.dispatchTouchEvent(e)
                }
                // Clears the stored point and the pointer's bit, so a later pointer that reuses
                // the id starts fresh.
                if (activePointerMask and (1 shl pointerId) != 0) {
                    downX[pointerId] = 0f
                    downY[pointerId] = 0f
                    activePointerMask = activePointerMask and (1 shl pointerId).inv()
                }
            }
        }
        // Every case that does not return early reaches here, with the action possibly rewritten
        // to a cancel.
        return super.dispatchTouchEvent(e)
    }
}
