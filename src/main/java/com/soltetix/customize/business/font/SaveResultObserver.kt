/*
 * Whenever a save result is posted, shows the set-success toast and finishes the font screen.
 */
package com.soltetix.customize.business.font

import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.R

class SaveResultObserver(private val activity: FontActivity) : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) {
        ToastUtils.showShortToast(activity, activity.getString(R.string.common_text_set_success))
        activity.finish()
    }
}
