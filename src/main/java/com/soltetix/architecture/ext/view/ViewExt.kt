package com.soltetix.architecture.ext.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.architecture.util.setOnSingleClickListener

/** Sets up a list: its layout manager and adapter; [isScroll] false leaves the scrolling to the parent. */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** A click listener that ignores a click coming within [interval] ms of the last one on this view. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnSingleClickListener(interval, action)
}
