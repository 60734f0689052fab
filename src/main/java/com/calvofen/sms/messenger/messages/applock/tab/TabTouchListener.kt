package com.calvofen.sms.messenger.messages.applock.tab

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.calvofen.sms.messenger.messages.template.TemplateSettingAdapter

/**
 * The drag handle of a template row: touching it allows the next drag of the quick-response list
 * (the touch helper clears the permission again after each gesture).
 */
class TabTouchListener(private val adapter: TemplateSettingAdapter, private val position: Int) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            (adapter.listener as QuickResponseActivity).touchHelpCallback.dragEnabled = true
        }
        return false
    }
}
