/*
 * Handles drag and swipe for the quick response template list, and only while dragEnabled is true.
 * A drag swaps entries in place in the view model's current template list and moves the matching
 * adapter row. Releasing a row after a drag launches the save-order, reload and error-flag
 * actions, then switches dragging off. A swipe deletes the template at that row. The handler must
 * be assigned before any gesture, and it must be a QuickResponseListener so the activity can be
 * reached.
 */
package com.calvofen.sms.messenger.messages.ui.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.sms.messenger.messages.template.QuickResponseListener
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity
import com.calvofen.sms.messenger.messages.template.SaveTemplateOrderAction
import com.calvofen.sms.messenger.messages.template.ReloadTemplatesAfterInsert
import com.calvofen.sms.messenger.messages.template.SetSaveErrorFlag
import com.soltetix.architecture.ext.launch
import app.template.QuickResponseCallback
import java.util.Collections

class RecyclerTouchHelpCallBack : ItemTouchHelper.Callback() {
    lateinit var handler: QuickResponseCallback
    /**
     * Gate for every gesture; it has to be set to true again before each new drag.
     */
    var dragEnabled = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val act = (handler as QuickResponseListener).activity
        // Persist the new order once a drag has finished
        if (act.touchHelpCallback.dragEnabled) {
            act.mViewModel.launch(SaveTemplateOrderAction(act.mViewModel), ReloadTemplatesAfterInsert(act.mViewModel, act), SetSaveErrorFlag(act.mViewModel))
        }
        // Reset even when nothing was saved, so the next gesture is blocked until dragging is
        // enabled again.
        act.touchHelpCallback.dragEnabled = false
    }

    /**
     * When disabled, returns 0, which allows no drag and no swipe. Otherwise rows drag in all four
     * directions and swipe left or right.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        if (!dragEnabled) 0
            else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Moves between rows of different view types are refused.
        if (viewHolder.itemViewType != target.itemViewType) return false
        val src = viewHolder.adapterPosition
        val dst = target.adapterPosition
        val act = (handler as QuickResponseListener).activity
        val adapter = act.templateAdapter
        val templatesState = act.mViewModel.templatesState.value
        // The swaps act on the list held in the state itself. With no data the list is empty and
        // nothing moves, but true is still returned.
        val mutableList = templatesState?.data as List<QuickResponseEntity>? ?: ArrayList()

        if (mutableList.isNotEmpty()) {
            // With src 1 and dst 4, the swaps are (1,2), (2,3) and (3,4). The item moves to index
            // 4 and the items between shift up one place.
            if (src < dst) {
                for (i in src until dst) {
                    Collections.swap(mutableList, i, i + 1)
                }
            } else {
                // With src 4 and dst 1, the swaps are (4,3), (3,2) and (2,1). The item ends at
                // index 1.
                for (i in src downTo dst + 1) {
                    Collections.swap(mutableList, i, i - 1)
                }
            }
            adapter.notifyItemMoved(src, dst)
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The layout position is used as the index into the adapter's current list.
        val position = viewHolder.layoutPosition

        val act = (handler as QuickResponseListener).activity
        val template = act.templateAdapter.currentList[position]
        act.mViewModel.deleteTemplate(act, template)
    }
}
