package com.soltetix.architecture.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid whose sections start with full-width items (headers): cells get [gapHorizontal]
 * and [gapVertical] pixels between them and the edge paddings around each section, shared out so
 * every cell of a row keeps the same width. Headers get no offsets.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontal: Float,
    private val gapVertical: Float,
    private val sectionEdgeHPadding: Float,
    private val sectionEdgeVPadding: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        if (lookup.getSpanSize(position) >= spanCount) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = lookup.getSpanIndex(position, spanCount)
        val perItem = (2 * sectionEdgeHPadding + (spanCount - 1) * gapHorizontal) / spanCount
        val left = sectionEdgeHPadding + column * (gapHorizontal - perItem)
        val right = perItem - left
        // A row is a section's first when the item before its first cell is a header or absent.
        val rowStart = position - column
        val firstRow = rowStart == 0 || lookup.getSpanSize(rowStart - 1) >= spanCount
        var next = position + 1
        while (next < state.itemCount && lookup.getSpanIndex(next, spanCount) != 0) next++
        val lastRow = next >= state.itemCount || lookup.getSpanSize(next) >= spanCount
        outRect.set(
            left.toInt(),
            (if (firstRow) sectionEdgeVPadding else gapVertical).toInt(),
            right.toInt(),
            (if (lastRow) sectionEdgeVPadding else 0f).toInt()
        )
    }
}
