/*
 * Detects the soft keyboard opening and closing by watching how tall the activity window's visible
 * area is after each layout pass. The constructor registers a global layout listener on the decor
 * view. The first pass records a baseline height, and each later pass compares the new height with
 * that baseline. A drop or rise of more than 200 pixels is reported to the one registered listener
 * as a show or a hide, and the new height then becomes the baseline. Smaller changes are ignored
 * and leave the baseline as it was.
 */
package com.soltetix.architecture.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

class SoftKeyBoardListener(activity: Activity) {
    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null
    //软件全屏显示状态，软键盘没有弹出的可视区域
    private var rootViewVisibleHeight = 0
    /**
     * The decor view is the window's top view, so its visible frame reflects the whole window,
     * keyboard included.
     */
    private var rootView: View

    init {
        //获取界面的最顶层的view，用来计算软键盘是否开启
        rootView = activity.window.decorView
        //绑定视图树状态监听器
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //可见显示区域包含一些杂事，所以getWindowVisibleDisplayFrame()能准确的保证我们只包含软键盘
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // Zero means no height has been measured yet, so this first pass only stores the
            // baseline.
            if (rootViewVisibleHeight == 0) {
                /**
                 * 如果是全屏显示的，rootViewVisibleHeight = visibleHeight
                 */
                rootViewVisibleHeight = visibleHeight
            } else {
                if (rootViewVisibleHeight == visibleHeight) { //显示区域没有改变，可以认为软键盘没有改变状态
                    return@addOnGlobalLayoutListener
                }
                // Example: with a baseline of 1920 and a new visible height of 1100, keyBoardShow
                // gets 820 and the baseline becomes 1100.
                if (rootViewVisibleHeight - visibleHeight > 200) { //可视高度明显变小，可以简单理解为软键盘弹出
                    if (onSoftKeyBoardChangeListener != null) { //软键盘弹出了
                        onSoftKeyBoardChangeListener!!.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    }
                    // The baseline moves even when no listener is set, so a listener set later
                    // compares against the current state.
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener
                }
                // Continuing the example, a return from 1100 to 1920 calls keyBoardHide with 820.
                if (visibleHeight - rootViewVisibleHeight > 200) { //软键盘隐藏了
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener!!.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    }
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener
                }
            }
        }
    }

    fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = listener
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int) //键盘显示
        fun keyBoardHide(height: Int) //键盘关闭
    }

    companion object {
        /**
         * The instance is not kept here; the layout listener's lambda captures it, so it stays
         * reachable through the view tree.
         */
        fun setListener(
            activity: Activity,
            listener: OnSoftKeyBoardChangeListener
        ) {
            val softKeyBoardListener = SoftKeyBoardListener(activity)
            softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener)
        }
    }
}
