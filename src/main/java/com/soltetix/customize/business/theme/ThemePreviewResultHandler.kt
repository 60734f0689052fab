package com.soltetix.customize.business.theme

import android.os.Handler
import android.os.Looper
import app.prefs2.ThemeChangedEvent
import app.resources.StringIds
import state.UiResourceState
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.ringtone.SwitchRunnable

/**
 * Processes the [UiResourceState] emitted after a theme apply action
 * initiated from [ThemePreviewActivity].
 *
 * On success: same behaviour as [ThemeApplyResultHandler] (toast + [ThemeChangedEvent] +
 * [SwitchRunnable] type 2 after 350 ms).
 * On failure: shows a "try again" toast.
 */
class ThemePreviewResultHandler(
    private val activity: ThemePreviewActivity
) : (UiResourceState?) -> Unit {

    override fun invoke(result: UiResourceState?) {
        // `!!` means a null state throws. On failure, only the retry toast shows.
        if (result!!.success) {
            ToastUtils.showShortToast(activity, activity.getString(StringIds.common_text_set_success))
            org.greenrobot.eventbus.EventBus.getDefault().post(ThemeChangedEvent())
            val mHandler = Handler(Looper.getMainLooper())
            // Type 2 is used here, while ThemeApplyResultHandler posts type 1 with the same 350 ms
            // delay.
            mHandler.postDelayed(SwitchRunnable(activity, 2), 350)
        } else {
            ToastUtils.showShortToast(activity, activity.getString(StringIds.common_text_try_again))
        }
    }
}
