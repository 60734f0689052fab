/*
 * Reacts to the saved flag. True shows a short success toast and closes the activity; false does
 * nothing.
 */
package com.soltetix.customize.business.color

import app.resources.StringIds
import com.soltetix.architecture.util.ToastUtils

internal class SetSuccessHandler(
    private val mActivity: ColorActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            ToastUtils.showShortToast(mActivity, mActivity.getString(StringIds.common_text_set_success))
            mActivity.finish()
        }
    }
}
