/*
 * Shows a short error-loading-template toast on the quick response activity each time it is
 * invoked; the Boolean argument is not read.
 */
package com.calvofen.sms.messenger.messages.template

import com.android.messaging.R
import com.soltetix.architecture.util.ToastUtils
import kotlin.jvm.internal.Lambda

internal class QuickResponseToastAction(
    private val activity: QuickResponseActivity,
) : Lambda<Unit>(1),
    (Boolean?) -> Unit {
    override fun invoke(flag: Boolean?) {
        ToastUtils.showShortToast(activity, activity.getString(R.string.error_loading_template))
    }
}
