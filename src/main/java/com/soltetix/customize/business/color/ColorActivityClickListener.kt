/*
 * Handles a dialog button raised by the color activity, with the constructor's type choosing the
 * action. Type 0 dismisses the dialog and closes the activity. Any other type saves the preview
 * color after an interstitial ad step.
 */
package com.soltetix.customize.business.color

import android.content.DialogInterface
import com.soltetix.architecture.ext.launch

internal class ColorActivityClickListener(
    private val mActivity: ColorActivity,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (type) {
            0 -> {
                dialogInterface.dismiss()
                mActivity.finish()
            }
            else -> {
                // The save and the dismiss both sit inside the block handed to the ad step, so
                // they run only when that block runs. Save errors go to a handler that drops them.
                mActivity.showInterstitialAdThen {
                    mActivity.mViewModel.launch(
                        SaveColorAction(mActivity.mViewModel),
                        PostSaveEventAction(mActivity.mViewModel),
                        SilentErrorHandler(),
                    )
                    dialogInterface.dismiss() }
            }
        }
    }
}
