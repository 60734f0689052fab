package com.soltetix.architecture.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between a linear list's items, along the list's orientation; with
 * [includeEdge] also before the first item and after the last.
 */
class SpaceItemDecoration(private val space: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val start = if (position == 0) (if (includeEdge) space else 0) else space / 2
        val end = if (position == count - 1) (if (includeEdge) space else 0) else space - space / 2
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(start, 0, end, 0)
        } else {
            outRect.set(0, start, 0, end)
        }
    }
}
