package com.calvofen.sms.messenger.messages.applock.tab

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.calvofen.sms.messenger.messages.template.TemplateSettingAdapter

/**
 * The drag handle of a template row: touching it allows and starts the drag of its row at once
 * (the touch helper clears the permission again after each gesture). The handle keeps the press,
 * so the row's long press (the delete dialog) does not fire from it.
 */
class TabTouchListener(private val adapter: TemplateSettingAdapter, private val position: Int) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val activity = adapter.listener as QuickResponseActivity
            activity.touchHelpCallback.dragEnabled = true
            activity.touchHelper.startDrag(activity.mViewBind.recyclerView.findContainingViewHolder(v)!!)
        }
        return true
    }
}
