package app.popup

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.architecture.util.DisplayUtils

/** Puts 8 dp between the messages of a popup conversation (none above the first). */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = DisplayUtils.dp2px(8f)
    }
}
