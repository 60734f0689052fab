/*
 * Handles a bubble-editor dialog button by type. Type 0 dismisses the dialog and leaves. Any other
 * type shows an interstitial, then saves the current bubble and dismisses the dialog.
 */
package com.soltetix.customize.business.bubble

import android.content.DialogInterface
import com.soltetix.architecture.ext.launch

class BubbleDialogClickListener(private val activity: BubbleActivity, private val type:Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                activity.dismissAndExit(dialog)
            }
            else -> {
                // The save and the dismiss run only inside this callback. SuccessFlagSetter
                // receives the view model for the success path, and failures go to
                // BubbleErrorIgnorer.
                activity.showInterstitialThen {
                    //保存当前气泡设置后关闭对话框
                    with(activity.mViewModel) {
                        launch(
                            SaveBubbleTask(
                                this,
                                activity.conversationId,
                                activity
                            ), SuccessFlagSetter(this), BubbleErrorIgnorer
                        )
                    }
                    dialog.dismiss()
                }
            }
        }

    }
}
