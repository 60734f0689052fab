package com.soltetix.architecture.util

import android.view.View
import android.widget.Checkable

const val TAG_KEY: Int = 1766613144

fun <T : View> T.setOnSingleClickListener(minTime: Long = 500L, block: (T) -> Unit) {
    setOnClickListener {
        // A missing tag reads as 0, so the first click always passes. Only accepted clicks store a
        // timestamp, so rejected taps do not extend the wait.
        if (System.currentTimeMillis() - getLastClickTime() > minTime) {
            setLastClickTime(System.currentTimeMillis())
            block(this)
        }
    }
}

fun <T : View> T.setOnSingleClickListener(onClickListener: View.OnClickListener, thresholdMills: Long = 1000) {
    setOnClickListener {
        val current = System.currentTimeMillis()
        // 条件1：距离上次点击的时间大于点击的间隔, 当前的点击才有效
        // 条件2：checkable的类，如CheckBox等，设置了默认不处理快速点击（因为已经有默认处理了, 会出现checkbox的勾选状态不更改，这个需要注意）。
        if ((current - getLastClickTime() > thresholdMills || this is Checkable)) {
            setLastClickTime(current)
            onClickListener.onClick(this)
        }
    }
}

/**
 * One click as [setOnSingleClickListener] with a listener judges it: passed to [listener] when
 * [view] was last accepted more than [thresholdMills] ago, or always for a Checkable.
 */
fun dispatchSingleClick(view: View, thresholdMills: Long, listener: View.OnClickListener, clickedView: View) {
    val current = System.currentTimeMillis()
    if (current - view.getLastClickTime() > thresholdMills || view is Checkable) {
        view.setLastClickTime(current)
        listener.onClick(clickedView)
    }
}

// TAG_KEY 使用了一个随机生产的int值，某些情况可能回收冲突，如果介意可以换成自己的key, 或者使用 View.setTag(key: Int, tag: Any)
fun <T : View> T.isFastClick(thresholdMills: Long = 1000L): Boolean {
    val current = System.currentTimeMillis()
    val lastClick = getLastClickTime()
    // The time is stored on every call, even fast ones. With a 1000 ms threshold, taps at 0, 800
    // and 1600 report the last two as fast.
    return (current - lastClick < thresholdMills).also {
        setLastClickTime(current)
    }
}

fun <T : View> T.setLastClickTime(lastClickTime: Long) = setTag(TAG_KEY, lastClickTime)

fun <T : View> T.getLastClickTime(): Long {
    val lastClick = 0L
    // A missing tag or a non-Long tag under TAG_KEY counts as 0.
    return (getTag(TAG_KEY) as? Long) ?: lastClick
}
