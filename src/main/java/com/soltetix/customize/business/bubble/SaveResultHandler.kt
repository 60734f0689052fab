/*
 * Runs after a save: it shows a success toast, posts a BubbleChangedEvent on the default EventBus
 * and closes the activity. The result is not read, so any value, null included, takes this same
 * path.
 */
package com.soltetix.customize.business.bubble

import app.prefs2.BubbleChangedEvent
import app.resources.StringIds
import com.soltetix.architecture.util.ToastUtils

class SaveResultHandler(private val activity: BubbleActivity) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        ToastUtils.showShortToast(activity,
            activity.getString(StringIds.common_text_set_success)
        )
        // 通知气泡样式已变更
        org.greenrobot.eventbus.EventBus.getDefault().post(BubbleChangedEvent())
        activity.finish()
    }
}
