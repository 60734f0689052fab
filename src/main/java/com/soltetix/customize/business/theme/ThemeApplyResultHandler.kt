package com.soltetix.customize.business.theme

import android.os.Handler
import android.os.Looper
import app.prefs2.ThemeChangedEvent
import app.resources.StringIds
import state.UiResourceState
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.ringtone.SwitchRunnable

/**
 * Processes the [UiResourceState] emitted after a theme apply action from [ThemeActivity].
 *
 * On success:
 *  1. Shows a localized success toast.
 *  2. Posts [ThemeChangedEvent].
 *  3. Schedules [SwitchRunnable] (type 1) on the main thread after 350 ms.
 *
 * On failure:
 *  - Shows a "try again" toast only; no event is posted.
 */
class ThemeApplyResultHandler(private val activity: ThemeActivity) :
    (UiResourceState?) -> Unit {

    override fun invoke(result: UiResourceState?) {
        // `!!` means a null state throws. On failure, only the retry toast shows, with no event
        // and no delayed switch.
        if (result!!.success) {
            ToastUtils.showShortToast(activity, activity.getString(StringIds.common_text_set_success))
            org.greenrobot.eventbus.EventBus.getDefault().post(ThemeChangedEvent())
            val mHandler = Handler(Looper.getMainLooper())
            // Type 1 is used here, while ThemePreviewResultHandler posts type 2 with the same 350
            // ms delay. The Handler is not kept, so this post cannot be cancelled later.
            mHandler.postDelayed(SwitchRunnable(activity, 1), 350)
        } else {
            ToastUtils.showShortToast(activity, activity.getString(StringIds.common_text_try_again))
        }
    }
}
