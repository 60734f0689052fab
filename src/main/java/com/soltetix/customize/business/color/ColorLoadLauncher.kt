/*
 * Starts the save flow on the view model. It writes the preview color, then posts the change
 * event, and errors are dropped silently.
 */
package com.soltetix.customize.business.color

import com.soltetix.architecture.ext.launch

internal class ColorLoadLauncher(
    private val mActivity: ColorActivity
) : () -> Unit {
    override fun invoke() {
        mActivity.mViewModel.launch(
            SaveColorAction(mActivity.mViewModel),
            PostSaveEventAction(mActivity.mViewModel),
            SilentErrorHandler(),
        )
    }
}
