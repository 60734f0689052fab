/*
 * Confirm handler for a dialog that starts the save-font job on the activity's view model, with a
 * saved-event handler and an ignored-error handler, then dismisses the dialog.
 */
package com.soltetix.customize.business.font

import android.content.DialogInterface
import com.soltetix.architecture.ext.launch

internal class FontDialogConfirmAction(
    private val activity: FontActivity,
    private val dialog: DialogInterface
) : () -> Unit {

    override fun invoke() {
        activity.mViewModel.launch(
                SaveFontAction(activity.mViewModel),
                FontSavedHandler(activity.mViewModel),
                IgnoreThrowableAction)
        dialog.dismiss()
    }

}
