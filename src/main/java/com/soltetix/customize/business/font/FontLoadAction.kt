/*
 * Runs the same save-font job as the dialog confirm action, with the same success and
 * ignored-error handlers, but dismisses nothing.
 */
package com.soltetix.customize.business.font

import com.soltetix.architecture.ext.launch

internal class FontLoadAction(private val activity: FontActivity) : () -> Unit {

    override fun invoke() {
        activity.mViewModel.launch(
                SaveFontAction(activity.mViewModel),
                FontSavedHandler(activity.mViewModel),
                IgnoreThrowableAction)
    }
}
