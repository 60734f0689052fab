package com.soltetix.architecture.ext.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a linear list: [sideSpace] pixels on both sides across the list, [itemSpace] pixels
 * between items along it; with [includeEdge] also before the first item and after the last.
 */
class SpaceItemDecoration(
    private val sideSpace: Int,
    private val itemSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0 && !includeEdge) 0 else itemSpace
        val end = if (position == state.itemCount - 1 && includeEdge) itemSpace else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(start, sideSpace, end, sideSpace)
        } else {
            outRect.set(sideSpace, start, sideSpace, end)
        }
    }
}
